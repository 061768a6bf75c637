/*
 * Renders a collage into one white-backed bitmap: it loads every image, sizes the canvas from the
 * smallest image, then draws each image clipped to its area and scaled into its bounds, with
 * filter effects applied. Overlays are drawn last by exact. Cancellation is rethrown so the
 * calling coroutine still cancels, while any other throwable, including the failed check below,
 * becomes a FailureResult.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import androidx.collection.ArrayMap
import androidx.core.graphics.withClip
import java.util.concurrent.CancellationException

suspend fun renderTiledBitmap(
    collage: CollageState,
    mediaRepo: MediaRepository,
): AnnotatedResult<BitmapResult> {
    try {
        val aspectRatio = collage.aspectRatio.numerator.toFloat() / collage.aspectRatio.denominator.toFloat()

        val media = collage.images
        check(media.size == collage.positions.size) { "Lacking the positions" }

        val bitmaps = CoilBitmapLoader.loadBitmapsOrThrow(
            mediaRepo.context,
            media.map { it.uri },
            null,
            null,
        )

        val smallestImage = media.minBy { it.imageBounds.width() * it.imageBounds.height() }
        val smallestBitmap = bitmaps[media.indexOf(smallestImage)]

        // Bounds are fractions of the canvas, so dividing pixels by the fraction gives the full
        // size; e.g. a 500 px bitmap with bounds width 0.25 yields 2000 px.
        var totalWidth = (smallestBitmap.width / smallestImage.imageBounds.width()).toInt()
        var totalHeight = (smallestBitmap.height / smallestImage.imageBounds.height()).toInt()

        // Cap the output at 5000 px per side, keeping the aspect ratio.
        if (totalWidth > 5000) {
            totalWidth = 5000
            totalHeight = (5000 / aspectRatio).toInt()
        }

        // This runs after the width cap, so both caps can apply; e.g. ratio 0.5 and width 6000
        // give 5000x10000, then 2500x5000.
        if (totalHeight > 5000) {
            totalHeight = 5000
            totalWidth = (5000 * aspectRatio).toInt()
        }

        val composable = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(composable)

        canvas.drawColor(Color.WHITE)

        val cache = ArrayMap<BitmapCacheKey, Bitmap>()
        val matrix = Matrix()

        media.forEachIndexed { i, img ->
            val area = img.areaBounds
            val bound = img.imageBounds

            canvas.withClip(
                left = area.left * totalWidth,
                top = area.top * totalHeight,
                right = area.right * totalWidth,
                bottom = area.bottom * totalHeight,
            ) {
                matrix.reset()
                val boundWidth = bound.width() * totalWidth
                val boundHeight = bound.height() * totalHeight

                // Scales the bitmap to its bounds in pixels, then moves it to their top-left; the
                // clip trims whatever falls outside the area.
                matrix.postScale(boundWidth / bitmaps[i].width, boundHeight / bitmaps[i].height)
                matrix.postTranslate(bound.left * totalWidth, bound.top * totalHeight)

                // Effects come from the collage-wide filter, so each image gets the same list,
                // empty when no filter or preset is set.
                val effects = collage.filter?.preset?.effectsOf(collage.filterParams)
                    ?: emptyList()

                // Bitmaps with the same effects are only processed once.
                val key = BitmapCacheKey(bitmaps[i], effects)
                val result = cache[key] ?: bitmaps[i].applyEffects(
                    context = mediaRepo.context,
                    effects = effects,
                ).also {
                    cache.put(key, it)
                }

                drawBitmap(result, matrix, mediaRepo.paint)
            }
        }

        canvas.exact(
            overlays = collage.overlays,
            mediaRepo = mediaRepo,
        )

        return SuccessResult(
            BitmapResult(
                composable,
                mediaRepo.bitmapHelper.describe(composable),
                null,
                10,
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        return FailureResult(e)
    }
}
