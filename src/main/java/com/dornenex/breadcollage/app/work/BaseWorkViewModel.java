package com.dornenex.breadcollage.app.work;

import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.MutableValueFlow;
import unnamed.ReadOnlyValueFlow;
import unnamed.StateFlowFactory;

/**
 * Shares page index and tooltip state for work screens. Each read-only flow wraps the mutable flow
 * beside it.
 */
@StabilityInferred(parameters = 0)
public abstract class BaseWorkViewModel extends ViewModel {

  public String currentKey;
  public final SharedPreferences preferences;
  public final MutableValueFlow mutablePageIndex;
  public final ReadOnlyValueFlow pageIndex;
  public final MutableValueFlow mutableShowTooltip;
  public final ReadOnlyValueFlow showTooltip;

  public BaseWorkViewModel(SharedPreferences preferences) {
    this.preferences = preferences;
    mutablePageIndex = StateFlowFactory.create(0);
    pageIndex = new ReadOnlyValueFlow(mutablePageIndex);
    mutableShowTooltip = StateFlowFactory.create(Boolean.FALSE);
    showTooltip = new ReadOnlyValueFlow(mutableShowTooltip);
  }

  /**
   * Retries compareAndSet until it succeeds, so concurrent writers cannot lose this update.
   */
  public final void setPageIndex(int index) {
    MutableValueFlow stateFlow;
    Object current;
    do {
      stateFlow = mutablePageIndex;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current, index));
  }

  /**
   * Hides the tooltip and saves false under currentKey, so it stays hidden on later loads.
   */
  public final void dismissTooltip() {
    MutableValueFlow stateFlow;
    Object current;
    do {
      stateFlow = mutableShowTooltip;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current, Boolean.FALSE));
    // Needs loadTooltipState to have run first so currentKey is set.
    preferences.edit().putBoolean(currentKey, false).apply();
  }

  /**
   * Remembers the key for dismissTooltip and shows the tooltip unless false was saved earlier; a
   * key never written defaults to true.
   */
  public final void loadTooltipState(String key) {
    currentKey = key;
    MutableValueFlow stateFlow;
    Object current;
    do {
      stateFlow = mutableShowTooltip;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current, preferences.getBoolean(currentKey, true)));
  }
}
