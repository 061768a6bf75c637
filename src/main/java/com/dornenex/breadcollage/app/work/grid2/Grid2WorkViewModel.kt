package com.dornenex.breadcollage.app.work.grid2

import android.app.Application
import android.graphics.Bitmap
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DatabaseProvider
import unnamed.Grid2Config
import unnamed.Grid2ShapeItem
import unnamed.Grid2ShapeStore
import unnamed.Grid2State
import unnamed.LoadImageTask
import unnamed.LoadWorkContinuation
import unnamed.MediaRepository
import unnamed.PickImageEvent
import unnamed.Result
import unnamed.ZoomUpdateTask

@HiltViewModel
class Grid2WorkViewModel @Inject constructor(
    val app: Application,
    handle: SavedStateHandle,
    preferences: SharedPreferences,
    val repository: Grid2ShapeStore,
    val mediaRepository: DatabaseProvider,
    val dispatchers: MediaRepository
) : BaseWorkViewModel(preferences) {

    @JvmField
    val uiState = MutableStateFlow<Grid2State?>(null)
    /**
     * distinctUntilChanged keeps observers from redrawing when the same state is emitted again.
     */
    @JvmField
    val uiStateLive = uiState.asLiveData().distinctUntilChanged()

    var pendingJob: Job? = null
    var pendingTapTime: Long? = null

    /**
     * Only the first Uri among the passed parcelables is used; a missing array, non-Uri entries or
     * an empty list all fall back to Uri.EMPTY.
     */
    val imageUri =
        handle.get<Array<Parcelable>>("image_uris")
            ?.toList()
            ?.filterIsInstance<Uri>()
            ?.firstOrNull()
            ?: Uri.EMPTY

    @JvmField
    val menuExpanded = handle.getLiveData("menuExpanded", true)
    @JvmField
    val menuExpandedLive = menuExpanded.distinctUntilChanged()

    /**
     * The first item starts selected; null means nothing is selected.
     */
    val selectedIndex = MutableStateFlow<Int?>(0)
    @JvmField
    val selectedIndexLive = selectedIndex.asLiveData().distinctUntilChanged()

    val mutableToast = MutableLiveData<Unit?>()
    val toast: LiveData<Unit?> = mutableToast

    @JvmField
    val mutableError = MutableLiveData<Throwable?>()
    @JvmField
    val error: LiveData<Throwable?> = mutableError

    private val mutableNoImage = MutableLiveData<Unit>()
    @JvmField
    val noImage: LiveData<Unit> = mutableNoImage

    @JvmField
    val mutableExportResult = MutableLiveData<Result<*>?>()
    @JvmField
    val exportResult: LiveData<Result<*>?> = mutableExportResult

    private val mutablePickImageEvent = MutableLiveData<PickImageEvent?>()
    @JvmField
    val pickImageEvent: LiveData<PickImageEvent?> = mutablePickImageEvent

    /**
     * The shape the editor was opened with (a shape deep link), null when opened without one; the
     * exit confirmation compares the current shape against it.
     */
    var frameId: Long? = null

    /**
     * A shape waiting for the shape panel to select it; the panel takes it over in onCreate.
     */
    @JvmField
    var pendingShapeId: Long? = null

    var actionJob: Job? = null

    var zoomJob: Job? = null

    /** The applied filter's colour lookup image (null without a filter), re-applied per intensity. */
    var filterLookup: Bitmap? = null

    init {
        loadTooltipState("show_grid2_double_tap_tooltip")
    }

    fun updateZoom(zoom: Float) {
        val state = uiState.value
        if (state?.filterDetail != null) {
            uiState.update { it?.copy(zoom = zoom) }
            // Only one zoom update runs at a time
            if (zoomJob?.isActive != true) {
                zoomJob?.cancel()
                zoomJob = viewModelScope.launch(block = ZoomUpdateTask(this, zoom))
            }
        }
    }

    /** The grid the photo is cut into (0 to 4: 3x3, 3x2, 2x2, 3x1, 2x1). */
    fun changeLayout(layout: Int) {
        uiState.update { it?.copy(layout = layout) }
    }

    /** The filter panel's fold toggle. */
    fun changeMenuExpanded(expanded: Boolean) {
        menuExpanded.value = expanded
    }

    fun showMenu(pos: Int) {
        menuExpanded.value = true
        selectedIndex.value = pos
    }

    fun loadImage(
        imageSize: Size,
        frameWorkFolder: String?
    ) {
        // Loading happens once per view model; a second call after a state exists is ignored, so
        // rotation or re-entry keeps the current image and zoom.
        if (uiState.value != null) {
            return
        }

        // Uri.EMPTY marks that no Uri was passed, so the screen is told there is no image instead
        // of starting a load.
        if (imageUri == Uri.EMPTY) {
            mutableNoImage.value = Unit
            return
        }

        viewModelScope.launch(block = LoadImageTask(this, imageUri, imageSize, frameWorkFolder))
    }

    /**
     * Replaces the photo with a newly picked one, keeping the layout, shape and filter.
     */
    fun loadImageChannel(uri: Uri, imageSize: Size) {
        viewModelScope.launch(block = LoadImageTask(this, uri, imageSize, null))
    }

    /**
     * Asks the screen to open the picker for a replacement photo.
     */
    fun refresh() {
        mutablePickImageEvent.value = PickImageEvent()
    }

    fun changeImageTransformation(transformation: Grid2Config) {
        uiState.update { it?.copy(config = transformation) }
    }

    fun handleAction(action: Grid2ShapeItem?) {
        // A new action cancels the previous one, so only the latest action's result reaches the
        // state.
        actionJob?.cancel()
        actionJob = viewModelScope.launch(block = LoadWorkContinuation(action, this))
    }
}
