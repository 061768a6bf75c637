/*
 * Holds the frame-browsing screen's state as an immutable BannerState in a MutableStateFlow,
 * exposed read-only as state. Each update is a compare-and-set copy loop. The constructor starts
 * category loading and three coroutines in the view model scope that collect the category list and
 * model and run a refresh. Selecting a category swaps in a new frame list from the repository, or
 * the bookmarks for the special id, and restarts the single load job after cancelling the previous
 * one. The state carries callbacks to onCategoryClick, onCategoryScrolled, onItemScrolled and
 * onBookmarkItem, so the UI drives this class through the state it renders.
 */
package com.dornenex.breadcollage.app.home.frame;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import unnamed.ActionHandler;
import unnamed.BannerState;
import unnamed.BookmarkFrameJob;
import unnamed.FrameItem2;
import unnamed.Callback6;
import kotlinx.coroutines.Job;
import unnamed.CoroutineLauncher;
import unnamed.DispatchLambda;
import java.util.List;
import kotlin.collections.CollectionsKt;
import unnamed.EnterFrameContinuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FrameCategoryEntity;
import unnamed.FrameFlow;
import unnamed.FrameListState;
import unnamed.FrameRepository;
import unnamed.HomeFrameListCollector;
import unnamed.HomeFrameModelCollector;
import unnamed.RefreshHomeFrameContinuation;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

@StabilityInferred(parameters = 0)
public final class HomeFrameViewModel extends ViewModel {
    public final FrameRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    /**
     * Cleared on every selectFrame call, even when the selection does not change.
     */
    public final ArrayList history;
    /**
     * The one frame-loading coroutine; it is replaced on each real category change so only the
     * latest selection keeps loading.
     */
    public Job loadJob;
    /**
     * Navigation events: the fragment observes navigation and sets mutableNavigation back to null
     * after handling each item.
     */
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;
    /**
     * Category id the fragment requested before categories were loaded; null otherwise.
     */
    public Long pendingFrameId;

    public HomeFrameViewModel(FrameFlow frameFlow, FrameRepository frameRepository) {
        this.repository = frameRepository;
        // Each callback names its target method and signature on this instance, tying the UI's
        // handler slots to this view model.
        this.mutableState = StateFlowKt.MutableStateFlow(
                new BannerState(
                        new ActionHandler(1, this, HomeFrameViewModel.class, "onCategoryClick", "onCategoryClick(Lcom/dornenex/breadcollage/domain/entities/FrameCategoryEntity;)V", 0, 19),
                        new Callback6(0, this, HomeFrameViewModel.class, "onCategoryScrolled", "onCategoryScrolled()V", 0, 27),
                        new Callback6(0, this, HomeFrameViewModel.class, "onItemScrolled", "onItemScrolled()V", 0, 28),
                        new ActionHandler(1, this, HomeFrameViewModel.class, "onBookmarkItem", "onBookmarkItem(Lcom/dornenex/breadcollage/domain/entities/FrameEntity;)V", 0, 20),
                        20443
                )
        );
        this.state = FlowKt.asStateFlow(this.mutableState);
        this.history = new ArrayList();
        this.mutableNavigation = new MutableLiveData<>();
        this.navigation = this.mutableNavigation;
        // Loads categories in viewModelScope, so loading stops when the view model is cleared.
        FrameListState categoryList = frameRepository.loadCategories(ViewModelKt.getViewModelScope(this), 0, new DispatchLambda(2, frameRepository));
        // Retry loop: compareAndSet succeeds only if no other writer replaced the state since
        // getValue, so concurrent updates are not lost. The copy puts the category load state into
        // the screen state.
        while (true) {
            Object value = this.mutableState.getValue();
            BannerState updated = BannerState.copy((BannerState) value, null, categoryList.loadState, null, null, null, null, false, null, null, false, false, 32765);
            if (this.mutableState.compareAndSet(value, updated)) {
                break;
            }
        }
        // These run after the state holds the load state. All three run concurrently in
        // viewModelScope and are cancelled with it.
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new HomeFrameListCollector(categoryList, this), 3);
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new HomeFrameModelCollector(categoryList, this), 3);
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new RefreshHomeFrameContinuation(frameFlow, this, null), 3);
    }

    public final void selectFrame(FrameCategoryEntity frameCategoryEntity) {
        this.history.clear();
        long categoryId = frameCategoryEntity.id;
        MutableStateFlow stateFlowHolder = this.mutableState;
        Long selectedId = ((BannerState) stateFlowHolder.getValue()).selectedCategoryId;
        // Tapping the category that is already selected only clears history; there is no reload
        // and no job restart.
        if (selectedId != null && categoryId == selectedId.longValue()) {
            return;
        }
        // Long.MIN_VALUE stands for the bookmarked frames instead of a real category.
        final FrameListState frameListState = categoryId == Long.MIN_VALUE ? this.repository.loadBookmarks(ViewModelKt.getViewModelScope(this), false) : this.repository.loadFrames(ViewModelKt.getViewModelScope(this), categoryId);
        while (true) {
            Object value = stateFlowHolder.getValue();
            // Sets the new category id and load state and empties the frame list at once, so
            // frames of the previous category are not shown while the new ones load.
            BannerState updated = BannerState.copy((BannerState) value, null, null, categoryId, categoryId, null, null, false, CollectionsKt.emptyList(), frameListState.loadState, true, false, 29159);
            if (stateFlowHolder.compareAndSet(value, updated)) {
                break;
            }
        }
        // Cancels the previous selection's loader before starting the new one, so results for an
        // older category stop arriving.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new EnterFrameContinuation(this, categoryId, frameListState, null), 3);
    }

    /** The category row's tap (the state's onCategoryClick handler). */
    public final void onCategoryClick(FrameCategoryEntity category) {
        selectFrame(category);
    }

    /** The category row has scrolled to the requested category: the request is dropped. */
    public final void onCategoryScrolled() {
        // Mask 32751 clears only scrollToCategoryId.
        updateState(32751);
    }

    /** The frame list has scrolled to the top after a category change: the request is dropped. */
    public final void onItemScrolled() {
        // Mask 30719 clears only scrollFramesToTop.
        updateState(30719);
    }

    /** A frame's bookmark toggle (the state's onBookmarkItem handler). */
    public final void onBookmarkItem(FrameItem2 frame) {
        // Runs the bookmark change in viewModelScope; it is cancelled if the view model is cleared
        // before it finishes.
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new BookmarkFrameJob(this.repository, frame), 3);
    }

    // Replaces the fields whose mask bits are clear with their empty values (null, false).
    private void updateState(int mask) {
        // Same compare-and-set retry as the constructor's, so a concurrent change between read and
        // write is retried, not overwritten.
        while (true) {
            Object value = this.mutableState.getValue();
            BannerState updated = BannerState.copy((BannerState) value, null, null, null, null, null, null, false, null, null, false, false, mask);
            if (this.mutableState.compareAndSet(value, updated)) {
                break;
            }
        }
    }
}
