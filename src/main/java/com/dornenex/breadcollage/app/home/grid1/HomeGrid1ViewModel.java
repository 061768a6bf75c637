package com.dornenex.breadcollage.app.home.grid1;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.ActionHandler;
import unnamed.Callback6;
import unnamed.CoroutineLauncher;
import unnamed.CollageExporter;
import unnamed.CoroutineScope;
import unnamed.DefaultTransform;
import unnamed.DispatchLambda;
import unnamed.EmptyList;
import unnamed.Flow2;
import unnamed.FlowMapper;
import unnamed.FlowUtils;
import unnamed.FrameCategoryEntity;
import unnamed.FrameListLoader;
import unnamed.FrameListState;
import unnamed.FrameRepository;
import unnamed.Grid1CategoryId;
import unnamed.HomeGrid1CollectJob;
import unnamed.HomeGrid1Collector;
import unnamed.HomeGrid1State;
import unnamed.Job;
import unnamed.Job2;
import unnamed.MethodReference;
import unnamed.ObserveCategoriesJob;
import unnamed.PositiveCountChecker;
import unnamed.StateFlowFactory;
import unnamed.StateFlowHolder;

/**
 * Holds home grid state: the category menu, current category and frame lists.
 */
@StabilityInferred(parameters = 0)
public final class HomeGrid1ViewModel extends ViewModel {

  public final SavedStateHandle savedStateHandle;
  public final FrameRepository repository;
  public final StateFlowHolder uiState;
  public final Flow2 categoryMenu;
  public Job2 loadJob;

  public HomeGrid1ViewModel(SavedStateHandle savedStateHandle, FrameRepository repository) {
    this.savedStateHandle = savedStateHandle;
    this.repository = repository;
    // Handlers wired into the initial state, so UI events call back into this model.
    ActionHandler actionHandler = new ActionHandler(1, this,
        HomeGrid1ViewModel.class, "onCategoryClick",
        "onCategoryClick(Lcom/dornenex/breadcollage/domain/entities/FrameCategoryEntity;)V", 0,
        21);
    Callback6 callback6 = new Callback6(0, this, HomeGrid1ViewModel.class,
        "onCategoryScrolled",
        "onCategoryScrolled()V", 0, 29);
    MethodReference functionReference = new MethodReference(0, this,
        HomeGrid1ViewModel.class, "onItemScrolled",
        "onItemScrolled()V", 0, 0);
    EmptyList emptyList = EmptyList.INSTANCE;
    // The first state has empty lists and no selected category. Loading fills them in later.
    this.uiState = StateFlowFactory.create(
        new HomeGrid1State(emptyList, new DefaultTransform(19), actionHandler, null, null, callback6,
            null, null, false, emptyList, new DefaultTransform(19), false, functionReference));
    this.categoryMenu = new Flow2(uiState);
    // The frame list pipeline runs in the view model scope and is cancelled when the model is
    // cleared.
    FrameListState frameListState = repository.createFrameListState(
        ViewModelKt.getViewModelScope(this), 1, new DispatchLambda(1, null, repository));
    // Retry until the state update wins the compare-and-set.
    while (true) {
      Object old = uiState.getValue();
      // Only the frames field changes; the mask selects which fields keep their old value.
      Object value = HomeGrid1State.copy(
          (HomeGrid1State) old, null, frameListState.frames, null,
          null, null, null, false,
          null, null, false, 8189);
      if (uiState.compareAndSet(old, value)) {
        break;
      }
    }
    // Two collectors start in the view model scope, and both live as long as the model.
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
        new ObserveCategoriesJob(null, frameListState, this), 3);
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
        new HomeGrid1CollectJob(null, frameListState, this), 3);
  }

  /**
   * Switches to a category. Re-selecting the current one does nothing.
   */
  public static final void loadCategory(HomeGrid1ViewModel model, FrameCategoryEntity category) {
    long id = category.id;
    StateFlowHolder uiState = model.uiState;
    Long currentId = ((HomeGrid1State) uiState.getValue()).categoryId;
    // The selected category is already shown.
    if (currentId != null && id == currentId.longValue()) {
      return;
    }
    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
    FrameRepository repository = model.repository;
    Grid1CategoryId key = new Grid1CategoryId(id);
    // Each category stores its own "has more" flag, so paging state is not shared between
    // categories.
    String hasMoreKey = "has_more_frames" + key;
    FrameListState frameListState = CollageExporter.createPipeline(
        viewModelScope, repository.dispatcher, repository.keyValueStore,
        hasMoreKey,
        new PositiveCountChecker(repository, key, null),
        new FrameListLoader(repository, key, id, null),
        FlowUtils.toStateFlow(
            new FlowMapper(repository.source().framesOf(key), 6),
            repository.dispatcher));
    // Compare-and-set loop: a concurrent update forces a retry on the newest state instead of
    // being lost.
    while (true) {
      Object current = uiState.getValue();
      // Sets both id fields, clears the list to empty and publishes the new frames with the flag
      // set.
      Object update = HomeGrid1State.copy(
          (HomeGrid1State) current,
          null,
          null,
          id,
          id,
          null,
          null,
          false,
          EmptyList.INSTANCE,
          frameListState.frames,
          true,
          4583);

      if (uiState.compareAndSet(current, update)) {
        break;
      }
    }
    // The previous category's collector is cancelled, so stale frames cannot overwrite the new
    // category.
    Job job = model.loadJob;
    if (job != null) {
      job.cancel(null);
    }
    model.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null, new HomeGrid1Collector(null, frameListState, model), 3);
  }
}
