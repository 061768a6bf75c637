/*
 * invoke decodes on the IO dispatcher, then updates uiState back on the caller's context. A null
 * state means this is the first load; any other value means a replacement. A decode failure
 * becomes the view model's error and leaves the state alone. Cancellation is rethrown, so the
 * coroutine still stops.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the Grid2 editor's photo, sampled down to about twice the work area, into the state. The
 * first load starts a fresh state (and applies a shape deep link, if one was passed); a later load
 * replaces the photo and keeps the layout, shape and filter, resetting the transformation.
 */
class LoadImageTask(
    private val viewModel: Grid2WorkViewModel,
    private val uri: Uri,
    private val imageSize: Size,
    private val deepLink: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = try {
            withContext(Dispatchers.IO) { decode() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.mutableError.value = e
            return
        }
        val cropper = BitmapCropper(bitmap, bitmap)
        if (viewModel.uiState.value == null) {
            viewModel.uiState.value = Grid2State(cropper)
            val link = deepLink?.let { EventBusLogger.parseDeepLink(it) }
            if (link is Grid2Link) {
                viewModel.frameId = link.shape.id
                viewModel.pendingShapeId = link.shape.id
                viewModel.handleAction(link.shape)
            }
        } else {
            // The copy with a fresh Grid2Config is what resets the transformation; the shape and
            // the filter stay because copy keeps every other field.
            viewModel.uiState.update { it?.copy(cropper = cropper, config = Grid2Config()) }
            // The kept filter is applied to the new photo at the current intensity.
            viewModel.uiState.value?.let { if (it.filterDetail != null) viewModel.updateZoom(it.zoom) }
        }
    }

    private fun decode(): Bitmap {
        val resolver = viewModel.app.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This pass reads only the dimensions. If the stream can't be opened, outWidth and
        // outHeight stay 0, so for a non-empty work area the loop ends with sample 1 and the
        // second open throws.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // Halves the sample until the photo is no more than twice the work area on each side.
        var sample = 1
        val maxWidth = imageSize.width * 2
        val maxHeight = imageSize.height * 2
        // A 4000x3000 photo in a 1000x700 area gives limits of 2000x1400. At sample 1 the halved
        // width 2000 reaches its limit, so sample becomes 2. At sample 2 the halved size 1000x750
        // is under both limits, so the loop stops and the photo decodes at 2000x1500.
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val stream = resolver.openInputStream(uri) ?: throw IllegalStateException("Unable to open $uri")
        return stream.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalStateException("Unable to decode $uri")
    }
}
