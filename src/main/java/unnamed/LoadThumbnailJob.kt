/*
 * Builds a single-slot CollageLayout for an image URI. The image is decoded only to read its pixel
 * size. The slot holds a 10×10 white placeholder covering the whole unit rect.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import java.util.concurrent.CancellationException

suspend fun FrameRepository.LoadThumbnailJob(uri: Uri): Result<CollageLayout> = try {
    val bitmap = CoilBitmapLoader.loadBitmap(context, UncachedImageData(uri))
    val size = Size(bitmap.width, bitmap.height)
    // Only the dimensions are kept, so the decoded bitmap is freed at once.
    bitmap.recycle()

    val placeholder = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    placeholder.eraseColor(Color.WHITE)
    SuccessResult(
        CollageLayout(
            Long.MIN_VALUE,
            -9223372036854775807L,
            size,
            1,
            listOf(
                ImageSlot(
                    placeholder,
                    0,
                    RectF(0f, 0f, 1f, 1f),
                    1f,
                    0f,
                    0f,
                    false,
                    false,
                    DefaultImageEffect
                )
            ),
            true,
            null
        )
    )
} catch (e: CancellationException) {
    // Coroutine cancellation is rethrown so it is not turned into a Failure2 result.
    throw e
} catch (e: Exception) {
    Failure2(e)
}

/** The effects of a slot that has none of its own (a photo shown as it is). */
val DefaultImageEffect: List<Any> = emptyList()
