/*
 * Holds the frame picker's state: the frame categories, the frames of the chosen category and the
 * selected frame. All of it lives in one MutableStateFlow of FrameState, updated by
 * compare-and-set copies and exposed read-only as state. Tapping a category loads its frames from
 * the bookmarks, from a first-category query sized by the fragment's item count, or from a plain
 * category load; tapping a frame marks it selected. The fragment must set itemCountProvider before
 * any category loads, and selectedFrameIdState feeds eventChannel.
 */
package com.dornenex.breadcollage.app.work.frame;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;

import unnamed.Callback6;
import unnamed.ClickHandler2;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FlowMapper;
import unnamed.FlowTransformLambda;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FrameCategoryEntity;
import unnamed.FrameItem2;
import unnamed.FrameListCollectTask;
import unnamed.FrameListState;
import unnamed.FramePageQuery;
import unnamed.FrameRepository;
import unnamed.FrameState;
import unnamed.DefaultTransform;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import unnamed.PagingHelper;
import unnamed.TransformLatestFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

@StabilityInferred(parameters = 0)
public final class FrameWorkFrameViewModel extends ViewModel {
    /**
     * Set by FrameWorkFrameFragment and replaced each time the fragment is created. loadFrames
     * invokes it without a null check.
     */
    public Function0 itemCountProvider;
    /**
     * Holds the collector of the current category's frames, which is cancelled when loadFrames
     * starts another.
     */
    public Job itemsJob;
    public final FrameRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    /**
     * Starts as null until the fragment writes the frame id taken from the work view model.
     */
    public final MutableStateFlow selectedFrameIdState;
    public final TransformLatestFlow eventChannel;

    public FrameWorkFrameViewModel(FrameRepository frameRepository) {
        this.repository = frameRepository;
        this.mutableState = StateFlowKt.MutableStateFlow(new FrameState(EmptyList.INSTANCE, new DefaultTransform(19), new ClickHandler2(1, this, FrameWorkFrameViewModel.class, "onCategoryClick", "onCategoryClick(Lcom/dornenex/breadcollage/domain/entities/FrameCategoryEntity;)V", 0, 27), null, null, new Callback6(0, this, FrameWorkFrameViewModel.class, "onCategoryScrolled", "onCategoryScrolled()V", 0, 16), null, EmptyList.INSTANCE, new DefaultTransform(19), new ClickHandler2(1, this, FrameWorkFrameViewModel.class, "onItemClick", "onItemClick(Lcom/dornenex/breadcollage/domain/entities/FrameEntity;)V", 0, 28), null, new Callback6(0, this, FrameWorkFrameViewModel.class, "onItemScrolled", "onItemScrolled()V", 0, 17), new ClickHandler2(1, this, FrameWorkFrameViewModel.class, "onItemLongClick", "onItemLongClick(Lcom/dornenex/breadcollage/domain/entities/FrameEntity;)V", 0, 29), null, new Callback6(0, this, FrameWorkFrameViewModel.class, "consumeError", "consumeError()V", 0, 18)));
        this.state = FlowKt.asStateFlow(this.mutableState);
        this.selectedFrameIdState = StateFlowKt.MutableStateFlow(null);
        FlowTransformLambda transform = new FlowTransformLambda(3, this);
        // eventChannel is derived from selectedFrameIdState, so it reacts to each id written
        // there.
        this.eventChannel = new TransformLatestFlow(transform, this.selectedFrameIdState);
    }

    /**
     * Long.MIN_VALUE selects the bookmarks. Otherwise, a query sized by the item count is used
     * only for the first non-bookmark category in the current list with a positive count; any
     * other category loads plainly. With categories [MIN_VALUE, 7, 9] and a count of 12, tapping 7
     * gives FramePageQuery(12), tapping 9 a plain load, and tapping MIN_VALUE the bookmarks.
     */
    public static final void loadFrames(FrameWorkFrameViewModel vm, FrameCategoryEntity category) {
        long categoryId = category.id;
        MutableStateFlow stateFlow = vm.mutableState;
        
        // first category whose id is not Long.MIN_VALUE
        Iterator it = ((Iterable)((FrameState)stateFlow.getValue()).categories).iterator();
        FrameCategoryEntity firstCategory = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (((FrameCategoryEntity)next).id != Long.MIN_VALUE) {
                firstCategory = (FrameCategoryEntity)next;
                break;
            }
        }
        Long firstCategoryId = firstCategory != null ? firstCategory.id : null;
        // With an empty list or only bookmark entries, firstCategoryId is null and isFirstCategory
        // is false.
        boolean isFirstCategory = firstCategoryId != null && categoryId == firstCategoryId;
        
