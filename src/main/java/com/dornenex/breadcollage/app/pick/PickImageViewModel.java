package com.dornenex.breadcollage.app.pick;

import android.content.ContentResolver;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ArgumentFactory;
import unnamed.ChangeCallback;
import unnamed.ChangeObserver;
import unnamed.CoroutineLauncher;
import unnamed.DefaultTransform;
import unnamed.EmptyItemList;
import unnamed.FrameFlow;
import unnamed.Image;
import unnamed.ImageSelection;
import unnamed.LoadingJob;
import unnamed.MutableStateHolder;
import unnamed.PickImageCollectLambda;
import unnamed.PickImageCollector;
import unnamed.PickImageLoadLambda;
import unnamed.PickImageState;
import unnamed.RawImageCache;
import unnamed.ResolvePickedUris;
import unnamed.StateFlowFactory;
import unnamed.StateFlowView;
import unnamed.UnitValue;

/**
 * Holds the image-picker state: min/max selection bounds from the saved-state arguments, a single
 * UI state flow, and one-shot event and notice streams observed by the screen.
 */
@StabilityInferred(parameters = 0)
public final class PickImageViewModel extends ViewModel {

    public final RawImageCache imageSource;
    public final ChangeCallback imageLoader;

    public final ImageSelection selection;
    public final boolean showSelectionList;
    public final boolean startOnReachMax;

    public final MutableStateHolder uiState;
    public final StateFlowView uiStateReader;

    public final MutableLiveData<UnitValue> mutableEvent;
    public final MutableLiveData<UnitValue> event;

    public final MutableLiveData<UnitValue> mutableNotice;
    public final MutableLiveData<UnitValue> notice;
    public boolean isLoadingImages;

    public final MutableLiveData<Boolean> permissionBanner;
    public final MutableLiveData<Integer> partialImageAccess;

    public PickImageViewModel(
            SavedStateHandle savedStateHandle,
            Context context,
            FrameFlow frameFlow,
            RawImageCache imageSource
    ) {
        super();
        this.imageSource = imageSource;
        Integer num = (Integer) savedStateHandle.get("count_min");
        // A missing "count_min" argument becomes 0, so absent arguments never throw here.
        int ceilingDateTime = num == null ? 0 : num.intValue();
        Integer num2 = (Integer) savedStateHandle.get("count_max");
        // A missing "count_max" also falls back to 0; the check below then fires the event at
        // once.
        this.selection = new ImageSelection(ceilingDateTime, num2 != null ? num2.intValue() : 0, 1);
        Boolean bl = (Boolean) savedStateHandle.get("show_selection_list");
        // The selection list is shown unless the caller explicitly passes false.
        this.showSelectionList = bl != null ? bl.booleanValue() : true;
        Boolean bl2 = (Boolean) savedStateHandle.get("start_on_reach_max");
        this.startOnReachMax = bl2 != null ? bl2.booleanValue() : false;
        ContentResolver contentResolver = context.getContentResolver();
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        this.imageLoader = new ChangeCallback(contentResolver, coroutineScope);
        EmptyItemList mutableListOf = EmptyItemList.INSTANCE;
        // Every list in the initial state starts as the shared empty list, and the category slot
        // starts at Long.MIN_VALUE, which filterById treats as "no filter".
        this.uiState = StateFlowFactory.create(new PickImageState(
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
        this.uiStateReader = new StateFlowView(this.uiState);
        MutableLiveData<UnitValue> mutableLiveData = new MutableLiveData<UnitValue>();
        this.mutableEvent = mutableLiveData;
        // event and mutableEvent are the same object, so a value set on one is seen by observers
        // of the other; the same holds for notice below.
        this.event = mutableLiveData;
        MutableLiveData<UnitValue> mutableLiveData2 = new MutableLiveData<UnitValue>();
        this.mutableNotice = mutableLiveData2;
        this.notice = mutableLiveData2;
        // Read through SavedStateHandle so the banner flag and access mode survive process death;
        // the defaults apply only on first creation.
        this.permissionBanner = savedStateHandle.getLiveData("showPermissionBanner", false);
        this.partialImageAccess = savedStateHandle.getLiveData("partialImageAccess", 2);
        // An empty or zero-limit selection cannot be satisfied, so the event is posted before any
        // loading starts.
        if (this.selection.isEmpty() || this.selection.limit == 0) {
            MutableLiveData<UnitValue> mutableLiveData3 = this.mutableEvent;
            UnitValue unitValue = UnitValue.INSTANCE;
            mutableLiveData3.setValue(unitValue);
        }
        CoroutineScope coroutineScope2 = ViewModelKt.getViewModelScope(this);
        // All three jobs run in viewModelScope and are cancelled when the ViewModel is cleared.
        CoroutineLauncher.launch(
                coroutineScope2,
                null,
                null,
                new PickImageCollectLambda(this, null),
                3
        );
        CoroutineScope coroutineScope3 = ViewModelKt.getViewModelScope(this);
        CoroutineLauncher.launch(
                coroutineScope3,
                null,
                null,
                new PickImageLoadLambda(this, null),
                3
        );
        CoroutineScope coroutineScope4 = ViewModelKt.getViewModelScope(this);
        FrameFlow frameFlow2 = frameFlow;
        CoroutineLauncher.launch(
                coroutineScope4,
                null,
                null,
                new PickImageCollector(frameFlow2, this, null),
                3
        );
    }

    /**
     * Confirms the current selection; with nothing selected it posts the event instead of
     * resolving URIs.
     */
    public final void confirmSelection() {
        List selectIds = ((PickImageState) this.uiState.getValue()).selected;
        if (selectIds.isEmpty()) {
            MutableLiveData<UnitValue> mutableLiveData = this.mutableEvent;
            UnitValue value = UnitValue.INSTANCE;
            mutableLiveData.setValue(value);
            return;
        }
        // Guards against a second resolve job while one is running; the flag is only set here.
        if (this.isLoadingImages) return;
        this.isLoadingImages = true;
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ResolvePickedUris(this, selectIds, null),
                3
        );
    }

    /**
     * Cancels the loader's job and unregisters its content observer; each field is nulled so a
     * repeated call does nothing.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        ChangeCallback chooseImagePosition = this.imageLoader;
        LoadingJob loadJob = chooseImagePosition.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
            chooseImagePosition.loadJob = null;
        }
        ChangeObserver changeObserver = chooseImagePosition.changeObserver;
        if (changeObserver != null) {
            ContentResolver contentResolver = chooseImagePosition.contentResolver;
            contentResolver.unregisterContentObserver(changeObserver);
            chooseImagePosition.changeObserver = null;
        }
    }

    // Long.MIN_VALUE means no category filter
    public static List filterById(List list, Long l) {
        // Throws if l is null, since it is unboxed without a check.
        long f = l.longValue();
        if (f != Long.MIN_VALUE) {
            Iterable iterable = list;
            Collection rawCategory = new ArrayList();
            for (Object element : iterable) {
                Image it = (Image) element;
                if (it.categoryId == f) rawCategory.add(element);
            }
            // Returns a new list of the matches, for example three images of which two have
            // categoryId 5 and a filter of 5 gives those two; with no filter the same list
            // instance is returned.
            return (List) rawCategory;
        }
        return list;
    }
}
