package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

/**
 * Renders the scroll work: all pages side by side at [PAGE_WIDTH] pixels a page (height from the
 * aspect ratio), the background colour, the placed images and the sticker layers on top; the
 * whole image is saved as a JPEG in the app's files, and each page is cut out of it.
 */
class PageBitmapRenderer(
    private val context: Context,
    private val state: ScrollPageState,
    private val mediaRepository: MediaRepository,
) : suspend (CoroutineScope) -> Result<BitmapResult> {

    override suspend fun invoke(scope: CoroutineScope): Result<BitmapResult> = try {
        val ratio = state.aspectRatio
        val pageHeight = PAGE_WIDTH * ratio.denominator / ratio.numerator
        val width = PAGE_WIDTH * state.pageCount
        val bitmap = Bitmap.createBitmap(width, pageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(state.background.color)

        // Each image is placed like a sticker: centre and width are fractions of the whole work.
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        val matrix = Matrix()
        state.items.forEach { item ->
            val image = item.image
            val source = item.bitmap
            val scale = width * image.scale / source.width
            matrix.reset()
            matrix.postTranslate(-source.width / 2f, -source.height / 2f)
            matrix.postScale(
                if (image.flippedHorizontally) -scale else scale,
                if (image.flippedVertically) -scale else scale,
            )
            matrix.postRotate(image.rotation)
            matrix.postTranslate(width * image.xPercent, pageHeight * image.yPercent)
            paint.alpha = (image.alpha * 255).toInt().coerceIn(0, 255)
            canvas.drawBitmap(source, matrix, paint)
        }
        mediaRepository.drawItems(canvas, state.layers)

        val pages = (0 until state.pageCount).map { page ->
            Bitmap.createBitmap(bitmap, page * PAGE_WIDTH, 0, PAGE_WIDTH, pageHeight)
        }
        val directory = File(context.filesDir, "scroll").apply { mkdirs() }
        val file = File(directory, "scroll_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        SuccessResult(BitmapResult(bitmap, false, file, pages))
    } catch (e: Exception) {
        Failure2(e)
    }

    companion object {
        const val PAGE_WIDTH = 1080
    }
}
