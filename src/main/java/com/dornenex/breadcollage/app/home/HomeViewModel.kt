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
import unnamed.FrameFlow
import unnamed.FrameItem2
import unnamed.FrameRepository
import unnamed.HomeFailed
import unnamed.HomeLoading
import unnamed.HomeRetrying
import unnamed.HomeState
import unnamed.loadHome

class HomeViewModel(
    @JvmField val savedState: SavedStateHandle,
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
    val uiStateFlow = MutableStateFlow<HomeState>(HomeLoading)
    val uiStateWrapper = uiStateFlow.asStateFlow()

    @JvmField val eventsMutable = MutableLiveData<FrameItem2?>()
    @JvmField val events: LiveData<FrameItem2?> = eventsMutable

    @JvmField val navigationMutable = MutableLiveData<FrameItem2?>()
    @JvmField val navigation: LiveData<FrameItem2?> = navigationMutable

    var refreshJob: Job? = null

    /**
     * Loads once when the view model is created.
     */
    init {
        refresh()
    }

    /**
     * Opens [frame]: the fragment routes it by its product state (free, unlocked by an ad, or Pro
     * only).
     */
    fun useFrame(frame: FrameItem2) {
        navigationMutable.value = frame
    }

    fun refresh() {
        // Only a failed state turns to retrying, and a loading or loaded state is left as it is.
        if (uiStateFlow.value is HomeFailed) {
            uiStateFlow.update { HomeRetrying }
        }
        // Cancelling the previous job means at most one refresh runs at a time.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { loadHome() }
    }
}
