package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Size

import androidx.core.graphics.PaintCompat

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MediaRepository(
    private val context: Context,
    val dispatcher: CoroutineDispatcher,
) {

    val paint by lazy {
        Paint()
    }

    /** Writes the editors' rendered works to files. */
    val encoder = BitmapFileEncoder(context)

    /**
     * The dynamic editor's exported video, moved into the app's movies folder (what
     * SaveVideoSuspend does): a missing or empty copy is a Failure2, the source is deleted after.
     */
    suspend fun saveVideo(request: DynamicFrameworkEntity): Result<java.io.File> = withContext(dispatcher) {
        try {
            val dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES) ?: java.io.File(context.filesDir, "Movies")
            val file = request.file.copyTo(java.io.File(dir, request.file.name), overwrite = true)
            require(file.exists() && file.length() > 0L)
            request.file.delete()
            SuccessResult(file)
        } catch (e: Exception) {
            Failure2(e)
        }
    }

    /**
     * The stitch editor's photos with [state]'s filter at [intensity]: each item's filtered bitmap
     * rendered again from its original photo through the filter's colour lookup image, on this
     * repository's dispatcher.
     */
    suspend fun renderPreview(state: StitchWorkEntity, intensity: Float): List<StitchItem> =
        withContext(dispatcher) {
            state.images.map { (it as StitchItem).let { item -> item.copy(filteredBitmap = FilterLookupLoader.apply(item.originalBitmap, state.filterDetail, intensity)) } }
        }

    suspend fun drawItems(
        canvas: Canvas,
        items: List<PlaceholderImage>,
        drawLayer: suspend (ImageSource2?, Bitmap) -> Bitmap = { _, bitmap -> bitmap },
    ) {
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height

        val bitmapSize = Size(canvasWidth, canvasHeight)
        val imageSources = items.map {
            it.container
        }
        // The bitmaps line up with items by index. A null entry means that item could not be
        // loaded.
        val bitmaps = CoilBitmapLoader.loadBitmapsWithSizes(context, imageSources, bitmapSize)

        val imageMatrix = Matrix()
        items.forEachIndexed { index, loaderItem ->
            val centerX = canvasWidth * loaderItem.xPercent
            val centerY = canvasHeight * loaderItem.yPercent

            // An item without a bitmap is skipped, and the others are still drawn.
            val sourceBitmap = bitmaps[index] ?: return@forEachIndexed
            // The layer callback may return a different bitmap, which is the one drawn
            val bitmap = drawLayer(loaderItem.container, sourceBitmap)
            val bitmapWidth = bitmap.width.toFloat()
            val bitmapHeight = bitmap.height.toFloat()
            val tileSize = canvasWidth * loaderItem.scale
            // The height keeps the bitmap's aspect ratio. For example, a 1000px canvas with
            // widthRatio 0.5 gives a 500px tile, and a 400x200 bitmap then gets a 250px height.
            val scaleHeight = (tileSize / (bitmapWidth / bitmapHeight))
            imageMatrix.reset()
            // The order matters: centre the bitmap on the item point, rotate, then scale. The
            // scale and the flips all pivot on that same centre.
            imageMatrix.postTranslate(
                centerX - bitmapWidth / 2, centerY - bitmapHeight / 2
            )
            imageMatrix.postRotate(loaderItem.rotation, centerX, centerY)
            imageMatrix.postScale(tileSize / bitmapWidth, scaleHeight / bitmapHeight, centerX, centerY)
            // As the sticker view attaches a stored sticker: the flip icon mirrors the sticker in
            // its own frame, which reads back as a rotation by 180 minus the angle, so a horizontal
            // flip mirrors the y axis here (and a vertical one x).
            if (loaderItem.flippedVertically) {
                imageMatrix.postScale(-1F, 1F, centerX, centerY)
            }
            if (loaderItem.flippedHorizontally) {
                imageMatrix.postScale(1F, -1F, centerX, centerY)
            }

            // A fresh copy per item keeps its blend mode and alpha from leaking into the shared
            // paint.
            val itemPaint = Paint(paint)
            PaintCompat.setBlendMode(itemPaint, loaderItem.blendMode)
            // Alpha 0..1 maps to 0..255. For example, 0.5 becomes 127.
            itemPaint.alpha = (loaderItem.alpha * 255).toInt()

            canvas.drawBitmap(
                bitmap, imageMatrix, itemPaint
            )
        }
    }
}