        FrameRepository repo = vm.repository;
        FrameListState frameList;
        
        if (categoryId == Long.MIN_VALUE) {
            frameList = repo.loadBookmarks(
                ViewModelKt.getViewModelScope((ViewModel)vm),
                true
            );
        } else {
            // The count comes from the fragment at tap time, so it can differ between calls.
            int itemCount = ((Number)vm.itemCountProvider.invoke()).intValue();
            
            if (isFirstCategory && itemCount > 0) {
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope((ViewModel)vm);
                FramePageQuery query = new FramePageQuery(itemCount);
                // Paged under "has_more_frames" + query, fetched from this category and read back
                // from the frames stored under the query.
                frameList = repo.loadFrames(viewModelScope, query, categoryId);
            } else {
                frameList = repo.loadFrames(
                    ViewModelKt.getViewModelScope((ViewModel)vm),
                    categoryId
                );
            }
        }
        
        // 32487 (0x7EE7) leaves bits 3, 4 and 8 clear, for the two category ids and the frame load
        // state. Bit 4 is the one onCategoryScrolled sets to null.
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), FrameState.copy((FrameState)value, null, null, categoryId, categoryId, null, null, frameList.loadState, null, null, 32487))) {}
        
        Job itemsJob = vm.itemsJob;
        // Cancelling first keeps an older collector from writing the previous category's frames
        // over the new ones.
        if (itemsJob != null) {
            itemsJob.cancel(null);
        }
        
        // The collector receives isFirstCategory together with the list.
        vm.itemsJob = CoroutineLauncher.startCoroutineWithDefaults(
            ViewModelKt.getViewModelScope((ViewModel)vm),
            null,
            null,
            new FrameListCollectTask(frameList, vm, isFirstCategory, null),
            3
        );
    }

    /**
     * 31743 (0x7BFF) leaves only bit 10 clear, which takes the frame's id; nothing is loaded.
     */
    public static final void selectFrame(FrameWorkFrameViewModel vm, FrameItem2 frame) {
        MutableStateFlow stateFlow = vm.mutableState;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                FrameState.copy((FrameState)value, null, null, null, null, null, null, null, frame.id, null, 31743))) {}
    }

    /** The category row's tap (the state's clickHandler): its frames load. */
    public final void onCategoryClick(FrameCategoryEntity category) {
        loadFrames(this, category);
    }

    /** The frame row's tap (the state's itemClickHandler): the frame is marked selected. */
    public final void onItemClick(FrameItem2 frame) {
        selectFrame(this, frame);
    }

    /** The category row has scrolled to the requested category: the request is dropped. */
    public final void onCategoryScrolled() {
        // 0x7FEF clears only bit 4, the second bit loadFrames fills with the category id.
        updateState(0x7FEF);
    }

    /** The frame row has scrolled to the requested frame: the request is dropped. */
    public final void onItemScrolled() {
        // 0x7FBF clears only bit 6.
        updateState(0x7FBF);
    }

    /** The shown error is dropped. */
    public final void consumeError() {
        // 0x5FFF clears only bit 13.
        updateState(0x5FFF);
    }

    // Sets the fields whose mask bits are clear to null.
    private void updateState(int mask) {
        Object value;
        // Retries with the newer value whenever another writer changed the state between getValue
        // and compareAndSet.
        while (!mutableState.compareAndSet(value = mutableState.getValue(), FrameState.copy((FrameState) value, null, null, null, null, null, null, null, null, null, mask))) {}
    }
}
