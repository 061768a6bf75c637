/*
 * Keeps the grid screen's state in one MutableStateFlow of HomeGrid1State and exposes it
 * read-only. The constructor seeds the state with function references, so UI events call back into
 * onCategoryClick, onCategoryScrolled and onItemScrolled. It then asks the repository for
 * categories, stores their load state, and starts two collectors in viewModelScope. Choosing a new
 * category loads its frames, records the category in the state and replaces the running frames
 * collector. Every state change reads the current value, builds a copy and retries until
 * compareAndSet succeeds, so concurrent writers do not overwrite each other.
 */
package com.dornenex.breadcollage.app.home.grid1;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.ActionHandler;
import unnamed.Callback6;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DefaultTransform;
import unnamed.DispatchLambda;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FrameCategoryEntity;
import unnamed.FrameListState;
import unnamed.FrameRepository;
import unnamed.Grid1CategoryId;
import unnamed.HomeGrid1CollectJob;
import unnamed.HomeGrid1Collector;
import unnamed.HomeGrid1State;
import kotlinx.coroutines.Job;
import unnamed.ObserveCategoriesJob;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

@StabilityInferred(parameters = 0)
public final class HomeGrid1ViewModel extends ViewModel {

  public final SavedStateHandle savedStateHandle;
  public final FrameRepository repository;
  /**
   * The only writable source of screen state; every update goes through a compareAndSet loop.
   */
  public final MutableStateFlow uiState;
  /**
   * The same flow as uiState, handed out without write access.
   */
  public final StateFlow categoryMenu;
  /**
   * Holds the collector for the currently selected category's frames; it is null until the first
   * category is chosen.
   */
  public Job loadJob;

  public HomeGrid1ViewModel(SavedStateHandle savedStateHandle, FrameRepository repository) {
    this.savedStateHandle = savedStateHandle;
    this.repository = repository;
    // These references are stored inside the state, so the UI calls back into this model by
    // invoking the state's handlers.
    ActionHandler actionHandler = new ActionHandler(1, this,
        HomeGrid1ViewModel.class, "onCategoryClick",
        "onCategoryClick(Lcom/dornenex/breadcollage/domain/entities/FrameCategoryEntity;)V", 0,
        21);
    Callback6 callback6 = new Callback6(0, this, HomeGrid1ViewModel.class,
        "onCategoryScrolled",
        "onCategoryScrolled()V", 0, 29);
    Callback6 functionReference = new Callback6(0, this,
        HomeGrid1ViewModel.class, "onItemScrolled",
        "onItemScrolled()V", 0, 0);
    // A single empty list seeds both list fields of the initial state.
    List emptyList = CollectionsKt.emptyList();
    this.uiState = StateFlowKt.MutableStateFlow(
        new HomeGrid1State(emptyList, new DefaultTransform(19), actionHandler, null, null, callback6,
            null, null, false, emptyList, new DefaultTransform(19), false, functionReference));
    this.categoryMenu = FlowKt.asStateFlow(uiState);
    // Categories load in viewModelScope, so their work ends when this model is cleared.
    FrameListState frameListState = repository.loadCategories(
        ViewModelKt.getViewModelScope(this), 1, new DispatchLambda(1, repository));
    // Retry until the state update wins the compare-and-set.
    while (true) {
      Object old = uiState.getValue();
      Object value = HomeGrid1State.copy(
          (HomeGrid1State) old, null, frameListState.loadState, null,
          null, null, null, false,
          null, null, false, 8189);
      if (uiState.compareAndSet(old, value)) {
        break;
      }
    }
    // Neither collector job is kept, so only cancelling viewModelScope stops them; both read the
    // same frameListState.
    CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null,
        new ObserveCategoriesJob(frameListState, this), 3);
    CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null,
        new HomeGrid1CollectJob(frameListState, this), 3);
  }

  /**
   * Example: if categoryId is 5, selecting category 5 returns at once. Selecting 7 loads frames
   * for 7 and writes 7 into the state twice. The same update empties the list, stores the new load
   * state and sets a true flag.
   */
  public static final void loadCategory(HomeGrid1ViewModel model, FrameCategoryEntity category) {
    long id = category.id;
    MutableStateFlow uiState = model.uiState;
    // On the first selection categoryId is null, so the check below never matches and loading
    // always proceeds.
    Long currentId = ((HomeGrid1State) uiState.getValue()).categoryId;
    // The selected category is already shown.
    if (currentId != null && id == currentId.longValue()) {
      return;
    }
    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
    FrameRepository repository = model.repository;
    Grid1CategoryId key = new Grid1CategoryId(id);
    // Frames are requested before the state changes, so the new load state can go in the same
    // update.
    FrameListState frameListState = repository.loadFrames(viewModelScope, key, id);
    while (true) {
      Object current = uiState.getValue();
      Object update = HomeGrid1State.copy(
          (HomeGrid1State) current,
          null,
          null,
          id,
          id,
          null,
          null,
          false,
          CollectionsKt.emptyList(),
          frameListState.loadState,
          true,
          4583);

      if (uiState.compareAndSet(current, update)) {
        break;
      }
    }
    // The previous category's collector is cancelled before the new one starts, so only the latest
    // selection keeps collecting.
    Job job = model.loadJob;
    if (job != null) {
      job.cancel(null);
    }
    model.loadJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(model), null, null, new HomeGrid1Collector(frameListState, model), 3);
  }

  /** The category row's tap (the state's onCategoryClick handler). */
  public final void onCategoryClick(FrameCategoryEntity category) {
    // Delegates to loadCategory, so tapping the already selected category does nothing.
    loadCategory(this, category);
  }

  /** The category row has scrolled to the requested category: the request is dropped. */
  public final void onCategoryScrolled() {
    // Mask 8175 clears only scrollToCategoryId.
    updateState(8175);
  }

  /** The template grid has scrolled to the top after a category change: the request is dropped. */
  public final void onItemScrolled() {
    // Mask 6143 clears only scrollFramesToTop.
    updateState(6143);
  }

  // Replaces the fields whose mask bits are clear with their empty values (null, false).
  private void updateState(int mask) {
    // A failed compareAndSet means another update landed in between; the copy is rebuilt from the
    // newer value.
    while (true) {
      Object old = uiState.getValue();
      Object value = HomeGrid1State.copy((HomeGrid1State) old, null, null, null, null, null, null, false, null, null, false, mask);
      if (uiState.compareAndSet(old, value)) {
        break;
      }
    }
  }
}
