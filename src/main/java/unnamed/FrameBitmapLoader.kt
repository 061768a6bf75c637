/*
 * Swaps the images of two image layers in the view model's state. Each layer takes the other's
 * image index and looks up that image. It then reapplies its own frame layer's filter to the
 * bitmap and resets scale, translation and camera Z. Every other layer is returned unchanged.
 */
package unnamed

import com.dornenex.breadcollage.app.work.FrameWorkViewModel
import kotlinx.coroutines.flow.update

class FrameBitmapLoader(
    private val viewModel: FrameWorkViewModel,
    private val ioState: FrameWorkEntity,
    private val oldIconRef: ImageLayer,
    private val newIconRef: ImageLayer,
) {

    suspend fun load() {
        // The new state is built from the current value passed into update, which shadows the
        // ioState snapshot.
        viewModel.mutableStateFlow.update { ioState ->
            // The two layers swap their images; every other layer stays as it is
            ioState.copy(frameLayerStates = ioState.frameLayerStates.map { layerState ->
                if (layerState === oldIconRef) {
                    layerState as ImageLayer
                    // For example, if oldIconRef shows image 0 and newIconRef shows image 3, this
                    // layer gets index 3 and the other branch gives index 0.
                    val oldImageIndex = newIconRef.imageIndex
                    // When the index lies outside the images list, getOrNull leaves both the image
                    // and the filtered bitmap null.
                    val oldImage = ioState.images.getOrNull(oldImageIndex)
                    // The filter uses this layer's own frameLayer, so the moved image is filtered
                    // for its new position.
                    val oldFilteredBitmap = oldImage?.bitmap?.let { bitmap ->
                        CollageExporter2.applyFilter(
                            bitmap,
                            viewModel.application,
                            ioState,
                            layerState.frameLayer
                        )
                    }
                    // Scale, translations and camera Z are reset, so the incoming image starts
                    // with no zoom or offset.
                    layerState.copy(
                        imageIndex = oldImageIndex,
                        image = oldImage,
                        filteredBitmap = oldFilteredBitmap,
                        scale = 1f,
                        translationXPercentage = 0f,
                        translationYPercentage = 0f,
                        cameraZPercent = 0f,
                    )
                } else if (layerState === newIconRef) {
                    layerState as ImageLayer
                    val newImageIndex = oldIconRef.imageIndex
                    val newImage = ioState.images.getOrNull(newImageIndex)
                    val newFilteredBitmap = newImage?.bitmap?.let { bitmap ->
                        CollageExporter2.applyFilter(
                            bitmap,
                            viewModel.application,
                            ioState,
                            layerState.frameLayer
                        )
                    }
                    layerState.copy(
                        imageIndex = newImageIndex,
                        image = newImage,
                        filteredBitmap = newFilteredBitmap,
                        scale = 1f,
                        translationXPercentage = 0f,
                        translationYPercentage = 0f,
                        cameraZPercent = 0f,
                    )
                } else {
                    layerState
                }
            })
        }
    }
}
