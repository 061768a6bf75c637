/*
 * Drives the image-picking screen by keeping one immutable PickImageState in a StateFlow and
 * replacing it through updateState on every screen callback. The constructor reads the selection
 * limits and flags from SavedStateHandle, builds the ChangeCallback loader from the app's
 * ContentResolver, and starts three coroutines in viewModelScope. Images shown in the grid are the
 * loader's images narrowed to the chosen folder by filterById. One-shot signals go out as
 * LiveData: event, which onBack also raises, and notice. confirmSelection passes the selected
 * images to resolvePickedUris, and onCleared stops the loader's job and content observer.
 */
package com.dornenex.breadcollage.app.pick;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ArgumentFactory;
import unnamed.ChangeCallback;
import unnamed.ActionState;
import unnamed.ChangeObserver;
import unnamed.CoroutineLauncher;
import unnamed.DefaultTransform;
import unnamed.FrameFlow;
import unnamed.Image;
import unnamed.ImageCategory;
import unnamed.ImageSelection;
import unnamed.PickImageCollectLambda;
import unnamed.PickImageCollector;
import unnamed.PickImageLoadLambda;
import unnamed.PickImageState;
import unnamed.RawImageCache;
import unnamed.ResolvePickedUrisKt;
import unnamed.UnitValue;

@StabilityInferred(parameters = 0)
public final class PickImageViewModel extends ViewModel {

    public final RawImageCache imageSource;
    /**
     * Owns gallery loading. onCategoryClick reads its images value, onImageAccessChecked calls
     * start() on it, and onCleared tears down its loadJob and changeObserver.
     */
    public final ChangeCallback imageLoader;

    /**
     * Built from count_min and count_max with a third argument of 1. minCount gates onStart and
     * maxCount caps onImageClick.
     */
    public final ImageSelection selection;
    public final boolean showSelectionList;
    /**
     * When true, onImageClick confirms by itself as soon as the selection size equals maxCount.
     */
    public final boolean startOnReachMax;

    /**
     * Written only through updateState, whose compare-and-set loop replaces whole states.
     */
    public final MutableStateFlow uiState;
    /**
     * Read-only view of uiState for the screen, so callers cannot set states directly.
     */
    public final StateFlow uiStateReader;

    /**
     * mutableEvent and event are the same LiveData instance: one name is for writing here and the
     * other for observers.
     */
    public final MutableLiveData<UnitValue> mutableEvent;
    public final MutableLiveData<UnitValue> event;

    /**
     * Same single-instance pairing as mutableEvent and event.
     */
    public final MutableLiveData<List<Uri>> mutableNotice;
    public final MutableLiveData<List<Uri>> notice;
    /**
     * confirmSelection sets this to true before launching resolvePickedUris, so further confirms
     * are ignored while it is true. It is not set back to false in this class.
     */
    public boolean isLoadingImages;

    /**
     * Both values come from SavedStateHandle.getLiveData, so they survive process recreation. They
     * start as false and 2 (no access, per onImageAccessChecked) until onImageAccessChecked sets
     * them.
     */
    public final MutableLiveData<Boolean> permissionBanner;
    public final MutableLiveData<Integer> partialImageAccess;
    /** The user's Pro state, as the pro-state repository last reported it. */
    public final MutableLiveData<ActionState> proState = new MutableLiveData<ActionState>();

