/*
 * Renders through LayerRenderer on the repository's dispatcher, then cuts the returned bitmap into
 * the pieces CropLayoutCalculator lays out for its full size, and returns the original bitmap and
 * file with those crops. A Failure2 from rendering passes through unchanged, and any other result
 * type throws IllegalUiStateException.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException

class BitmapCropContinuation(private val request: FrameWorkEntity, private val output: MediaRepository) {
    suspend fun invokeSuspend(): UWork =
        when (val result = run {
            CoroutineLauncher.withContext(output.dispatcher, LayerRenderer(request = request, output = output))
        }) {
            is SuccessResult -> {
                try {
                    val value = (result.value as BitmapResult)
                    val bitmap = value.bitmap
                    val originalWidth = bitmap.width
                    val originalHeight = bitmap.height
                    val file = value.file
                    val crops = CropLayoutCalculator.calculate(
                        originalWindowWidth = originalWidth,
                        originalWindowHeight = originalHeight,
                        gapToEdgeInPixel = 0,
                    )
                    SuccessResult(
                        BitmapResult(
                            originalBitmap = bitmap,
                            originalFile = file,
                            crops.rects
                                .map { rect ->
                                    val left = rect.left.toInt().coerceIn(0, originalWidth - 1)
                                    // Each rect is clamped into the bitmap: its origin to the last
                                    // pixel and its size to what remains from that origin. With a
                                    // 1080-wide bitmap and a rect at left 1100 with width 200,
                                    // left becomes 1079 and width becomes 1.
                                    val top = rect.top.toInt().coerceIn(0, originalHeight - 1)
                                    Bitmap.createBitmap(
                                        bitmap,
                                        left,
                                        top,
                                        rect.width().toInt()
                                            .coerceIn(0, originalWidth - left),
                                        rect.height().toInt()
                                            .coerceIn(0, originalHeight - top)
                                    )
                                }
                        )
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops instead of ending as
                    // Failure2.
                    throw e
                } catch (throwable: Throwable) {
                    // Other errors, such as a failed cast to BitmapResult or createBitmap
                    // rejecting a zero-sized crop, become Failure2.
                    Failure2(throwable)
                }
            }
            is Failure2 -> result
            else -> throw IllegalUiStateException(false)
        }
}
