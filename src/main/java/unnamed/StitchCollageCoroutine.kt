/*
 * Builds the collage in two passes over the loaded bitmaps. The first pass gives each bitmap a
 * matrix that scales it to the smallest shared width or height and shifts it past the earlier
 * ones, and the summed offsets become the canvas size. The second pass draws each filtered bitmap
 * through its matrix onto a white canvas. Stickers go on top through stitchRenderer, whose encoder
 * writes the file, and every failure except cancellation comes back as Failure2.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import androidx.collection.ArrayMap
import kotlinx.coroutines.CancellationException

/**
 * The stitch editor's save: its photos, loaded again at full size from their sources, stacked in
 * one image along the work's orientation, each through the work's filter at its intensity, with the
 * stickers drawn over them; the image is written to a file.
 */
class StitchCollageCoroutine(
    private val stitchRenderer: MediaRepository,
    private val initialState: StitchWorkEntity,
    private val context: Context,
) {
    suspend operator fun invoke(): Result<BitmapResult> {
        try {
            // A null entry fails the !!, and like any loading error it ends in Failure2.
            val bitmaps = CoilBitmapLoader.loadBitmapsOrThrow(
                context,
                initialState.images.map { (it as StitchItem).imageUri },
                null,
                null,
            ).map { it!! }
            val matrices = MutableList(initialState.images.size) {
                Matrix()
            }
            val collageWidth: Int
            val collageHeight: Int
            when (initialState.orientation) {
                StitchOrientation.Vertical -> {
                    // With no images, minOf throws and the call returns Failure2. Otherwise the
                    // narrowest photo keeps its width and the others are scaled down to it.
                    val width = bitmaps.minOf { it.width }
                    var topOffset = 0
                    bitmaps.forEachIndexed { index, bitmap ->
                        val matrix = matrices[index]
                        val bitmapScale = width.toFloat() / bitmap.width
                        // For example, width 500 and a 1000x800 photo give 400 here. Scaling by
                        // this truncated height over the original keeps the drawn rows and
                        // topOffset in step, so rows neither leave gaps nor overlap.
                        val scaledHeight = (width / (bitmap.width.toFloat() / bitmap.height)).toInt()
                        val verticalScale = scaledHeight.toFloat() / bitmap.height
                        matrix.postScale(bitmapScale, verticalScale)
                        // Applied after the scale, so the offset is in collage pixels.
                        matrix.postTranslate(0f, topOffset.toFloat())
                        topOffset += scaledHeight
                    }
                    collageWidth = width
                    collageHeight = topOffset
                }

                StitchOrientation.Horizontal -> {
                    val height = bitmaps.minOf { it.height }
                    var startOffset = 0
                    bitmaps.forEachIndexed { index, bitmap ->
                        val matrix = matrices[index]
                        // For example, height 600 and an 800x1200 photo give a width of 400,
                        // truncated as in the vertical case.
                        val scaledWidth = (bitmap.width.toFloat() / bitmap.height * height).toInt()
                        val scaledHeight = height
                        val horizontalScale = scaledWidth.toFloat() / bitmap.width
                        val verticalScale = scaledHeight.toFloat() / bitmap.height
                        matrix.postScale(horizontalScale, verticalScale)
                        matrix.postTranslate(startOffset.toFloat(), 0f)
                        startOffset += scaledWidth
                    }
                    collageWidth = startOffset
                    collageHeight = height
                }
            }
            val collageBitmap = Bitmap.createBitmap(
                collageWidth,
                collageHeight,
                Bitmap.Config.ARGB_8888,
            )
            val canvas = Canvas(collageBitmap)
            // Shows only through transparent pixels, since the rows or columns cover the whole
            // canvas.
            canvas.drawColor(Color.WHITE)
            val stitchAreaBitmaps = ArrayMap<BitmapCacheKey, Bitmap>()
            bitmaps.forEachIndexed { index, bitmap ->
                val matrix = matrices[index]
                val filterEffects = initialState.filterDetail?.let {
                    BitmapEffects.createEffects(it, initialState.filterIntensity)
                }.orEmpty()
                val areaBitmapKey = BitmapCacheKey(bitmap, filterEffects)
                // Equal keys reuse the filtered bitmap within this call instead of filtering
                // again.
                val areaBitmap = stitchAreaBitmaps.getOrPut(areaBitmapKey) {
                    BitmapEffects.applyEffects(bitmap, context, filterEffects)
                }
                canvas.drawBitmap(areaBitmap, matrix, stitchRenderer.paint)
            }
            // Drawn after every photo, so the stickers sit on top.
            @Suppress("UNCHECKED_CAST")
            stitchRenderer.drawItems(canvas, initialState.stickers as List<PlaceholderImage>)
            val drawResult =
                BitmapResult(collageBitmap, file = stitchRenderer.encoder.encode(collageBitmap))
            return SuccessResult(drawResult)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Failure2(e)
        }
    }
}
