/*
 * Swaps a newly loaded image into one image slot of the view model's frame state, and rebuilds the
 * bitmaps of the layers that show it. Each pass reads the current state, loads the picture at the
 * layer's pixel size, and renders every image layer that points at that slot. It then tries to
 * commit the result with compare-and-set against the state it read.
 */
package unnamed

import android.net.Uri
import android.util.Size

import com.dornenex.breadcollage.app.work.FrameWorkViewModel

suspend fun FrameWorkViewModel.updateFrameBitmap(
    imageLayer: ImageLayer,
    workImageSize: Size,
    imageUri: Uri
) {
    val flow = stateFlow
    // Retries until the new state is swapped in atomically
    while (true) {
        // A null state ends the update only if compare-and-set confirms it is still null.
        // Otherwise the loop reads the state again.
        val prev = flow.value ?: if (flow.compareAndSet(null, null)) return else continue
        val fitInside = EventBusLogger.fitSize(workImageSize, prev.frameDetail.size)
        // The rect is scaled by the fitted size. For example, a rect width of 0.5 and a fitted
        // width of 800 gives 400 px.
        val layerWidth = (imageLayer.frameLayer.rect.width() * fitInside.width).toInt()
        val layerHeight = (imageLayer.frameLayer.rect.height() * fitInside.height).toInt()
        val bitmap = try {
            loadBitmap(application, imageUri, Size(layerWidth, layerHeight), scale = BitmapScale.FILL)
        } catch (ex: Throwable) {
            LogUtils.logThrowable(ex)
            // A failed load is logged, and the method returns with the state untouched.
            return
        }
        val holder = ElementHolder(imageUri, bitmap)
        // Only the entry at imageIndex is replaced; all other images stay as they are.
        val updatedImages = prev.images.mapIndexed { index, imageData ->
            if (index != imageLayer.imageIndex) imageData else holder
        }
        val updatedLayers = prev.frameLayerStates.map { layer ->
            if (layer !is ImageLayer || layer.imageIndex != imageLayer.imageIndex) layer else {
                val filtered = CollageExporter2.renderLayerBitmap(
                    bitmap,
                    application,
                    prev,
                    layer.frameLayer
                )
                layer.copy(imageHolder = holder, filteredBitmap = filtered)
            }
        }
        // This fails if another writer changed the state after it was read. The loop then reloads
        // the bitmap and rebuilds everything from the newer state.
        if (flow.compareAndSet(prev, prev.copy(
                images = updatedImages,
                frameLayerStates = buildList { addAll(updatedLayers) }
            ))
        ) {
            return
        }
    }
}