    public PickImageViewModel(
            SavedStateHandle savedStateHandle,
            Context context,
            FrameFlow frameFlow,
            RawImageCache imageSource
    ) {
        super();
        this.imageSource = imageSource;
        Integer num = (Integer) savedStateHandle.get("count_min");
        // A missing key gives 0. For example, count_min 1 with count_max 5 builds
        // ImageSelection(1, 5, 1), while no count_max gives maxCount 0.
        int ceilingDateTime = num == null ? 0 : num.intValue();
        Integer num2 = (Integer) savedStateHandle.get("count_max");
        this.selection = new ImageSelection(ceilingDateTime, num2 != null ? num2.intValue() : 0, 1);
        Boolean bl = (Boolean) savedStateHandle.get("show_selection_list");
        // show_selection_list defaults to true and start_on_reach_max to false when absent.
        this.showSelectionList = bl != null ? bl.booleanValue() : true;
        Boolean bl2 = (Boolean) savedStateHandle.get("start_on_reach_max");
        this.startOnReachMax = bl2 != null ? bl2.booleanValue() : false;
        ContentResolver contentResolver = context.getContentResolver();
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        // The loader works in viewModelScope, so its coroutines are cancelled when the ViewModel
        // is cleared.
        this.imageLoader = new ChangeCallback(contentResolver, coroutineScope);
        // Every list slot starts as this one empty list. Updates here copy into a new ArrayList
        // before adding or removing, so the shared instance is never changed.
        List mutableListOf = CollectionsKt.emptyList();
        // categoryId starts at Long.MIN_VALUE, the no-filter value of filterById, with no selected
        // category. scrollToTop and tooltipVisible start false, error starts null,
        // showSelectionList comes from the saved flag, and settings is ImageSelection.DEFAULT.
        this.uiState = StateFlowKt.MutableStateFlow(new PickImageState(
                new DefaultTransform(19),
                0,
                mutableListOf,
                new ArgumentFactory(27),
                Long.MIN_VALUE,
                null,
                new DefaultTransform(19),
                false,
                mutableListOf,
                new ArgumentFactory(28),
                this.showSelectionList,
                mutableListOf,
                new ArgumentFactory(29),
                ImageSelection.DEFAULT,
                false,
                new DefaultTransform(19),
                null,
                new DefaultTransform(19),
                new DefaultTransform(19)
        ));
        this.uiStateReader = FlowKt.asStateFlow(this.uiState);
        MutableLiveData<UnitValue> mutableLiveData = new MutableLiveData<UnitValue>();
        this.mutableEvent = mutableLiveData;
        this.event = mutableLiveData;
        MutableLiveData<List<Uri>> mutableLiveData2 = new MutableLiveData<List<Uri>>();
        this.mutableNotice = mutableLiveData2;
        this.notice = mutableLiveData2;
        this.permissionBanner = savedStateHandle.getLiveData("showPermissionBanner", false);
        this.partialImageAccess = savedStateHandle.getLiveData("partialImageAccess", 2);
        // Unusable limits (an empty selection, or maxCount 0 as when count_max is absent) raise
        // event at once, before any collector starts. setValue keeps the value, so an observer
        // attaching later still receives it.
        if (this.selection.isEmpty() || this.selection.maxCount == 0) {
            MutableLiveData<UnitValue> mutableLiveData3 = this.mutableEvent;
            UnitValue unitValue = UnitValue.INSTANCE;
            mutableLiveData3.setValue(unitValue);
        }
        // These three coroutines run for the ViewModel's lifetime and end when viewModelScope is
        // cancelled on clear. Only the third one receives frameFlow.
        CoroutineScope coroutineScope2 = ViewModelKt.getViewModelScope(this);
        CoroutineLauncher.startCoroutineWithDefaults(
                coroutineScope2,
                null,
                null,
                new PickImageCollectLambda(this),
                3
        );
        CoroutineScope coroutineScope3 = ViewModelKt.getViewModelScope(this);
        CoroutineLauncher.startCoroutineWithDefaults(
                coroutineScope3,
                null,
                null,
                new PickImageLoadLambda(this),
                3
        );
        CoroutineScope coroutineScope4 = ViewModelKt.getViewModelScope(this);
        FrameFlow frameFlow2 = frameFlow;
        CoroutineLauncher.startCoroutineWithDefaults(
                coroutineScope4,
                null,
                null,
                new PickImageCollector(frameFlow2, this),
                3
        );
    }

