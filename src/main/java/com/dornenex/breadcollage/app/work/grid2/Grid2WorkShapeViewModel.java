/*
 * Holds the state of a shape list screen in a MutableStateFlow and exposes it read-only. The
 * constructor seeds an empty state whose click, scroll and error callbacks are bound by name to
 * this instance. It then builds a paging pipeline from the repository's DAO flow, count and
 * load-more lambdas, and a preferences key, and publishes the pipeline's load state. It starts two
 * collector coroutines in the view model scope over the pipeline state. Taps and scroll completion
 * change only the scroll target, using compare-and-set retry loops so that concurrent writers do
 * not lose updates.
 */
package com.dornenex.breadcollage.app.work.grid2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ActionHandler;
import unnamed.Callback6;
import unnamed.CollageExporter;
import unnamed.CoroutineLauncher;
import unnamed.CountPositiveLambda;
import unnamed.DefaultTransform;
import unnamed.FlowMapper;
import unnamed.FrameListState;
import unnamed.Grid2Dao;
import unnamed.Grid2ShapeCollector;
import unnamed.Grid2ShapeItem;
import unnamed.Grid2ShapeStore;
import unnamed.Grid2WorkShapeCollector;
import unnamed.LoadMoreLambda;
import unnamed.ScreenState;

@StabilityInferred(parameters = 0)
public final class Grid2WorkShapeViewModel extends ViewModel {

    public final Grid2ShapeStore shapeRepository;
    /**
     * Every update in this class goes through a compareAndSet retry loop, so a state written by
     * another coroutine between the read and the write is never overwritten.
     */
    public final MutableStateFlow uiState;
    public final StateFlow stateHolder;
    /**
     * Set from outside: the fragment's onCreate copies it here. Both collectors receive this
     * instance.
     */
    public Long pendingShapeId;

    public Grid2WorkShapeViewModel(final Grid2ShapeStore shapeRepository) {
        this.shapeRepository = shapeRepository;
        // The initial state has an empty item list and null in the remaining slots, including the
        // scroll target. Its callbacks call onItemClick, onItemScrolled and consumeError on this
        // instance.
        final MutableStateFlow a =
                StateFlowKt.MutableStateFlow(
                        new ScreenState(
                                CollectionsKt.emptyList(),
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
        this.stateHolder = FlowKt.asStateFlow(a);
        final CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        // The count and load-more lambdas both wrap the same repository and are handed to the
        // pipeline below.
        final CountPositiveLambda countLambda = new CountPositiveLambda(shapeRepository);
        final LoadMoreLambda loadMoreLambda = new LoadMoreLambda(shapeRepository);
        final Grid2Dao dao = shapeRepository.getHomeDao();
        final Flow shapesFlow = dao.shapes();
        // Mode 9 maps Grid2Shape rows to the shape items the panel lists.
        final Flow mappedFlow =
                FlowKt.flowOn(
                        new FlowMapper(shapesFlow, 9),
                        shapeRepository.dispatcher);
        // The pipeline receives the view model scope, the dispatcher, the preferences with the key
        // "has_more_grid2_shapes", both lambdas and the mapped flow. It returns the list state
        // that the collectors consume.
        final FrameListState listState =
                CollageExporter.createPipeline(
                        coroutineScope,
                        shapeRepository.dispatcher,
                        shapeRepository.preferences,
                        "has_more_grid2_shapes",
                        countLambda,
                        loadMoreLambda,
                        mappedFlow);
        // Publish the pipeline's load state into the current screen state.
        Object value;
        // In mask 125 only the bit for the second argument is clear (125 = 1111101 in binary). The
        // copy therefore replaces just the load state, and every other field keeps its current
        // value.
        while (!a.compareAndSet(
                value = a.getValue(),
                ScreenState.copy((ScreenState) value, null, listState.loadState, null, null, 125))) {
        }
        // Launched in the view model scope, so it is cancelled when the view model is cleared. It
        // runs concurrently with the collector below.
        CoroutineLauncher.startCoroutineWithDefaults(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new Grid2ShapeCollector(
                        listState,
                        this),
                3);
        // A second collector over the same list state and view model. Its writes to the state are
        // serialised by the same compareAndSet loops.
        CoroutineLauncher.startCoroutineWithDefaults(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new Grid2WorkShapeCollector(
                        listState,
                        this),
                3);
    }

    /** A shape's tap (the state's onItemClick): the row scrolls to it. */
    public final void onItemClick(Grid2ShapeItem shape) {
        updateScrollTarget(shape.id);
    }

    /** The row has scrolled to the requested shape: the request is dropped. */
    public final void onItemScrolled() {
        updateScrollTarget(null);
    }

    // Replaces the scroll target; items, loader and error are kept (mask 119).
    private void updateScrollTarget(Long shapeId) {
        Object value;
        // In mask 119 only the fourth bit is clear, so only the scroll target changes. If the copy
        // equals the current state, compareAndSet succeeds without emitting, so repeating the same
        // target does not notify collectors again.
        while (!uiState.compareAndSet(value = uiState.getValue(), ScreenState.copy((ScreenState) value, null, null, shapeId, null, 119))) {}
    }
}
