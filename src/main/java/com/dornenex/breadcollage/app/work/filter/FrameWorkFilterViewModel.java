/*
 * Holds the filter picker's state: the filter categories and the filters of the chosen category.
 * Each list comes from a Room query run on the repository's dispatcher and is handed to
 * PagingHelper.load together with a has-more key stored in SharedPreferences. Every change goes
 * into one MutableStateFlow of CategoryScreenState as a compare-and-set copy, which the UI reads
 * through state; the click and scroll callbacks kept in that state call back into this class.
 * loadCategories has to run before loadFilters, because it sets categoryId, the type used in the
 * filter keys and query.
 */
package com.dornenex.breadcollage.app.work.filter;

import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.coroutines.FlowUtil;

import unnamed.Callback6;
import unnamed.CategoryQueryFunction;
import unnamed.CategoryScreenState;
import unnamed.ClickHandler2;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.EmptyList;
import unnamed.FilterCategoryCollector;
import unnamed.FilterCategoryCountCheck;
import unnamed.FilterCategoryItem;
import unnamed.FilterCategoryLoadTask;
import unnamed.FilterCategoryStateCollector;
import unnamed.FilterCollector;
import unnamed.FilterItem;
import unnamed.FilterDao;
import unnamed.FilterPageLoader;
import unnamed.FilterQuery;
import unnamed.FilterRepository;
import unnamed.FilterSelectTask;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FlowMapper;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FrameListState;
import unnamed.HasMoreFiltersCheck;
import unnamed.DefaultTransform;
import kotlinx.coroutines.Job;
import unnamed.PagingHelper;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

