package com.dornenex.breadcollage.app.work.scroll;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.ActionHandler;
import unnamed.BackgroundsRepository;
import unnamed.BackgroundsState;
import unnamed.LaunchedJob;
import unnamed.ListBuilders;
import unnamed.ReadOnlyState;
import unnamed.StateFlowFactory;
import unnamed.StateFlowHolder;

@StabilityInferred(parameters = 0)
public final class ScrollWorkBackgroundsViewModel
extends ViewModel {
    public final BackgroundsRepository params;
    public final StateFlowHolder state;
    public final ReadOnlyState uiState;
    public LaunchedJob scrollState;

    /**
     * The action handler is bound to this instance by name, so renaming onAction or changing its
     * parameter type breaks the reference.
     */
    public ScrollWorkBackgroundsViewModel(BackgroundsRepository params) {
        this.params = params;
        final ActionHandler actionHandler = new ActionHandler(1, this, ScrollWorkBackgroundsViewModel.class, "onAction", "onAction(Lcom/dornenex/breadcollage/app/work/scroll/ScrollWorkBackgroundsViewModel$Action;)V", 0, 26);
        // Initial state has index 0, an empty list and a list scroll state starting at the first
        // item.
        this.state = StateFlowFactory.create(new BackgroundsState(0, ListBuilders.create(), new LazyListState(0, 0, 3, null), actionHandler));
        this.uiState = new ReadOnlyState(this.state);
    }
}
