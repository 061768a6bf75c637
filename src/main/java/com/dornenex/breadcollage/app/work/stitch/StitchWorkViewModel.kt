package com.dornenex.breadcollage.app.work.stitch

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.os.Parcelable
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.dornenex.breadcollage.app.work.BaseWorkViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DatabaseProvider
import unnamed.MediaRepository
import unnamed.StitchOrientation
import unnamed.StitchWorkEntity
import unnamed.TileRepository
import unnamed.loadStitchState

class StitchWorkViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    preferences: SharedPreferences,
    private val workRepository: DatabaseProvider,
    private val fileStore: TileRepository,
    private val exporter: MediaRepository,
) : BaseWorkViewModel(preferences) {

    /**
     * Starts as null until loadStitchState completes; startStitching treats a non-null value as
     * "already stitched" and returns early.
     */
    val stitchStateFlow = MutableStateFlow<StitchWorkEntity?>(null)
    val stitchStateLiveData = stitchStateFlow.asLiveData().distinctUntilChanged()

    private val _scrollToTop = MutableLiveData<Int?>(null)
    val scrollToTop = _scrollToTop.distinctUntilChanged()

    /**
     * Keeps only Uri entries from the saved array; a missing key or non-Uri items yield an empty
     * or shorter list rather than a crash.
     */
    val imageUris = savedStateHandle.get<Array<Parcelable>>("image_uris")?.mapNotNull {
        if (it is Uri) {
            it
        } else {
            null
        }
    } ?: emptyList()

    /**
     * Backed by SavedStateHandle so the expanded flag survives process death; defaults to
     * expanded.
     */
    private val _menuExpanded = savedStateHandle.getLiveData("menuExpanded", true)

    val menuExpanded = _menuExpanded.distinctUntilChanged()

    private val selectedPositionFlow = MutableStateFlow(0)

    val selectedPosition = selectedPositionFlow.asLiveData().distinctUntilChanged()

    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading

    private var stitchJob: Job? = null
    var pendingJob: Job? = null
    var stickerJob: Job? = null
    private var scaleJob: Job? = null

    private val _stitchResult = MutableLiveData<Any?>()
    val stitchResult: LiveData<Any?> = _stitchResult

    private val _stitchFinished = MutableLiveData<Boolean?>()
    val stitchFinished: LiveData<Boolean?> = _stitchFinished
    private val _emptyEvent = MutableLiveData<Unit>()
    val emptyEvent: LiveData<Unit> = _emptyEvent

    init {
        loadTooltipState("show_stitch_double_tap_tooltip")
    }

    fun updateScale(scale: Float) {
        // Scale (the filter's intensity) changes are ignored until a filter has been applied.
        if (stitchStateFlow.value?.filterDetail != null) {
            // Mask 23 keeps every field but the filter intensity.
            stitchStateFlow.update { it?.let { state -> StitchWorkEntity.copy(state, null, null, null, scale, null, 23) } }
            // A running job picks up the new value; only start one when none is active
            val job = pendingJob
            if (job == null || !job.isActive) {
                pendingJob?.cancel()
                // The preview is rendered with the scale passed to the call that started this job.
                pendingJob = viewModelScope.launch {
                    _stitchResult.value = exporter.renderPreview(application, scale)
                }
            }
        }
    }

    /** Switches between stitching vertically and horizontally; the photos and filter stay. */
    fun changeOrientation(orientation: StitchOrientation) {
        // Mask 30 keeps every field but the orientation.
        stitchStateFlow.update { it?.let { state -> StitchWorkEntity.copy(state, orientation, null, null, 0f, null, 30) } }
    }

    /**
     * Selecting a position always re-expands the menu and clears any pending scroll request.
     */
    fun selectPosition(position: Int) {
        _menuExpanded.value = true
        _scrollToTop.value = null
        selectedPositionFlow.value = position
    }

    fun startStitching(displaySize: Size) {
        if (stitchStateFlow.value != null) {
            return
        }
        // Snapshot of the saved URIs; an empty list fires emptyEvent instead of launching a load.
        val imageUris = imageUris

        if (imageUris.isEmpty()) {
            _emptyEvent.value = Unit
            return
        }
        viewModelScope.launch {
            stitchStateFlow.value = fileStore.loadStitchState(application, imageUris, displaySize)
        }
    }

}