@StabilityInferred(parameters = 0)
public final class FrameWorkFilterViewModel extends ViewModel {
    /**
     * This is the type passed to loadCategories, and loadFilters reuses it, so it stays 0 until
     * loadCategories runs.
     */
    public int categoryId;
    /**
     * Set by the first loadCategories call and never cleared in this class, so it also works as
     * the guard against a second category load.
     */
    public Job categoryJob;
    /**
     * Holds the collector for the current category's filters, which is cancelled and replaced on
     * each loadFilters call.
     */
    public Job itemJob;
    /**
     * Set by FrameWorkFilterFragment after it preselects the saved category, so that preselection
     * happens once per view model.
     */
    public boolean categoriesRequested;
    public final FilterRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public FrameWorkFilterViewModel(FilterRepository filterRepository) {
        this.repository = filterRepository;
        // The initial state has empty category and filter lists and callbacks bound by name to
        // this instance's onCategoryClick, onCategoryScrolled, onItemClick, onItemScrolled and
        // consumeError.
        this.mutableState = StateFlowKt.MutableStateFlow(new CategoryScreenState(EmptyList.INSTANCE, new DefaultTransform(19), new ClickHandler2(1, this, FrameWorkFilterViewModel.class, "onCategoryClick", "onCategoryClick(Lcom/dornenex/breadcollage/domain/entities/FilterCategoryEntity;)V", 0, 25), null, null, new Callback6(0, this, FrameWorkFilterViewModel.class, "onCategoryScrolled", "onCategoryScrolled()V", 0, 13), EmptyList.INSTANCE, new DefaultTransform(19), new ClickHandler2(1, this, FrameWorkFilterViewModel.class, "onItemClick", "onItemClick(Lcom/dornenex/breadcollage/domain/entities/FilterEntity;)V", 0, 26), null, new Callback6(0, this, FrameWorkFilterViewModel.class, "onItemScrolled", "onItemScrolled()V", 0, 14), null, new Callback6(0, this, FrameWorkFilterViewModel.class, "consumeError", "consumeError()V", 0, 15)));
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    /**
     * Starts loading one category's filters. With categoryId 0 and a category id of 42, the
     * has-more key is "has_more_filters0-42" and the query is FilterQuery(0, "42", 1), and the
     * page loader and has-more check get the same type and key. The new load state and category id
     * go into the state before the collector starts.
     */
    public static final void loadFilters(FrameWorkFilterViewModel vm, FilterCategoryItem category) {
        long id = category.id;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope((ViewModel)vm);
        int type = vm.categoryId;
        FilterRepository repository = vm.repository;
        String categoryKey = String.valueOf(id);
        String hasMoreKey = "has_more_filters" + type + "-" + categoryKey;
        FilterPageLoader pageLoader = new FilterPageLoader(repository, type, categoryKey, null);
        HasMoreFiltersCheck moreCheck = new HasMoreFiltersCheck(repository, type, categoryKey, id, null);
        FilterDao dao = repository.filterDao();
        String[] tables = {"Filter"};
        FilterQuery query = new FilterQuery(type, categoryKey, 1);
        // Room re-runs the query whenever the Filter table is invalidated and emits a fresh result
        // each time.
        Flow source = FlowUtil.createFlow(dao.database, false, tables, query);
        // Both the mapping and the query run on the repository's dispatcher rather than on the
        // collector's.
        Flow filters = FlowKt.flowOn(new FlowMapper(source, 1), repository.dispatcher);
        FrameListState filtersState = PagingHelper.load(viewModelScope, repository.dispatcher, repository.preferences, hasMoreKey, moreCheck, pageLoader, filters);
        // 8039 (0x1F67) leaves bits 3, 4 and 7 clear, for the two category ids and the filter load
        // state. onCategoryScrolled later clears bit 4 on its own.
        MutableStateFlow stateFlow;
        Object value;
        // retry until the state update is applied atomically
        do {
            stateFlow = vm.mutableState;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), CategoryScreenState.copy((CategoryScreenState)value, null, null, id, id, null, filtersState.loadState, null, null, 8039)));
        Job itemJob = vm.itemJob;
        // Cancelling first keeps an older collector from writing the previous category's filters
        // over the new ones.
        if (itemJob != null) {
            itemJob.cancel(null);
        }
        vm.itemJob = CoroutineLauncher.startCoroutineWithDefaults(
            ViewModelKt.getViewModelScope((ViewModel)vm),
            null,
            null,
            new FilterCollector(filtersState, vm, null),
            3
        );
    }

    /**
     * Stores n on every call, but returns early once categoryJob exists, so a later call with
     * another type changes what loadFilters uses without reloading the categories. For n = 0 the
     * has-more key is "has_more_filter_categories0".
     */
    public final void loadCategories(int n) {
        this.categoryId = n;
        if (categoryJob != null) {
            return;
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope((ViewModel)this);
        FilterRepository repository = this.repository;
        String hasMoreKey = "has_more_filter_categories" + n;
        FilterCategoryLoadTask loadTask = new FilterCategoryLoadTask(repository, n, null);
        FilterCategoryCountCheck countCheck = new FilterCategoryCountCheck(repository, n, null);
        FilterDao dao = repository.filterDao();
        String[] tables = {"FilterCategory"};
        CategoryQueryFunction query = new CategoryQueryFunction(n, 5);
        Flow source = FlowUtil.createFlow(dao.database, false, tables, query);
        Flow categories = FlowKt.flowOn(new FlowMapper(source, 0), repository.dispatcher);
        SharedPreferences preferences = repository.preferences;
        final FrameListState list = PagingHelper.load(viewModelScope, repository.dispatcher, preferences, hasMoreKey, countCheck, loadTask, categories);
        // 8189 (0x1FFD) leaves only bit 1 clear, so only the category load state is replaced.
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.mutableState;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), CategoryScreenState.copy((CategoryScreenState)value, null, list.loadState, null, null, null, null, null, null, 8189)));
        // Only this job is kept. The collector launched below is not stored, so it runs until
        // viewModelScope ends.
        categoryJob = CoroutineLauncher.startCoroutineWithDefaults(
            ViewModelKt.getViewModelScope((ViewModel)this),
            null,
            null,
            new FilterCategoryCollector(list, this, null),
            3
        );
        CoroutineLauncher.startCoroutineWithDefaults(
            ViewModelKt.getViewModelScope((ViewModel)this),
            null,
            null,
            new FilterCategoryStateCollector(list, this, null),
            3
        );
    }

    /**
     * Marks a category as selected without loading its filters. 8183 (0x1FF7) leaves only bit 3
     * clear, the same bit loadFilters fills with the category id.
     */
    public final void selectCategory(long categoryId) {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.mutableState;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), CategoryScreenState.copy((CategoryScreenState)value, null, null, categoryId, null, null, null, null, null, 8183)));
    }

    /**
     * FilterSelectTask runs in viewModelScope, so this returns before the selection is done.
     */
    public final void selectFilter(long n) {
        CoroutineLauncher.startCoroutineWithDefaults(
            ViewModelKt.getViewModelScope((ViewModel)this),
            null,
            null,
            new FilterSelectTask(this, n, null),
            3
        );
    }

    /** The category row's tap (the state's onCategoryClick): its filters load. */
    public final void onCategoryClick(FilterCategoryItem category) {
        loadFilters(this, category);
    }

    /** A filter's tap (the state's onItemClick): the list scrolls to it. */
    public final void onItemClick(FilterItem item) {
        // 0x1DFF clears only bit 9, the bit onItemScrolled sets to null again, so the scroll
        // target holds the tapped filter's id until the list reports the scroll.
        updateState(0x1DFF, item.id);
    }

    /** The category row has scrolled to the requested category: the request is dropped. */
    public final void onCategoryScrolled() {
        // 0x1FEF clears only bit 4, the second bit loadFilters fills with the category id.
        updateState(0x1FEF, null);
    }

    /** The filter row has scrolled to the requested filter: the request is dropped. */
    public final void onItemScrolled() {
        updateState(0x1DFF, null);
    }

    /** The shown error is dropped. */
    public final void consumeError() {
        // 0x17FF clears only bit 11.
        updateState(0x17FF, null);
    }

    // Sets the fields whose mask bits are clear to null (the item scroll target to scrollToItem).
    private void updateState(int mask, Long scrollToItem) {
        Object value;
        // compareAndSet fails if another writer changed the state after getValue; the copy is then
        // rebuilt from the newer value and retried, with the condition doing all the work.
        while (!mutableState.compareAndSet(value = mutableState.getValue(), CategoryScreenState.copy((CategoryScreenState) value, null, null, null, null, null, null, scrollToItem, null, mask))) {}
    }
}
