/*
 * Holds the scroll collage's editing state and turns editing actions into new state. The page
 * state lives in one state flow: aspect ratio, background colour, page count, an item list and a
 * second list. Each change re-reads that state, builds a copy and retries compare-and-set until no
 * concurrent write has slipped in. Two more flows carry the save-loading flag and a pending error.
 * updateItems and setSelectedItems take lists from outside, while updateProgress and mapItems edit
 * the items whose image container matches a key by reference.
 */
package com.dornenex.breadcollage.app.work.scroll;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Rational;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelKt;

import com.dornenex.breadcollage.app.work.BaseWorkViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BackgroundColorItem;
import unnamed.ChangeAspectRatio;
import unnamed.ChangeBackgroundColor;
import unnamed.CodedException;
import unnamed.ConsumeErrorAction;
import unnamed.CoroutineLauncher;
import unnamed.DatabaseProvider;
import unnamed.ImageSource2;
import unnamed.MediaRepository;
import unnamed.PlaceholderImage;
import unnamed.ProgressUpdate;
import unnamed.SaveState;
import unnamed.ScrollAddPageAction;
import unnamed.ScrollPageItem;
import unnamed.ScrollPageState;
import unnamed.ScrollRemovePageAction;
import unnamed.ScrollWorkAction;
import unnamed.ScrollWorkBitmapContinuation;
import unnamed.ScrollWorkUpdateLambda;
import unnamed.TileRepository;

