/*
 * Drives the sticker panel. It first loads sticker categories for one category id, then the
 * stickers of whichever category is tapped. Each list goes through PagingHelper.load, which
 * combines a flow observing a database table with refresh and load-more tasks, the shared
 * preferences and a key built per query. The results reach the UI through one StickerState flow,
 * which this class updates with compare-and-set retry loops. selectCategory must run first,
 * because it sets categoryId, which each later sticker query uses; the category loader starts
 * once, while each new sticker category cancels the previous sticker job.
 */
package com.dornenex.breadcollage.app.work.sticker;

import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.coroutines.FlowUtil;

import unnamed.ActionHandler;
import unnamed.CategoryQueryFunction;
import unnamed.CategoryStateCollector;
import unnamed.PagingHelper;
import kotlinx.coroutines.Job;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.flow.Flow;
import unnamed.DatabaseExistsLambda;
import unnamed.DefaultTransform;
import kotlin.collections.EmptyList;
import unnamed.FilterQuery;
import unnamed.FlowMapper;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FrameWorkStickerLoader;
import unnamed.FrameWorkStickerRefresh;
import unnamed.FrameListState;
import unnamed.Callback6;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import unnamed.StickerCategoryBatchCoroutine;
import unnamed.StickerCategoryEntity;
import unnamed.StickerDao;
import unnamed.StickerDataLoader;
import unnamed.StickerLoadCoroutine;
import unnamed.StickerLoadMoreTask;
import unnamed.StickerRefreshTask;
import unnamed.StickerState;
import unnamed.TileRepository;

