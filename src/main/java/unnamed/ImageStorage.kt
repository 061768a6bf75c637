/*
 * Resizes bitmaps on the Default dispatcher, so CPU-heavy scaling stays off the caller's thread.
 */
package unnamed

import android.graphics.Bitmap
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Resizes the collage editor's images off the main thread. */
class ImageStorage @Inject constructor() {

    /** [image] resized by [scale] (1 keeps its size), at least one pixel a side. */
    suspend fun scaleImage(image: Bitmap, scale: Float): Bitmap = withContext(Dispatchers.Default) {
        // Each side is rounded and kept at 1 or more; for example, a 1000x10 image at scale 0.04
        // becomes 40x1 rather than 40x0. The last argument turns on filtering.
        Bitmap.createScaledBitmap(
            image,
            max(1, (image.width * scale).roundToInt()),
            max(1, (image.height * scale).roundToInt()),
            true
        )
    }
}
