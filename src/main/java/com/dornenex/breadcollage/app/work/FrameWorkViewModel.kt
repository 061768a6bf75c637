package com.dornenex.breadcollage.app.work

import android.app.Application
import android.content.SharedPreferences
import android.graphics.BitmapFactory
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
import unnamed.FrameItem
import unnamed.FrameRepository
import unnamed.FrameWorkEntity
import unnamed.ImageItem
import unnamed.ImageLayer
import unnamed.ImageSource
import unnamed.MediaRepository
import unnamed.PlaceholderImage
import unnamed.TileRepository

@HiltViewModel
class FrameWorkViewModel @Inject constructor(
    private val application: Application,
    handle: SavedStateHandle,
    preferences: SharedPreferences,
    private val repository: FrameRepository,
    private val store: DatabaseProvider,
    private val dataSource: TileRepository,
    private val mediaLoader: MediaRepository
) : BaseWorkViewModel(preferences) {

    private var locateJob: Job? = null

    private var saveJob: Job? = null
    private var progressJob: Job? = null

    private var renderJob: Job? = null

    private val stateFlow = MutableStateFlow<FrameWorkEntity?>(null)
    val stateLiveData = stateFlow.asLiveData().distinctUntilChanged()

    private val selectedItemSource = MutableLiveData<ImageLayer?>(null)
    val selectedItem = selectedItemSource.distinctUntilChanged()

    private val frameId = handle.get<Long>("id")

    private val imageUris = handle.get<Array<Parcelable>>("image_uris")
        ?.mapNotNull { it as? Uri }
        .orEmpty()

    private val locateBookmark = handle.get<Boolean>("locate_the_bookmark") ?: false

    private val menuExpandedSource = handle.getLiveData("menuExpanded", true)
    val menuExpanded = menuExpandedSource.distinctUntilChanged()

    private val indexState = MutableStateFlow(0)
    val indexLiveData = indexState.asLiveData().distinctUntilChanged()

    private val mutableShareEvent = MutableLiveData<Unit>()
    val shareEvent: LiveData<Unit> = mutableShareEvent

    private val mutableSaveEvent = MutableLiveData<Unit>()
    val saveEvent: LiveData<Unit> = mutableSaveEvent

    private val mutableEmptyEvent = MutableLiveData<Unit>()
    val emptyEvent: LiveData<Unit> = mutableEmptyEvent

    private val mutableErrorEvent = MutableLiveData<Unit>()
    val errorEvent: LiveData<Unit> = mutableErrorEvent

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
        // pass keeps the progress it was launched with, so the shown filterBitmap can lag the
        // final intensity until the next call.
        if (job == null || !job.isActive) {
            progressJob?.cancel()
            progressJob = viewModelScope.launch {
                // Reads the state again inside the coroutine so the pass uses the latest
                // sourceBitmap and filterDetail, not the ones seen when setScale was called.
                val frameWork = stateFlow.value ?: return@launch
                val processedBitmap = dataSource.generateBitmapPostProcess(
                    frameWork.sourceBitmap, progress, frameWork.filterDetail
                )
                // Uses update so that layer or intensity changes made while the bitmap was
                // generated are kept; only filterBitmap is replaced.
                stateFlow.update {
                    it?.copy(filterBitmap = processedBitmap)
                }
            }
        }
    }

    fun loadImage(imageUri: ImageLayer, snapshot: Uri, imageSize: Size?) {
        viewModelScope.launch {
            val bitmap = mediaLoader.loadImageBitmap(snapshot, imageSize) ?: return@launch

            // The bitmap is applied to whichever layer has the matching id at the time it arrives;
            // if that layer is gone, nothing changes.
            stateFlow.update { currentState ->
                currentState?.copy(
                    frameLayerStates = currentState.frameLayerStates.map {
                        if (it is ImageLayer && it.id == imageUri.id) {
                            it.copy(bitmap = bitmap)
                        } else {
                            it
                        }
                    }
                )
            }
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

    fun clearBinding(source: ImageSource) {
        stateFlow.update { currentState ->
            currentState?.copy(
                frameLayerStates = currentState.frameLayerStates.mapNotNull {
                    // Image items keep their layer and only lose the placeholder, while frame
                    // items are dropped from the list because they exist only for their
                    // placeholder.
                    when (it) {
                        is ImageLayer -> it
                        is ImageItem ->
                            if (it.placeholder?.imageSource == source) {
                                ImageItem(it.layer, null)
                            } else {
                                it
                            }
                        is FrameItem -> if (it.placeholder.imageSource == source) {
                            null
                        } else {
                            it
                        }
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
            val dataSource =
                FrameCollageUpdateDataSource(application, state, export)
            repository.updateResultImage(
                dataSource,
                imageUri = null,
                state.sourceFragmentJson,
                store
            )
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
                repository.loadTemplateByImages(
                    store = store,
                    images = images,
                    imageSize = imageSize,
                    frameId = frameId
                )
                // The frame is read back from the store after the images are written into the
                // template, so it must run after loadTemplateByImages.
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
                        it.id != toItem.id -> it
                        else -> it.copy(
                            translationXPercentage = toItem.translationXPercentage,
                            translationYPercentage = toItem.translationYPercentage,
                            cameraZPercent = toItem.cameraZPercent,
                            rotation = toItem.rotation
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
                            if (it.placeholder?.imageSource == expect.imageSource) {
                                ImageItem(it.layer, expect)
                            } else {
                                it
                            }
                        is FrameItem -> if (it.placeholder.imageSource == expect.imageSource) {
                            FrameItem(expect)
                        } else {
                            it
                        }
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
            val framework = repository.loadTemplateByFrameId(
                frameId = frameId,
                store = store
            )
            val params = framework.sourceFragmentJson.params
            val bitmap = withContext(Dispatchers.IO) {
                // A decode failure, whether thrown or returned as null, yields null here and is
                // reported through the error event instead of crashing.
                val bitmap = try {
                    BitmapFactory.decodeFile(framework.sourceImagePath)
                } catch (e: Exception) {
                    return@withContext null
                } ?: return@withContext null
                bitmap.extractWithoutSurplusMultiWithPoint(params.extractPoints)
            }

            // The error event is posted from the launch coroutine on the main scope, so setting
            // value directly is allowed.
            if (bitmap == null) {
                mutableErrorEvent.value = Unit
                return@launch
            }

            val filterBitmap = dataSource.generateBitmapPostProcess(
                bitmap, framework.request.value, framework.filterDetail
            )
            // The whole state is replaced, not merged, so edits made to a previously loaded frame
            // are discarded.
            stateFlow.update {
                FrameWorkEntity(
                    frameId = frameId,
                    sourceBitmap = bitmap,
                    filterBitmap = filterBitmap,
                    filterDetail = framework.filterDetail,
                    filterIntensity = framework.request.value,
                    frameLayerStates = framework.result,
                    sourceFragmentJson = framework.sourceFragmentJson
                )
            }
        }
    }
}
