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
import kotlinx.coroutines.withContext
import unnamed.BitmapResult
import unnamed.DatabaseProvider
import unnamed.ImageSource2
import unnamed.MediaRepository
import unnamed.PlaceholderImage
import unnamed.Result
import unnamed.StitchCollageCoroutine
import unnamed.StitchItem
import unnamed.StitchItemLoader
import unnamed.StitchOrientation
import unnamed.StitchWorkEntity
import unnamed.SuccessResult
import unnamed.TileRepository
import unnamed.loadStitchState

class StitchWorkViewModel(
    internal val application: Application,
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
    @JvmField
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

    /**
     * The photo whose image the user asked to change; the screen opens the picker for it
     * (ImagePickObserver) and the picked photo replaces it (StitchWorkCallbacks). Null when no
     * change is pending.
     */
    private val _loading = MutableLiveData<StitchItem?>()
    val loading: LiveData<StitchItem?> = _loading

    private var stitchJob: Job? = null
    @JvmField
    var pendingJob: Job? = null
    @JvmField
    var stickerJob: Job? = null
    private var scaleJob: Job? = null

    /** The save's result (StitchResultObserver), cleared once handled. */
    @JvmField
    val mutableStitchResult = MutableLiveData<Result<BitmapResult>?>()
    val stitchResult: LiveData<Result<BitmapResult>?> = mutableStitchResult

    /** The selected sticker's alpha (0 to 1), null while no sticker is selected. */
    private val selectedStickerAlpha = MutableLiveData<Float?>(null)
    @JvmField
    val distinctSelectionLiveData: LiveData<Float?> = selectedStickerAlpha.distinctUntilChanged()

    private val _stitchFinished = MutableLiveData<Boolean?>()
    val stitchFinished: LiveData<Boolean?> = _stitchFinished
    /** An error to show, such as a sticker that could not be loaded; ErrorObserver shows and clears it. */
    @JvmField
    val mutableTooltip = MutableLiveData<Throwable?>()
    @JvmField
    val tooltip: LiveData<Throwable?> = mutableTooltip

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
            // A running job picks up the new value; only start one when none is active. (pendingJob
            // is the filter panel's job, which calls this while it runs.)
            val job = scaleJob
            if (job == null || !job.isActive) {
                scaleJob?.cancel()
                // The photos, filter and intensity are read again inside the job, and once more
                // after each pass until they stay as rendered; only the photos are replaced (mask
                // 29), so other changes made meanwhile are kept.
                // stitchResult is the save result (StitchResultObserver), not this preview.
                scaleJob = viewModelScope.launch {
                    do {
                        val state = stitchStateFlow.value ?: return@launch
                        val images = exporter.renderPreview(state, state.filterIntensity)
                        var applied = false
                        stitchStateFlow.update {
                            it?.let { current ->
                                applied = current.images === state.images
                                if (applied) StitchWorkEntity.copy(current, null, images, null, 0f, null, 29) else current
                            }
                        }
                        val latest = stitchStateFlow.value
                    } while (latest != null && (!applied || latest.filterDetail != state.filterDetail || latest.filterIntensity != state.filterIntensity))
                }
            }
        }
    }

    /**
     * Switches between stitching vertically and horizontally; the photos and filter stay, the
     * stickers are removed (as the orientation panel warns).
     */
    fun changeOrientation(orientation: StitchOrientation) {
        // Mask 14 keeps the photos and the filter; the orientation and stickers are replaced.
        stitchStateFlow.update { it?.let { state -> StitchWorkEntity.copy(state, orientation, null, null, 0f, emptyList<Any>(), 14) } }
        // The removed stickers' selection goes with them, as with the delete icon.
        selectedStickerAlpha.value = null
    }

    /**
     * Selecting a position always re-expands the menu and clears any pending scroll request.
     */
    fun selectPosition(position: Int) {
        _menuExpanded.value = true
        _scrollToTop.value = null
        selectedPositionFlow.value = position
    }

    /** The panel's fold toggle. */
    fun changeMenuExpanded(expanded: Boolean) {
        _menuExpanded.value = expanded
    }

    /** A sticker was selected on the work view (null: the selection was cleared). */
    fun selectSticker(sticker: PlaceholderImage?) {
        selectedStickerAlpha.value = sticker?.alpha
    }

    /**
     * The alpha slider moved; the screen passes it on to the selected sticker's view, which then
     * reports the changed sticker through updateSticker.
     */
    fun setStickerAlpha(alpha: Float?) {
        selectedStickerAlpha.value = alpha
    }

    /** Removes the sticker placed from [source] (its delete icon was tapped). */
    fun deleteSticker(source: ImageSource2?) {
        // Mask 15 keeps every field but the stickers.
        stitchStateFlow.update { state ->
            state?.let {
                StitchWorkEntity.copy(it, null, null, null, 0f, it.stickers.filter { sticker -> (sticker as PlaceholderImage).container !== source }, 15)
            }
        }
        selectedStickerAlpha.value = null
    }

    /** Stores a sticker's new position, size, rotation, flips or alpha, matched by its source's identity. */
    fun updateSticker(sticker: PlaceholderImage) {
        stitchStateFlow.update { state ->
            state?.let {
                StitchWorkEntity.copy(it, null, null, null, 0f, it.stickers.map { old -> if ((old as PlaceholderImage).container === sticker.container) sticker else old }, 15)
            }
        }
    }

    /** Swaps the places of two photos (one dragged onto the other); items are matched by identity. */
    fun swapImage(first: StitchItem, second: StitchItem) {
        // Mask 29 keeps every field but the photos.
        stitchStateFlow.update { state ->
            state?.let {
                StitchWorkEntity.copy(it, null, it.images.map { item -> if (item === first) second else if (item === second) first else item }, null, 0f, null, 29)
            }
        }
    }

    /** Asks the screen to pick a new photo for [item]. */
    fun requestImageChange(item: StitchItem) {
        _loading.value = item
    }

    /** Takes the pending image change request, so it is handled once. */
    fun takeImageChangeRequest(): StitchItem? {
        val item = _loading.value
        _loading.value = null
        return item
    }

    /**
     * Replaces [item]'s photo with the one at [uri], loaded to fit [displaySize], through the
     * work's filter (StitchItemLoader); a photo that fails to load is logged and [item] stays.
     */
    fun changeImage(item: StitchItem, uri: Uri, displaySize: Size) {
        stitchJob?.cancel()
        stitchJob = viewModelScope.launch { StitchItemLoader.load(this@StitchWorkViewModel, uri, displaySize, item) }
    }

    /**
     * Renders [state] into one image and writes it to a file; page 2 (saving) shows meanwhile,
     * then 0 on success or 3 (saving failed). The result goes to stitchResult.
     */
    fun save(state: StitchWorkEntity): Job = viewModelScope.launch {
        setPageIndex(2)
        val result = withContext(exporter.dispatcher) {
            StitchCollageCoroutine(exporter, state, application).invoke()
        }
        mutableStitchResult.value = result
        setPageIndex(if (result is SuccessResult<*>) 0 else 3)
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
