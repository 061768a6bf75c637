package com.dornenex.breadcollage.app.work.scroll;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BackgroundsState;
import unnamed.CoroutineLauncher;
import unnamed.DatabaseProvider;
import unnamed.ScrollBackgroundsLoader;

@StabilityInferred(parameters = 0)
public final class ScrollWorkBackgroundsViewModel
extends ViewModel {
    public final DatabaseProvider params;
    public final MutableStateFlow state;
    public final StateFlow uiState;
    public Job scrollState;

    public ScrollWorkBackgroundsViewModel(DatabaseProvider params) {
        this.params = params;
        // Initial state has index 0, an empty list and a list scroll state starting at the first
        // item.
        this.state = StateFlowKt.MutableStateFlow(new BackgroundsState(0, CollectionsKt.emptyList(), new LazyListState(0, 0), null));
        this.uiState = FlowKt.asStateFlow(this.state);
    }

    /** Starts following the stored background colours once; later calls do nothing. */
    public final void loadData() {
        if (this.scrollState != null) {
            return;
        }
        this.scrollState = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new ScrollBackgroundsLoader(this), 3);
    }
}
