package com.dornenex.breadcollage.app.work.frame;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;

import unnamed.Callback6;
import unnamed.ClickHandler2;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.DataFlow;
import unnamed.EmptyContext;
import unnamed.EmptyList;
import unnamed.Flow2;
import unnamed.FlowBufferDefaults;
import unnamed.FlowMapper;
import unnamed.FlowTransformLambda;
import unnamed.FlowUtils;
import unnamed.FrameCategory;
import unnamed.FrameItem;
import unnamed.FrameLambda;
import unnamed.FrameListCollectTask;
import unnamed.FrameListState;
import unnamed.FramePageCountLambda;
import unnamed.FramePageLambda;
import unnamed.FramePageQuery;
import unnamed.FrameRepository;
import unnamed.FrameState;
import unnamed.ItemKeySelector;
import unnamed.Job;
import unnamed.LaunchedJob;
import unnamed.PagingHelper;
import unnamed.StateFlowFactory;
import unnamed.StateFlowHolder;
import unnamed.TransformLatestFlow;

/**
 * Holds the frame screen state: categories, frames of the chosen category and the selected frame.
 */
@StabilityInferred(parameters = 0)
public final class FrameWorkFrameViewModel extends ViewModel {
    public FrameLambda itemCountProvider;
    public LaunchedJob itemsJob;
    public final FrameRepository repository;
    public final StateFlowHolder mutableState;
    public final Flow2 state;
    public final StateFlowHolder selectedFrameIdState;
    public final TransformLatestFlow eventChannel;

    public FrameWorkFrameViewModel(FrameRepository frameRepository) {
        this.repository = frameRepository;
        this.mutableState = StateFlowFactory.create(new FrameState(EmptyList.INSTANCE, new ItemKeySelector(19), new ClickHandler2(1, this, FrameWorkFrameViewModel.class, "onCategoryClick", "onCategoryClick(Lcom/dornenex/breadcollage/domain/entities/FrameCategoryEntity;)V", 0, 27), null, null, new Callback6(0, this, FrameWorkFrameViewModel.class, "onCategoryScrolled", "onCategoryScrolled()V", 0, 16), null, EmptyList.INSTANCE, new ItemKeySelector(19), new ClickHandler2(1, this, FrameWorkFrameViewModel.class, "onItemClick", "onItemClick(Lcom/dornenex/breadcollage/domain/entities/FrameEntity;)V", 0, 28), null, new Callback6(0, this, FrameWorkFrameViewModel.class, "onItemScrolled", "onItemScrolled()V", 0, 17), new ClickHandler2(1, this, FrameWorkFrameViewModel.class, "onItemLongClick", "onItemLongClick(Lcom/dornenex/breadcollage/domain/entities/FrameEntity;)V", 0, 29), null, new Callback6(0, this, FrameWorkFrameViewModel.class, "consumeError", "consumeError()V", 0, 18)));
        this.state = new Flow2(this.mutableState);
        this.selectedFrameIdState = StateFlowFactory.create(null);
        FlowTransformLambda transform = new FlowTransformLambda(null, this, 3);
        int concurrency = FlowBufferDefaults.defaultConcurrency;
        // transformLatest over the selected id: a new id cancels the transform still running for
        // the previous one.
        this.eventChannel = new TransformLatestFlow(transform, this.selectedFrameIdState, EmptyContext.INSTANCE, -2, 1);
    }

    /**
     * Switches the frame list to the given category and replaces the previous items collector.
     */
    public static final void loadFrames(FrameWorkFrameViewModel vm, FrameCategory category) {
        long categoryId = category.id;
        StateFlowHolder stateFlow = vm.mutableState;
        
        // first category whose id is not Long.MIN_VALUE
        Iterator it = ((Iterable)((FrameState)stateFlow.getValue()).categories).iterator();
        FrameCategory firstCategory = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (((FrameCategory)next).id != Long.MIN_VALUE) {
                firstCategory = (FrameCategory)next;
                break;
            }
        }
        Long firstCategoryId = firstCategory != null ? firstCategory.id : null;
        boolean isFirstCategory = firstCategoryId != null && categoryId == firstCategoryId;
        
        FrameRepository repo = vm.repository;
        FrameListState frameList;
        
        if (categoryId == Long.MIN_VALUE) {
            frameList = repo.loadAllFrames(
                ViewModelKt.getViewModelScope((ViewModel)vm),
                true
            );
        } else {
            // itemCountProvider is set by the fragment before loading, so it is non-null on this
            // path.
            int itemCount = ((Number)vm.itemCountProvider.invoke()).intValue();
            
            // The first real category with a positive count is paged by count; e.g. a count of 20
            // pages a query built from 20.
            if (isFirstCategory && itemCount > 0) {
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope((ViewModel)vm);
                FramePageQuery query = new FramePageQuery(itemCount);
                String hasMoreKey = "has_more_frames" + query;
                FramePageLambda pageLoader = new FramePageLambda(repo, query, null);
                FramePageCountLambda pageCounter = new FramePageCountLambda(repo, itemCount, query, categoryId, null);
                DataFlow source = repo.frameDao().observeFrames(query);
                DataFlow frames = FlowUtils.flowOn(new FlowMapper(source, 5), repo.dispatcher);
                frameList = PagingHelper.load(viewModelScope, repo.dispatcher, repo.preferences, hasMoreKey, pageLoader, pageCounter, frames);
            } else {
                frameList = repo.loadFrames(
                    ViewModelKt.getViewModelScope((ViewModel)vm),
                    categoryId
                );
            }
        }
        
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), FrameState.copy((FrameState)value, null, null, categoryId, categoryId, null, null, frameList.state, null, null, 32487))) {}
        
        // Cancelling first keeps only the newest category's list writing into the state.
        Job itemsJob = vm.itemsJob;
        if (itemsJob != null) {
            itemsJob.cancel(null);
        }
        
        vm.itemsJob = CoroutineLauncher.launch(
            ViewModelKt.getViewModelScope((ViewModel)vm),
            null,
            null,
            new FrameListCollectTask(frameList, vm, isFirstCategory, null),
            3
        );
    }

    /**
     * Marks the frame selected in the state only; no loading is started.
     */
    public static final void selectFrame(FrameWorkFrameViewModel vm, FrameItem frame) {
        StateFlowHolder stateFlow = vm.mutableState;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                FrameState.copy((FrameState)value, null, null, null, null, null, null, null, frame.id, null, 31743))) {}
    }
}