    /**
     * Confirms the current selection. With nothing selected it raises event instead. Otherwise it
     * launches resolvePickedUris on the selected list as read at call time, and isLoadingImages
     * blocks a second launch.
     */
    public final void confirmSelection() {
        List selectIds = ((PickImageState) this.uiState.getValue()).selected;
        if (selectIds.isEmpty()) {
            MutableLiveData<UnitValue> mutableLiveData = this.mutableEvent;
            UnitValue value = UnitValue.INSTANCE;
            mutableLiveData.setValue(value);
            return;
        }
        // Both onStart and onImageClick can reach this point, so a second start tap or an
        // auto-confirm during a running resolve returns here.
        if (this.isLoadingImages) return;
        this.isLoadingImages = true;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> ResolvePickedUrisKt.resolvePickedUris(this, selectIds, continuation)
        );
    }

    /**
     * Stops the loader before the ViewModel goes away. It cancels the load job and unregisters the
     * ContentObserver from the ContentResolver; an observer left registered would keep receiving
     * change callbacks. Nulling both fields makes a repeated call do nothing.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        ChangeCallback chooseImagePosition = this.imageLoader;
        Job loadJob = chooseImagePosition.loadJob;
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
            chooseImagePosition.loadJob = null;
        }
        ChangeObserver changeObserver = chooseImagePosition.changeObserver;
        if (changeObserver != null) {
            ContentResolver contentResolver = chooseImagePosition.contentResolver;
            contentResolver.unregisterContentObserver(changeObserver);
            chooseImagePosition.changeObserver = null;
        }
    }

    // The screen's callbacks, bound by name into the state (PickImagesCollector).

    public final void onBack() {
        this.mutableEvent.setValue(UnitValue.INSTANCE);
    }

    /** Shows the chosen folder's images and sends the grid back to its top. */
    public final void onCategoryClick(ImageCategory category) {
        // The filter uses the loader's full list, not state.images, because state.images already
        // holds only the previous folder's images. For example, going from folder 3 to folder 7
        // needs the unfiltered list.
        List images = filterById((List) this.imageLoader.images.getValue(), Long.valueOf(category.id));
        updateState(s -> new PickImageState(s.onBack, s.gridColumns, s.categories, s.onCategoryClick,
                category.id, category, s.onCategoryScrolled, true, images, s.onImageClick,
                s.showSelectionList, s.selected, s.onSelectedImageClick, s.settings, s.tooltipVisible,
                s.onSelectImageCountReachedConsumed, s.error, s.onErrorConsumed, s.onStart));
    }

    /**
     * Clears the scrollToTop flag that onCategoryClick set, so the screen acts on the scroll
     * request once.
     */
    public final void onCategoryScrolled() {
        updateState(state -> new PickImageState(state.onBack, state.gridColumns, state.categories,
                state.onCategoryClick, state.categoryId, state.selectedCategory, state.onCategoryScrolled, false,
                state.images, state.onImageClick, state.showSelectionList, state.selected,
                state.onSelectedImageClick, state.settings, state.tooltipVisible,
                state.onSelectImageCountReachedConsumed, state.error, state.onErrorConsumed, state.onStart));
    }

    /**
     * Adds the image to the selection (an image may be chosen more than once); at the maximum it
     * raises the notice instead. With start_on_reach_max, reaching the maximum confirms at once.
     */
    public final void onImageClick(Image image) {
        PickImageState state = (PickImageState) this.uiState.getValue();
        // The limit check uses the state read before the update. For example, maxCount 3 with
        // three images selected only sets tooltipVisible; with maxCount 0, every click does so.
        if (state.selected.size() >= this.selection.maxCount) {
            updateState(s -> new PickImageState(s.onBack, s.gridColumns, s.categories, s.onCategoryClick,
                    s.categoryId, s.selectedCategory, s.onCategoryScrolled, s.scrollToTop, s.images, s.onImageClick,
                    s.showSelectionList, s.selected, s.onSelectedImageClick, s.settings, true,
                    s.onSelectImageCountReachedConsumed, s.error, s.onErrorConsumed, s.onStart));
            return;
        }
        updateState(s -> {
            // The list is copied rather than changed in place, because other readers may still
            // hold the old state.
            List selected = new ArrayList(s.selected);
            selected.add(image);
            return new PickImageState(s.onBack, s.gridColumns, s.categories, s.onCategoryClick, s.categoryId,
                    s.selectedCategory, s.onCategoryScrolled, s.scrollToTop, s.images, s.onImageClick,
                    s.showSelectionList, selected, s.onSelectedImageClick, s.settings, s.tooltipVisible,
                    s.onSelectImageCountReachedConsumed, s.error, s.onErrorConsumed, s.onStart);
        });
        // Re-reads the state after the update. With maxCount 2 and start_on_reach_max, the second
        // click makes the size 2 and confirms straight away.
        if (this.startOnReachMax && ((PickImageState) this.uiState.getValue()).selected.size() == this.selection.maxCount) {
            confirmSelection();
        }
    }

    /** Removes the selection's entry at that position. */
    public final void onSelectedImageClick(int index) {
        updateState(s -> {
            List selected = new ArrayList(s.selected);
            // An out-of-range index leaves the selection unchanged, though a new state object is
            // still stored.
            if (index >= 0 && index < selected.size()) {
                selected.remove(index);
            }
            return new PickImageState(s.onBack, s.gridColumns, s.categories, s.onCategoryClick, s.categoryId,
                    s.selectedCategory, s.onCategoryScrolled, s.scrollToTop, s.images, s.onImageClick,
                    s.showSelectionList, selected, s.onSelectedImageClick, s.settings, s.tooltipVisible,
                    s.onSelectImageCountReachedConsumed, s.error, s.onErrorConsumed, s.onStart);
        });
    }

    /**
     * Hides the max-count tooltip that onImageClick showed, once the screen has displayed it.
     */
    public final void onSelectImageCountReachedConsumed() {
        updateState(s -> new PickImageState(s.onBack, s.gridColumns, s.categories, s.onCategoryClick,
                s.categoryId, s.selectedCategory, s.onCategoryScrolled, s.scrollToTop, s.images, s.onImageClick,
                s.showSelectionList, s.selected, s.onSelectedImageClick, s.settings, false,
                s.onSelectImageCountReachedConsumed, s.error, s.onErrorConsumed, s.onStart));
    }

    public final void onErrorConsumed() {
        updateState(s -> new PickImageState(s.onBack, s.gridColumns, s.categories, s.onCategoryClick,
                s.categoryId, s.selectedCategory, s.onCategoryScrolled, s.scrollToTop, s.images, s.onImageClick,
                s.showSelectionList, s.selected, s.onSelectedImageClick, s.settings, s.tooltipVisible,
                s.onSelectImageCountReachedConsumed, null, s.onErrorConsumed, s.onStart));
    }

    /** A failed gallery scan: the screen shows it once (onErrorConsumed clears it). */
    public final void onLoadError(Throwable error) {
        updateState(s -> new PickImageState(s.onBack, s.gridColumns, s.categories, s.onCategoryClick,
                s.categoryId, s.selectedCategory, s.onCategoryScrolled, s.scrollToTop, s.images, s.onImageClick,
                s.showSelectionList, s.selected, s.onSelectedImageClick, s.settings, s.tooltipVisible,
                s.onSelectImageCountReachedConsumed, error, s.onErrorConsumed, s.onStart));
    }

    /** The start button: only with at least the minimum selected. */
    public final void onStart() {
        // For example, minCount 2 with one image selected does nothing. minCount 0 with nothing
        // selected reaches confirmSelection, which then raises event.
        if (((PickImageState) this.uiState.getValue()).selected.size() >= this.selection.minCount) {
            confirmSelection();
        }
    }

    /** A new image list from the loader, filtered by the chosen folder. */
    public final void updateImages(List images) {
        // Filtering happens inside the update lambda, so it uses the categoryId current when the
        // update commits, even if a folder click lands between loader updates.
        updateState(s -> new PickImageState(s.onBack, s.gridColumns, s.categories, s.onCategoryClick,
                s.categoryId, s.selectedCategory, s.onCategoryScrolled, s.scrollToTop,
                filterById(images, Long.valueOf(s.categoryId)), s.onImageClick, s.showSelectionList, s.selected,
                s.onSelectedImageClick, s.settings, s.tooltipVisible, s.onSelectImageCountReachedConsumed,
                s.error, s.onErrorConsumed, s.onStart));
    }

    /** Empties the selection (a new start of the picker with clear_selection_on_new_intent). */
    public final void clearSelection() {
        // Also hides the max-count tooltip, since an empty selection is below any positive
        // maximum.
        updateState(s -> new PickImageState(s.onBack, s.gridColumns, s.categories, s.onCategoryClick,
                s.categoryId, s.selectedCategory, s.onCategoryScrolled, s.scrollToTop, s.images, s.onImageClick,
                s.showSelectionList, CollectionsKt.emptyList(), s.onSelectedImageClick, s.settings, false,
                s.onSelectImageCountReachedConsumed, s.error, s.onErrorConsumed, s.onStart));
    }

    /**
     * The screen's storage access: 0 all images, 1 only images the user picked (Android 14
     * partial access), 2 none. Without access the rationale banner shows; with any access the
     * gallery is read and watched.
     */
    public final void onImageAccessChecked(int access) {
        // Both LiveData values are set on every call, and each call with access 0 or 1 calls
        // start() on the loader again.
        this.partialImageAccess.setValue(access);
        this.permissionBanner.setValue(access == 2);
        if (access != 2) {
            this.imageLoader.start();
        }
    }

    // Compare-and-set loop, so no concurrent update of the state is lost.
    private void updateState(Function1<PickImageState, PickImageState> change) {
        Object current;
        PickImageState updated;
        do {
            // change may run several times when another update wins the race, so it must build its
            // result only from the state it is given.
            current = this.uiState.getValue();
            updated = change.invoke((PickImageState) current);
        } while (!this.uiState.compareAndSet(current, updated));
    }

    // Long.MIN_VALUE means no category filter
    public static List filterById(List list, Long l) {
        // Returns the input list itself when there is no filter, and a new list otherwise. For
        // example, images with category ids 4, 9 and 4 filtered by 4 give the two images with id
        // 4.
        long f = l.longValue();
        if (f != Long.MIN_VALUE) {
            Iterable iterable = list;
            Collection rawCategory = new ArrayList();
            for (Object element : iterable) {
                Image it = (Image) element;
                if (it.categoryId == f) rawCategory.add(element);
            }
            return (List) rawCategory;
        }
        return list;
    }
}