@StabilityInferred(parameters = 0)
public final class ScrollWorkViewModel
extends BaseWorkViewModel {
    public final Application application;
    public final DatabaseProvider repository;
    public final TileRepository dataSource;
    public final MediaRepository config;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;
    public ScrollPageState currentState;
    public Job updateJob;
    public final MutableStateFlow loadingState;
    public final StateFlow loadingUiState;
    public final MutableStateFlow errorState;
    /**
     * Job of the latest bitmap render started by updateProgress; a new render starts only once
     * this one is no longer active.
     */
    public Job loadJob;
    /** The rendered work (a BitmapResult) each time a save render finishes; the activity saves it and opens the save screen. */
    public final MutableSharedFlow started = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public ScrollWorkViewModel(Application application, SharedPreferences sharedPreferences, DatabaseProvider repository, TileRepository dataSource, MediaRepository config) {
        super(sharedPreferences);
        this.application = application;
        this.repository = repository;
        this.dataSource = dataSource;
        this.config = config;
        // Starts at a 3:4 aspect ratio, one page and empty lists; add and remove keep the page
        // count within 1 to 9.
        this.stateFlow = StateFlowKt.MutableStateFlow(new ScrollPageState(new Rational(3, 4), new BackgroundColorItem(-9223372036854775807L, -16777216), 1, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
        this.currentState = (ScrollPageState)this.stateFlow.getValue();
        // Null until setLoading first runs, then a SaveState holding the flag.
        this.loadingState = StateFlowKt.MutableStateFlow(null);
        this.loadingUiState = FlowKt.asStateFlow(this.loadingState);
        // Null while no error is pending; ConsumeErrorAction sets it back to null.
        this.errorState = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Handles one editing action per call; an action that matches none of the cases below throws
     * CodedException, so a new action type needs its own branch here.
     */
    public final void onAction(ScrollWorkAction action) {
        if (action.equals(ScrollAddPageAction.INSTANCE)) {
            Object object;
            ScrollPageState scrollPageState;
            MutableStateFlow stateFlowHolder = this.stateFlow;
            // Add: the count plus one, clamped to 1..9, so adding at 9 gives 10, which is coerced
            // back to 9. Remove likewise turns 1 - 1 = 0 back into 1. The loop re-reads on a
            // failed compare-and-set, so a concurrent change is not lost.
            do {
                object = stateFlowHolder.getValue();
                scrollPageState = (ScrollPageState)object;
            } while (!stateFlowHolder.compareAndSet(object, ScrollPageState.copy(scrollPageState, null, null, RangesKt.coerceIn(scrollPageState.pageCount + 1, 1, 9), null, null, 27)));
            return;
        }
        if (action.equals(ScrollRemovePageAction.INSTANCE)) {
            Object object;
            ScrollPageState scrollPageState;
            MutableStateFlow stateFlowHolder = this.stateFlow;
            do {
                object = stateFlowHolder.getValue();
                scrollPageState = (ScrollPageState)object;
            } while (!stateFlowHolder.compareAndSet(object, ScrollPageState.copy(scrollPageState, null, null, RangesKt.coerceIn(scrollPageState.pageCount - 1, 1, 9), null, null, 27)));
            return;
        }
        if (action instanceof ChangeBackgroundColor) {
            Object object;
            MutableStateFlow stateFlowHolder = this.stateFlow;
            do {
                object = stateFlowHolder.getValue();
            } while (!stateFlowHolder.compareAndSet(object, ScrollPageState.copy((ScrollPageState)object, null, ((ChangeBackgroundColor)action).color, 0, null, null, 29)));
            return;
        }
        if (action instanceof ChangeAspectRatio) {
            Object object;
            MutableStateFlow stateFlowHolder = this.stateFlow;
            do {
                object = stateFlowHolder.getValue();
            } while (!stateFlowHolder.compareAndSet(object, ScrollPageState.copy((ScrollPageState)object, ((ChangeAspectRatio)action).value, null, 0, null, null, 30)));
            return;
        }
        // Clears the pending error; the loop succeeds at once even when none is set.
        if (action.equals(ConsumeErrorAction.INSTANCE)) {
            Object object;
            MutableStateFlow stateFlowHolder = this.errorState;
            do {
                object = stateFlowHolder.getValue();
            } while (!stateFlowHolder.compareAndSet(object, null));
            return;
        }
        throw new CodedException(false);
    }

    /**
     * Stores the flag as a SaveState, then launches ScrollWorkUpdateLambda with the same flag;
     * that job is not kept, so each call starts its own and none cancels another.
     */
    public final void setLoading(boolean loading) {
        Object object;
        MutableStateFlow stateFlowHolder = this.loadingState;
        do {
            object = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(object, new SaveState(loading)));
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new ScrollWorkUpdateLambda(this, loading), 3);
    }

    /**
     * Rebuilds the items in the order of the given images: each image is paired with the first
     * current item whose image container is the same object, and a copy of that item given the new
     * image is kept. Images without a match are skipped and unmatched items drop out; two images
     * sharing one container yield that item twice.
     */
    public final void updateItems(List<PlaceholderImage> list) {
        MutableStateFlow stateFlowHolder = this.stateFlow;
        Iterable iterable = ((ScrollPageState)stateFlowHolder.getValue()).items;
        List arrayListBuilder = CollectionsKt.createListBuilder();
        Iterator<PlaceholderImage> images = list.iterator();
        while (images.hasNext()) {
            PlaceholderImage image = images.next();
            Iterator iterator = iterable.iterator();
            Object match;
            while (true) {
                // Reset before each step so that, when the items run out, match is null and the
                // image is skipped.
                match = null;
                if (!iterator.hasNext()) break;
                match = iterator.next();
                if (((ScrollPageItem)match).image.getContainer() == image.getContainer()) break;
            }
            ScrollPageItem item = (ScrollPageItem)match;
            if (item == null) continue;
            arrayListBuilder.add(ScrollPageItem.copy(item, null, image, null, 0.0f, 27));
        }
        // Built once before the retry loop, so a retry writes the same list without matching
        // again.
        List builtItems = CollectionsKt.build(arrayListBuilder);
        Object object;
        do {
            object = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(object, ScrollPageState.copy((ScrollPageState)object, null, null, 0, builtItems, null, 23)));
    }

    public final void setSelectedItems(List list) {
        Object object;
        MutableStateFlow stateFlowHolder = this.stateFlow;
        do {
            object = stateFlowHolder.getValue();
        } while (!stateFlowHolder.compareAndSet(object, ScrollPageState.copy((ScrollPageState)object, null, null, 0, null, list, 15)));
    }

    /**
     * Marks progress on every item whose image container is imageKey. It then starts
     * ScrollWorkBitmapContinuation for this key and progress unless the previous render is still
     * active; a call arriving meanwhile only updates its items and gets no render of its own.
     */
    public final void updateProgress(ImageSource2 imageKey, float progress) {
        this.mapItems(imageKey, new ProgressUpdate(progress));
        Job job = this.loadJob;
        if (job != null && job.isActive()) {
            return;
        }
        this.loadJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new ScrollWorkBitmapContinuation(this, imageKey, progress), 3);
    }

    /**
     * Applies function1 to the items whose image container is imageKey and passes the others
     * through. The list is rebuilt from the state read on each retry, so the function sees the
     * latest items and may run more than once per call. With no match, an equal list is still
     * written.
     */
    public final void mapItems(ImageSource2 imageKey, Function1 function1) {
        ArrayList arrayList;
        Object object;
        ScrollPageState scrollPageState;
        MutableStateFlow stateFlowHolder = this.stateFlow;
        do {
            object = stateFlowHolder.getValue();
            scrollPageState = (ScrollPageState)object;
            Iterable iterable = scrollPageState.items;
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                ScrollPageItem item = (ScrollPageItem)iterator.next();
                if (item.image.getContainer() == imageKey) {
                    item = (ScrollPageItem)function1.invoke(item);
                }
                arrayList.add(item);
            }
        } while (!stateFlowHolder.compareAndSet(object, ScrollPageState.copy(scrollPageState, null, null, 0, arrayList, null, 23)));
    }
}
