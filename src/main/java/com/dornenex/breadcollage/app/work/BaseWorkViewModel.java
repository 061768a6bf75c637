/*
 * Holds a page index and a tooltip-visibility flag as state flows, exposes them through read-only
 * views, and saves a tooltip dismissal to shared preferences. loadTooltipState has to run before
 * dismissTooltip, because it sets currentKey. currentKey is the preference key that both methods
 * use.
 */
package com.dornenex.breadcollage.app.work;

import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@StabilityInferred(parameters = 0)
public abstract class BaseWorkViewModel extends ViewModel {

  /**
   * Null until loadTooltipState sets it. After that, both the preference read and the write in
   * dismissTooltip use this key.
   */
  public String currentKey;
  public final SharedPreferences preferences;
  public final MutableStateFlow mutablePageIndex;
  /**
   * A read-only view of mutablePageIndex, which starts at 0. Subclasses and callers change the
   * value only through setPageIndex.
   */
  public final StateFlow pageIndex;
  public final MutableStateFlow mutableShowTooltip;
  public final StateFlow showTooltip;

  public BaseWorkViewModel(SharedPreferences preferences) {
    this.preferences = preferences;
    mutablePageIndex = StateFlowKt.MutableStateFlow(0);
    pageIndex = FlowKt.asStateFlow(mutablePageIndex);
    mutableShowTooltip = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    showTooltip = FlowKt.asStateFlow(mutableShowTooltip);
  }

  public void setPageIndex(int index) {
    MutableStateFlow stateFlow;
    Object current;
    // A compare-and-set retry loop that re-reads the latest value until the swap succeeds. The new
    // value does not depend on the old one, so the loop acts as a plain set.
    do {
      stateFlow = mutablePageIndex;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current, index));
  }

  public final void dismissTooltip() {
    MutableStateFlow stateFlow;
    Object current;
    do {
      stateFlow = mutableShowTooltip;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current, Boolean.FALSE));
    // Writes false under currentKey with apply, which saves in the background. The next
    // loadTooltipState for the same key then keeps the tooltip hidden.
    preferences.edit().putBoolean(currentKey, false).apply();
  }

  public final void loadTooltipState(String key) {
    currentKey = key;
    MutableStateFlow stateFlow;
    Object current;
    do {
      stateFlow = mutableShowTooltip;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current, preferences.getBoolean(currentKey, true)));
  }
}
