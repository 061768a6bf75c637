package com.dornenex.breadcollage.app.work.collage

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.os.Parcelable
import android.util.Rational
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.dornenex.breadcollage.app.work.BaseWorkViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BitmapResult
import unnamed.CollageRepository
import unnamed.CoilBitmapLoader
import unnamed.CollageItem
import unnamed.CollageState
import unnamed.CollageUiState
import unnamed.FileManager
import unnamed.FilterLookupLoader
import unnamed.ImageSource2
import unnamed.ImageStorage
import unnamed.PlaceholderImage
import unnamed.Result

@HiltViewModel
class CollageWorkViewModel @Inject constructor(
    internal val application: Application,
    savedStateHandle: SavedStateHandle,
    sharedPreferences: SharedPreferences,
    private val collageRepository: CollageRepository,
    private val imageStorage: ImageStorage,
    private val fileManager: FileManager
) : BaseWorkViewModel(sharedPreferences) {

    private var loadJob: Job? = null
    private var zoomJob: Job? = null
    private var intensityJob: Job? = null
    @JvmField
    var exportJob: Job? = null
    @JvmField
    var stickerJob: Job? = null

    internal val collageStateFlow = MutableStateFlow<CollageState?>(null)
    @JvmField
    val collageState = collageStateFlow.asLiveData().distinctUntilChanged()

    private val selectedStickerSource = MutableLiveData<PlaceholderImage?>(null)
    val selectedSticker = selectedStickerSource.distinctUntilChanged()

    /**
     * Entries that are not Uri are dropped. A missing extra gives an empty list, which makes
     * loadImages signal exportResult and close the screen.
     */
    val imageUris = savedStateHandle.get<Array<Parcelable>>("image_uris")
        ?.mapNotNull { it as? Uri }
        ?: emptyList()

    /**
     * Kept in SavedStateHandle so the menu state survives process recreation. It defaults to
     * expanded.
     */
    private val menuExpandedSource = savedStateHandle.getLiveData("menuExpanded", true)
    val menuExpanded = menuExpandedSource.distinctUntilChanged()

    /** The layout panel's state, read from the collage: its ratio, its photos, its layout. */
    val uiStateLive = collageStateFlow.map { state ->
        state?.let { CollageUiState(it.rational, it.items, it.layoutIndex) }
    }.asLiveData().distinctUntilChanged()

    private val pageFlow = MutableStateFlow(0)
    val pageState = pageFlow.asLiveData().distinctUntilChanged()

    private val intentRequestSource = MutableLiveData<CollageItem?>()
    val intentRequests: LiveData<CollageItem?> = intentRequestSource

    internal val errorSource = MutableLiveData<Throwable?>()
    val errors: LiveData<Throwable?> = errorSource

    private val exportResultSource = MutableLiveData<Unit>()
    val exportResult: LiveData<Unit> = exportResultSource

    private val sheetSource = MutableLiveData<Result<BitmapResult>?>()
    val sheet: LiveData<Result<BitmapResult>?> = sheetSource

    init {
        loadTooltipState("show_collage_double_tap_tooltip")
    }

    fun selectZoomScale(scale: Float) {
        if (collageStateFlow.value?.image != null) {
            // The scale value is applied at once. The scaled bitmap follows asynchronously.
            collageStateFlow.update {
                it?.copy(
                    scale = scale
                )
            }
            // A new scale job starts only when no earlier one is still running
            val job = zoomJob
            if (job == null || !job.isActive) {
                zoomJob?.cancel()
                zoomJob = viewModelScope.launch {
                    // Uses the image present when the job starts. Scales chosen while this job
                    // runs change only the scale field, not the image.
                    val image = collageStateFlow.value?.image ?: return@launch
                    val scaledImage = imageStorage.scaleImage(image, scale)
                    collageStateFlow.update {
                        it?.copy(image = scaledImage)
                    }
                }
            }
        }
    }

    fun setPanelPage(index: Int) {
        // Switching pages always re-expands the menu and drops the sticker selection.
        menuExpandedSource.value = true
        selectedStickerSource.value = null
        pageFlow.value = index
    }

    /**
     * Sets the work's dialog page (BaseWorkViewModel's: 1 exit confirmation, 2 saving, 3 saving
     * failed); the panel page is setPanelPage's.
     */
    fun confirmExit(index: Int) {
        super.setPageIndex(index)
    }

    fun loadImages(targetSize: Size) {
        // Only the first layout loads a collage. Later layout passes return here.
        if (collageStateFlow.value != null) {
            return
        }
        if (imageUris.isNotEmpty()) {
            viewModelScope.launch {
                collageStateFlow.value =
                    collageRepository.createCollage(application, imageUris, targetSize)
            }
        } else {
            exportResultSource.value = Unit
        }
    }

    fun changeRational(rational: Rational) {
        collageStateFlow.update { it?.copy(rational = rational) }
    }

    fun changeLayoutIndex(index: Int) {
        collageStateFlow.update { it?.copy(layoutIndex = index) }
    }

    fun selectSticker(sticker: PlaceholderImage?) {
        selectedStickerSource.value = sticker
    }

    fun requestImageChange(request: CollageItem) {
        intentRequestSource.value = request
    }

    /**
     * The picked photo [uri] (null for a cancelled pick) replaces the photo whose change was
     * requested, loaded at [size] (the work area). The request is cleared first, so a repeated
     * result changes nothing.
     */
    fun replaceImage(uri: Uri?, size: Size?) {
        val request = intentRequestSource.value ?: return
        intentRequestSource.value = null
        if (uri == null) {
            return
        }
        viewModelScope.launch {
            val bitmap = CoilBitmapLoader.loadBitmap(application, uri, size)
            // The new photo is shown through the work's filter, as collageWorkSync shows the others.
            val filter = collageStateFlow.value?.filterDetail
            val shown = if (filter == null) bitmap else FilterLookupLoader.applyAsync(bitmap, filter, filter.zoom)
            collageStateFlow.update {
                it?.copy(items = it.items.map { item ->
                    if (item == request) CollageItem(uri, bitmap, shown) else item
                })
            }
        }
    }

    /**
     * The filter page's slider: the applied filter's intensity (its zoom, which a photo changed
     * later is shown at too) and every photo shown through the filter at it; a newer move cancels
     * an older pass.
     */
    fun setFilterIntensity(intensity: Float) {
        val filter = collageStateFlow.value?.filterDetail?.copy(zoom = intensity) ?: return
        collageStateFlow.update { it?.copy(filterDetail = filter) }
        intensityJob?.cancel()
        intensityJob = viewModelScope.launch {
            val shown = collageStateFlow.value?.items.orEmpty().associate {
                it.bitmap to FilterLookupLoader.applyAsync(it.bitmap, filter, intensity)
            }
            collageStateFlow.update { state ->
                state?.takeIf { it.filterDetail == filter }?.copy(items = state.items.map { item ->
                    shown[item.bitmap]?.let { item.copy(displayBitmap = it) } ?: item
                }) ?: state
            }
        }
    }

    fun changeMenuExpanded(expanded: Boolean) {
        menuExpandedSource.value = expanded
    }

    /** The selected sticker's opacity (0 to 1): the sticker in the collage and the selection take it. */
    fun setStickerAlpha(alpha: Float) {
        val sticker = selectedStickerSource.value ?: return
        val updated = sticker.copy(alpha = alpha)
        updateSticker(updated)
        selectedStickerSource.value = updated
    }

    /** Removes the sticker placed with this container object (equal ones stay). */
    fun deleteSticker(sticker: ImageSource2) {
        // Set inside the update lambda and only ever set to true, so a retried update cannot clear
        // it.
        var shouldUpdateSelected = false

        collageStateFlow.update {
            val stickers = it?.stickers?.filter { item ->
                if (item.container === sticker) {
                    shouldUpdateSelected = true
                    false
                } else {
                    true
                }
            } ?: return@update it

            it.copy(stickers = stickers)
        }

        if (shouldUpdateSelected) {
            selectSticker(null)
        }
    }

    fun updateSticker(sticker: PlaceholderImage) {
        collageStateFlow.update {
            // Only the sticker with the same container object is replaced (two placements of one
            // sticker have equal containers). Order and the other stickers are kept.
            val stickers = it?.stickers?.map { item ->
                if (item.container === sticker.container) {
                    sticker
                } else {
                    item
                }
            } ?: return@update it

            it.copy(stickers = stickers)
        }
    }

    fun export() {
        // Exports the state as it is at call time. Starting a new export cancels the previous one,
        // so only the latest result reaches sheet.
        val collageState = collageStateFlow.value ?: return
        exportJob?.cancel()
        exportJob = viewModelScope.launch {
            sheetSource.value = fileManager.saveCollage(collageState)
        }
    }

    fun onErrorConsumed() {
        errorSource.value = null
    }

    fun onExportResultConsumed() {
        // Resetting to null lets the activity's non-null observer skip the stale result.
        sheetSource.value = null
    }
}
