package com.dornenex.breadcollage.app.work.scroll;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ActionHandler;
import unnamed.BackgroundsState;
import unnamed.CoroutineLauncher;
import unnamed.FilterStore;
import unnamed.LoadScrollBackgroundsCoroutineKt;

@StabilityInferred(parameters = 0)
public final class ScrollWorkBackgroundsViewModel
extends ViewModel {
    public final FilterStore params;
    public final MutableStateFlow state;
    public final StateFlow uiState;
    public Job scrollState;
    /** Asks the colour list's pager for the next page; set once the colours are followed. */
    public Function0 nextPage;

    /** What the background panel asks of its view model. */
    public enum Action {
        /** The colour list was scrolled near its end. */
        LOAD_MORE
    }

    /**
     * The action handler is bound to this instance by name, so renaming onAction or changing its
     * parameter type breaks the reference.
     */
    public ScrollWorkBackgroundsViewModel(FilterStore params) {
        this.params = params;
        final ActionHandler actionHandler = new ActionHandler(1, this, ScrollWorkBackgroundsViewModel.class, "onAction", "onAction(Lcom/dornenex/breadcollage/app/work/scroll/ScrollWorkBackgroundsViewModel$Action;)V", 0, 26);
        // Initial state has index 0, an empty list and a list scroll state starting at the first
        // item.
        this.state = StateFlowKt.MutableStateFlow(new BackgroundsState(0, CollectionsKt.emptyList(), new LazyListState(0, 0), actionHandler));
        this.uiState = FlowKt.asStateFlow(this.state);
    }

    /** Starts following the colours (stored, then fetched page by page) once; later calls do nothing. */
    public final void loadData() {
        if (this.scrollState != null) {
            return;
        }
        Function2<Object, Object, Object> load = (scope, continuation) -> LoadScrollBackgroundsCoroutineKt.LoadScrollBackgroundsCoroutine(this, (Continuation) continuation);
        this.scrollState = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, load, 3);
    }

    /** The colours of the list changed: the panel shows them, its tab and scroll stay. */
    @SuppressWarnings("unchecked")
    public final void onBackgroundsChanged(Object colors) {
        Object value;
        while (!this.state.compareAndSet(value = this.state.getValue(), ((BackgroundsState) value).copy((List) colors))) {
        }
    }

    public final void onAction(Action action) {
        if (action == Action.LOAD_MORE && this.nextPage != null) {
            this.nextPage.invoke();
        }
    }
}
