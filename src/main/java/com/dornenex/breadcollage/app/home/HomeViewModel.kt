package com.dornenex.breadcollage.app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppDependencies
import unnamed.ContentState
import unnamed.EmptyState
import unnamed.FrameFlow
import unnamed.FrameRepository
import unnamed.HomeUiState
import unnamed.IdleState

class HomeViewModel(
    val savedState: SavedStateHandle,
    frameFlow: FrameFlow,
    val repository: AppDependencies,
    val analytics: FrameRepository
) : ViewModel() {
    /**
     * Frame data as LiveData, collected only while observed.
     */
    val homeLiveData = frameFlow.flow.asLiveData()

    /**
     * Starts idle until a refresh moves it to another state.
     */
    val uiStateFlow = MutableStateFlow<HomeUiState>(IdleState)
    val uiStateWrapper = uiStateFlow.asStateFlow()

    val eventsMutable = MutableLiveData<Unit>()
    val events: LiveData<Unit> = eventsMutable

    val navigationMutable = MutableLiveData<Unit>()
    val navigation: LiveData<Unit> = navigationMutable

    var refreshJob: Job? = null

    /**
     * Loads once when the view model is created.
     */
    init {
        refresh()
    }

    fun refresh() {
        // Only content is cleared to empty, and an idle or other state is left as it is.
        if (uiStateFlow.value is ContentState) {
            uiStateFlow.update { EmptyState }
        }
        // Cancelling the previous job means at most one refresh runs at a time.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { }
    }
}
