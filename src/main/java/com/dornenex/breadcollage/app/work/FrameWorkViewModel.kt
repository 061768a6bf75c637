package com.dornenex.breadcollage.app.work

import android.app.Application
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DatabaseProvider
import unnamed.CoilBitmapLoader
import unnamed.CollageExporter2
import unnamed.CollageLayout
import unnamed.ElementHolder
import unnamed.FilterDetail
import unnamed.FrameRepository
import unnamed.FrameWorkEntity
import unnamed.ImageItem
import unnamed.ImageLayer
import unnamed.ImageSlot
import unnamed.ImageSource2
import unnamed.LoadThumbnailJob
import unnamed.MediaRepository
import unnamed.PlaceholderImage
import unnamed.SuccessResult
import unnamed.BitmapResult
import unnamed.Failure2
import unnamed.Result
import kotlinx.coroutines.CancellationException
import unnamed.TileRepository
import unnamed.UserSticker
import java.io.File

@HiltViewModel
class FrameWorkViewModel @Inject constructor(
    internal val application: Application,
    handle: SavedStateHandle,
    preferences: SharedPreferences,
    private val repository: FrameRepository,
    private val store: DatabaseProvider,
    private val dataSource: TileRepository,
    private val mediaLoader: MediaRepository
) : BaseWorkViewModel(preferences) {

    private var locateJob: Job? = null

    /** The picked photos, decoded, in the order of the frame's slot indices (null: an empty slot). */
    private var pickedImages: List<ElementHolder?> = emptyList()

    /** The file the last save wrote, read when the save or share event arrives. */
    @JvmField
    var resultFile: File? = null

    @JvmField
    var saveJob: Job? = null
    @JvmField
    var stickerJob: Job? = null
    private var progressJob: Job? = null

    private var renderJob: Job? = null

    internal val stateFlow = MutableStateFlow<FrameWorkEntity?>(null)
    @JvmField
    val stateLiveData = stateFlow.asLiveData().distinctUntilChanged()

    /** The selected sticker's alpha (FrameWorkUiCallback sets it; the slider panel shows it). */
    @JvmField
    val selectedItemSource = MutableLiveData<Float?>(null)
    val selectedItem = selectedItemSource.distinctUntilChanged()

    @JvmField
    val frameId = handle.get<Long>("id")

    val imageUris = handle.get<Array<Parcelable>>("image_uris")
        ?.mapNotNull { it as? Uri }
        .orEmpty()

    @JvmField
    val locateBookmark = handle.get<Boolean>("locate_the_bookmark") ?: false

    private val menuExpandedSource = handle.getLiveData("menuExpanded", true)
    val menuExpanded = menuExpandedSource.distinctUntilChanged()

    private val indexState = MutableStateFlow(0)
    val indexLiveData = indexState.asLiveData().distinctUntilChanged()

    /** The image layer whose photo the picker is to replace (FrameWorkActivity opens the picker). */
    private val mutableShareEvent = MutableLiveData<ImageLayer?>()
    val shareEvent: LiveData<ImageLayer?> = mutableShareEvent

    /** A frame that failed to load; FrameWorkActivity shows its message. */
    internal val mutableSaveEvent = MutableLiveData<Throwable?>()
    val saveEvent: LiveData<Throwable?> = mutableSaveEvent

    private val mutableEmptyEvent = MutableLiveData<Unit>()
    val emptyEvent: LiveData<Unit> = mutableEmptyEvent

    /** The save's result: the written image, or why it failed; FrameWorkActivity handles it. */
    private val mutableErrorEvent = MutableLiveData<Result<BitmapResult>?>()
    val errorEvent: LiveData<Result<BitmapResult>?> = mutableErrorEvent

    fun setScale(progress: Float) {
        val currentFrameWork = stateFlow.value ?: return
        // Without a filterDetail there is nothing to post-process, so intensity changes are
        // ignored entirely.
        currentFrameWork.filterDetail ?: return

        stateFlow.update {
            it?.copy(filterIntensity = progress)
        }

        // Only start a new post-process pass when the previous one has finished
        val job = progressJob
        // While a pass is running, further slider moves only update filterIntensity; the running
        // pass renders with the state it read, so the shown filtered bitmaps can lag the final
        // intensity until the next call.
        if (job == null || !job.isActive) {
            progressJob?.cancel()
            progressJob = viewModelScope.launch {
                // Reads the state again inside the coroutine so the pass uses the latest
                // photos and filterDetail, not the ones seen when setScale was called.
                val frameWork = stateFlow.value ?: return@launch
                val processedLayers = CollageExporter2.export(application, frameWork)
                // Uses update so that layer or intensity changes made while the bitmap was
                // generated are kept; only the layers are replaced.
                stateFlow.update {
                    it?.copy(frameLayerStates = processedLayers)
                }
            }
        }
    }

    fun loadImage(imageUri: ImageLayer, snapshot: Uri, imageSize: Size?) {
        viewModelScope.launch {
            val bitmap = CoilBitmapLoader.loadBitmap(application, snapshot, imageSize)
            // The photo is kept for its slot index, so a frame loaded later shows it too.
            val index = imageUri.imageIndex
            pickedImages = List(maxOf(pickedImages.size, index + 1)) { if (it == index) ElementHolder(snapshot, bitmap) else pickedImages.getOrNull(it) }

            // The bitmap is applied to whichever layer has the same frame slot when it arrives;
            // if that layer is gone, nothing changes.
            stateFlow.update { currentState ->
                currentState?.copy(
                    images = pickedImages,
                    frameLayerStates = currentState.frameLayerStates.map {
                        if (it is ImageLayer && it.frameLayer == imageUri.frameLayer) {
                            it.copy(
                                image = ElementHolder(snapshot, bitmap),
                                filteredBitmap = CollageExporter2.applyFilter(
                                    bitmap, application, currentState, it.frameLayer
                                )
                            )
                        } else {
                            it
                        }
                    }
                )
            }
        }
    }

    /** Swaps the images of two image slots (an image dragged onto another slot). */
    fun swapLayer(from: ImageLayer, to: ImageLayer) {
        stateFlow.update { currentState ->
            currentState?.copy(
                frameLayerStates = currentState.frameLayerStates.map {
                    when {
                        it !is ImageLayer -> it
                        it.frameLayer == from.frameLayer -> it.copy(image = to.image, filteredBitmap = to.filteredBitmap)
                        it.frameLayer == to.frameLayer -> it.copy(image = from.image, filteredBitmap = from.filteredBitmap)
                        else -> it
                    }
                }
            )
        }
    }

    fun setMenuExpanded(expanded: Boolean) {
        menuExpandedSource.value = expanded
    }

    /**
     * Changing the index always clears the selected layer and reopens the menu, so a selection
     * never carries over to another index.
     */
    fun setSelectedIndex(index: Int) {
        setMenuExpanded(true)
        selectedItemSource.value = null
        indexState.value = index
    }

    fun clearBinding(source: ImageSource2) {
        stateFlow.update { currentState ->
            currentState?.copy(
                frameLayerStates = currentState.frameLayerStates.mapNotNull {
                    // Image items keep their layer and only lose the placeholder, while frame
                    // items are dropped from the list because they exist only for their
                    // placeholder.
                    when (it) {
                        is ImageLayer -> it
                        is ImageItem ->
                            if (it.image?.container == source) {
                                ImageItem(it.layer, null)
                            } else {
                                it
                            }
                        is UserSticker -> if (it.state.container === source) {
                            null
                        } else {
                            it
                        }
                        else -> it
                    }
                }
            )
        }
    }

    fun requestSave(export: Boolean): Boolean {
        // Returns false without launching anything when no frame is loaded yet; true means the
        // save was started, not that it finished.
        val state = stateFlow.value ?: return false
        viewModelScope.launch {
            // Page 2 is the saving dialog, 3 the saving-failed one; 0 closes them.
            setPageIndex(2)
            val result: Result<BitmapResult> = try {
                val bitmap = CollageExporter2.render(state, mediaLoader)
                // Written under the app's files/work folder; the result event follows once the
                // file is there.
                val file = withContext(Dispatchers.IO) {
                    val dir = File(application.filesDir, "work").apply { mkdirs() }
                    File(dir, "frame_${System.currentTimeMillis()}.png").also { file ->
                        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    }
                }
                resultFile = file
                SuccessResult(BitmapResult(bitmap = bitmap, file = file))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure2(e)
            }
            mutableErrorEvent.value = result
            setPageIndex(if (result is SuccessResult) 0 else 3)
        }
        return true
    }

    fun loadImages(imageSize: Size?) {
        // Runs only once per loaded state, so repeated calls, such as after a configuration
        // change, do not reload the template over user edits.
        val currentState = stateFlow.value
        if (currentState != null) {
            return
        }

        val images = imageUris
        // Both a frame id and at least one image URI are required; otherwise the empty event is
        // raised and no loading happens.
        if (frameId != null && images.isNotEmpty()) {
            viewModelScope.launch {
                val bitmaps = try {
                    CoilBitmapLoader.loadBitmapsOrThrow(application, images, imageSize, null)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    mutableSaveEvent.value = e
                    return@launch
                }
                pickedImages = images.mapIndexed { index, uri -> ElementHolder(uri, bitmaps[index]) }
                // The frame's slots are filled from pickedImages, so it must run after they are
                // decoded.
                loadFrame(frameId)
            }
            return
        }

        mutableEmptyEvent.value = Unit
    }

    fun updateItem(toItem: ImageLayer) {
        stateFlow.update { currentState ->
            currentState?.copy(
                frameLayerStates = currentState.frameLayerStates.map {
                    when {
                        it !is ImageLayer -> it
                        // Only transform fields are copied; the bitmap and other fields of the
                        // existing layer are kept.
                        it.frameLayer != toItem.frameLayer -> it
                        else -> it.copy(
                            translationXPercentage = toItem.translationXPercentage,
                            translationYPercentage = toItem.translationYPercentage,
                            cameraZPercent = toItem.cameraZPercent,
                            scale = toItem.scale
                        )
                    }
                }
            )
        }
    }

    fun bindImage(expect: PlaceholderImage) {
        stateFlow.update { currentState ->
            currentState?.copy(
                frameLayerStates = currentState.frameLayerStates.map {
                    when (it) {
                        is ImageLayer -> it
                        is ImageItem ->
                            if (it.image?.container == expect.container) {
                                ImageItem(it.layer, expect)
                            } else {
                                it
                            }
                        is UserSticker -> if (it.state.container === expect.container) {
                            UserSticker(expect)
                        } else {
                            it
                        }
                        else -> it
                    }
                }
            )
        }
    }

    fun loadFrame(frameId: Long) {
        // Cancels an earlier load so a slower previous load cannot overwrite the state of this
        // frame, and stops any post-process pass that belongs to the old bitmap.
        locateJob?.cancel()
        progressJob?.cancel()
        locateJob = viewModelScope.launch {
            // A frame that fails to load is reported through the error event instead of crashing.
            // Long.MIN_VALUE is no frame yet: the first picked photo alone, in its own proportions.
            val result = if (frameId == Long.MIN_VALUE) repository.LoadThumbnailJob(imageUris[0]) else repository.loadFrame(frameId)
            val layout = (result as? SuccessResult<*>)?.value as? CollageLayout
            if (layout == null) {
                mutableSaveEvent.value = IllegalStateException("Frame $frameId could not be loaded")
                return@launch
            }
            val filterDetail = layout.filter as? FilterDetail
            // Image slots take the picked image of their index (untransformed); the frame's own
            // stickers come as placed stickers without a slot.
            val framework = FrameWorkEntity(
                pickedImages,
                layout,
                layout.layers.map { layer ->
                    when (layer) {
                        is ImageSlot -> ImageLayer(
                            layer, pickedImages.getOrNull(layer.imageIndex), null, 0f, 0f, 0f, 0f, 0xF8
                        )
                        is PlaceholderImage -> ImageItem(null, layer)
                        else -> layer
                    }
                },
                filterDetail,
                filterDetail?.zoom ?: 1f,
                layout.filter != null
            )
            // The whole state is replaced, not merged, so edits made to a previously loaded frame
            // are discarded.
            stateFlow.update {
                framework.copy(frameLayerStates = CollageExporter2.export(application, framework))
            }
        }
    }
}

private fun FrameWorkEntity.copy(
    images: List<*> = this.images,
    frameLayerStates: List<*> = this.frameLayerStates,
    filterIntensity: Float = this.filterIntensity,
) = FrameWorkEntity.copy(this, images, frameLayerStates, filterDetail, filterIntensity, 0)

private fun ImageLayer.copy(
    image: ElementHolder? = this.image,
    filteredBitmap: Bitmap? = this.filteredBitmap,
    scale: Float = this.scale,
    translationXPercentage: Float = this.translationXPercentage,
    translationYPercentage: Float = this.translationYPercentage,
    cameraZPercent: Float = this.cameraZPercent,
) = ImageLayer.copy(
    this, imageIndex, image, filteredBitmap, scale, translationXPercentage, translationYPercentage,
    cameraZPercent, 0
)
