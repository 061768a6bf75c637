package com.dornenex.breadcollage.app.work.grid2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.coroutines.FlowUtil;

import unnamed.ActionHandler;
import unnamed.Callback6;
import unnamed.CollageExporter;
import unnamed.CoroutineLauncher;
import unnamed.CountPositiveLambda;
import unnamed.DefaultTransform;
import unnamed.EmptyItems;
import unnamed.FlowMapper;
import unnamed.FlowSource;
import unnamed.FlowUtils;
import unnamed.FrameListState;
import unnamed.Grid2DaoHolder;
import unnamed.Grid2ShapeCollector;
import unnamed.Grid2ShapeStore;
import unnamed.Grid2WorkShapeCollector;
import unnamed.LoadMoreLambda;
import unnamed.MultiActionFunction;
import unnamed.MutableUiState;
import unnamed.ReadOnlyUiState;
import unnamed.ScopeHandle;
import unnamed.ScreenState;
import unnamed.StateFlowFactory;

@StabilityInferred(parameters = 0)
public final class Grid2WorkShapeViewModel extends ViewModel {

    public final Grid2ShapeStore shapeRepository;
    public final MutableUiState uiState;
    public final ReadOnlyUiState stateHolder;
    /**
     * Filled in by the fragment's onCreate before the collectors read it; null means no shape is
     * waiting to be selected.
     */
    public Long pendingShapeId;

    public Grid2WorkShapeViewModel(final Grid2ShapeStore shapeRepository) {
        this.shapeRepository = shapeRepository;
        final MutableUiState a =
                StateFlowFactory.create(
                        new ScreenState(
                                EmptyItems.INSTANCE,
                                new DefaultTransform(19),
                                new ActionHandler(
                                        1,
                                        this,
                                        Grid2WorkShapeViewModel.class,
                                        "onItemClick",
                                        "onItemClick(Lcom/dornenex/breadcollage/domain/entities/Grid2ShapeEntity;)V",
                                        0,
                                        17),
                                null,
                                new Callback6(
                                        0,
                                        this,
                                        Grid2WorkShapeViewModel.class,
                                        "onItemScrolled",
                                        "onItemScrolled()V",
                                        0,
                                        25),
                                null,
                                new Callback6(
                                        0,
                                        this,
                                        Grid2WorkShapeViewModel.class,
                                        "consumeError",
                                        "consumeError()V",
                                        0,
                                        26)));
        this.uiState = a;
        this.stateHolder = new ReadOnlyUiState(a);
        final ScopeHandle coroutineScope = ViewModelKt.getViewModelScope(this);
        final CountPositiveLambda countLambda = new CountPositiveLambda(shapeRepository, null);
        final LoadMoreLambda loadMoreLambda = new LoadMoreLambda(shapeRepository, null);
        final Grid2DaoHolder dao = shapeRepository.getShapeDao();
        // Room re-emits whenever the Grid2Shape table changes, so inserts from loading more
        // refresh the list without extra wiring.
        final FlowSource shapesFlow =
                FlowUtil.createFlow(
                        dao.database,
                        false,
                        new String[] {"Grid2Shape"},
                        new MultiActionFunction(22));
        final FlowSource mappedFlow =
                FlowUtils.runOn(
                        new FlowMapper(shapesFlow, 10),
                        shapeRepository.dispatcher);
        // The "has_more_grid2_shapes" settings key records whether further shapes remain to be
        // fetched; changing it loses the stored flag.
        final FrameListState listState =
                CollageExporter.createPipeline(
                        coroutineScope,
                        shapeRepository.dispatcher,
                        shapeRepository.settings,
                        "has_more_grid2_shapes",
                        countLambda,
                        loadMoreLambda,
                        mappedFlow);
        // Publish the pipeline's load state into the current screen state.
        Object value;
        // Compare-and-set retry loop: if another writer changes the state between the read and the
        // write, the copy is rebuilt from the newer value instead of overwriting it.
        while (!a.compareAndSet(
                value = a.getValue(),
                ScreenState.copy((ScreenState) value, null, listState.loadState, null, null, 125))) {
        }
        // Two collectors run in the view model scope and are cancelled when the view model is
        // cleared.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new Grid2ShapeCollector(
                        listState,
                        this,
                        null),
                3);
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new Grid2WorkShapeCollector(
                        listState,
                        this,
                        null),
                3);
    }
}