@StabilityInferred(parameters = 0)
public final class FrameWorkStickerViewModel
extends ViewModel {
    public final TileRepository repository;
    public final MutableStateFlow state;
    public final StateFlow uiState;
    public Job categoryJob;
    public Job stickerJob;
    /**
     * Id given to selectCategory and used in every sticker query and preferences key; 0 until set.
     */
    public int categoryId;

    public FrameWorkStickerViewModel(TileRepository dataSource) {
        this.repository = dataSource;
        final ActionHandler actionHandler = new ActionHandler(1, this, FrameWorkStickerViewModel.class, "onCategoryClick", "onCategoryClick(Lcom/dornenex/breadcollage/domain/entities/StickerCategoryEntity;)V", 0, 0);
        final Callback6 scrolledHandler = new Callback6(0, this, FrameWorkStickerViewModel.class, "onCategoryScrolled", "onCategoryScrolled()V", 0, 19);
        final Callback6 consumeErrorHandler = new Callback6(0, this, FrameWorkStickerViewModel.class, "consumeError", "consumeError()V", 0, 20);
        final DefaultTransform defaultTransform = new DefaultTransform(19);
        final DefaultTransform defaultTransform2 = new DefaultTransform(19);
        // Starts with empty lists and null fields; the handlers send row taps, scroll completion
        // and error dismissal back to this view model's own methods.
        this.state = StateFlowKt.MutableStateFlow(new StickerState(EmptyList.INSTANCE, defaultTransform, actionHandler, null, null, scrolledHandler, EmptyList.INSTANCE, defaultTransform2, null, consumeErrorHandler));
        this.uiState = FlowKt.asStateFlow(this.state);
    }

    /**
     * Switches the sticker list to the given category unless it is already selected, so tapping
     * the selected category again does nothing. For example, categoryId 0 and category id 12 give
     * the preferences key "has_more_stickers0-12".
     */
    public static final void access$loadStickers(FrameWorkStickerViewModel frameWorkStickerViewModel, StickerCategoryEntity stickerCategoryEntity) {
        frameWorkStickerViewModel.getClass();
        long l10 = stickerCategoryEntity.id;
        MutableStateFlow stateFlowHolder = frameWorkStickerViewModel.state;
        Long l11 = ((StickerState)stateFlowHolder.getValue()).selectedCategoryId;
        if (l11 == null || l10 != l11.longValue()) {
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(frameWorkStickerViewModel);
            int n11 = frameWorkStickerViewModel.categoryId;
            TileRepository dataSource = frameWorkStickerViewModel.repository;
            dataSource.getClass();
            String string2 = String.valueOf(l10);
            String key = "has_more_stickers" + n11 + "-" + string2;
            StickerRefreshTask refreshTask = new StickerRefreshTask(dataSource, n11, string2, null);
            StickerLoadMoreTask loadMoreTask = new StickerLoadMoreTask(dataSource, n11, string2, l10, null);
            StickerDao stickerDao = dataSource.stickerDao();
            stickerDao.getClass();
            String[] tables = new String[]{"Sticker"};
            FilterQuery filterQuery = new FilterQuery(n11, string2, 2);
            // The query re-runs whenever the Sticker table changes, because the database flow
            // observes that table.
            Flow flow = FlowUtil.createFlow(stickerDao.database, false, tables, filterQuery);
            // The mapping runs on the repository's dispatcher rather than on the collector's.
            Flow mappedFlow = FlowKt.flowOn(new FlowMapper(flow, 15), dataSource.dispatcher);
            FrameListState listState = PagingHelper.load(viewModelScope, dataSource.dispatcher, dataSource.preferences, key, refreshTask, loadMoreTask, mappedFlow);
            Object value;
            // Stores the category id in two fields, together with the new list's load state,
            // before the loader starts.
            while (!stateFlowHolder.compareAndSet(value = stateFlowHolder.getValue(), StickerState.copy((StickerState)value, null, null, l10, l10, null, listState.loadState, null, 871))) {}
            Job job = frameWorkStickerViewModel.stickerJob;
            // Cancels the previous category's loader, so only the newest category's loader keeps
            // running.
            if (job != null) {
                job.cancel(null);
            }
            frameWorkStickerViewModel.stickerJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(frameWorkStickerViewModel), null, null, new FrameWorkStickerLoader(listState, frameWorkStickerViewModel, null), 3);
        }
    }

    /**
     * Always stores the id, but builds and starts the category loaders only on the first call;
     * categoryId 3, for example, gives the key "has_more_sticker_categories3". Later calls change
     * only the id used by later sticker loads, not the category list.
     */
    public final void selectCategory(int categoryId) {
        this.categoryId = categoryId;
        if (this.categoryJob != null) {
            return;
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        TileRepository dataSource = this.repository;
        dataSource.getClass();
        String string2 = "has_more_sticker_categories" + categoryId;
        DatabaseExistsLambda refreshTask = new DatabaseExistsLambda(dataSource, categoryId, null);
        StickerCategoryBatchCoroutine loadMoreTask = new StickerCategoryBatchCoroutine(dataSource, categoryId, null);
        StickerDao stickerDao = dataSource.stickerDao();
        stickerDao.getClass();
        String[] tables = new String[]{"StickerCategory"};
        CategoryQueryFunction query = new CategoryQueryFunction(categoryId, 9);
        // Observes the StickerCategory table, so changes to it re-emit the categories.
        Flow flow = FlowUtil.createFlow(stickerDao.database, false, tables, query);
        Flow mappedFlow = FlowKt.flowOn(new FlowMapper(flow, 14), dataSource.dispatcher);
        SharedPreferences preferences = dataSource.preferences;
        FrameListState listState = PagingHelper.load(viewModelScope, dataSource.dispatcher, preferences, string2, refreshTask, loadMoreTask, mappedFlow);
        MutableStateFlow stateFlowHolder;
        Object value;
        do {
            stateFlowHolder = this.state;
        } while (!stateFlowHolder.compareAndSet(value = stateFlowHolder.getValue(), StickerState.copy((StickerState)value, null, listState.loadState, null, null, null, null, null, 1021)));
        // categoryJob marks the first call as done; the collector launched next is not kept, so
        // nothing here cancels it.
        this.categoryJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new StickerDataLoader(listState, this, null), 3);
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new CategoryStateCollector(listState, this, null), 3);
    }

    /**
     * Each click launches its own coroutine, which is not kept, so quick repeated clicks run side
     * by side.
     */
    public final void onStickerClick(long l10) {
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new FrameWorkStickerRefresh(this, l10, null), 3);
    }

    public final void onStickerLongClick(long l10) {
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new StickerLoadCoroutine(this, l10, null), 3);
    }

    /** The category row's tap (the state's actionHandler): its stickers load. */
    public final void onCategoryClick(StickerCategoryEntity category) {
        access$loadStickers(this, category);
    }

    /** The category row has scrolled to the requested category: the request is dropped. */
    public final void onCategoryScrolled() {
        updateState(0x1EF);
    }

    /** The shown error is dropped. */
    public final void consumeError() {
        updateState(0xFF);
    }

    // Sets the fields whose mask bits are clear to null.
    private void updateState(int mask) {
        Object value;
        // Retries until no other update has slipped in between the read and the write.
        while (!state.compareAndSet(value = state.getValue(), StickerState.copy((StickerState) value, null, null, null, null, null, null, null, mask))) {}
    }
}
