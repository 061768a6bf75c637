package unnamed

import android.graphics.Bitmap

/**
 * Suspends until the scoped pixel task finishes; the pixels array is filled by that task.
 */
suspend fun Bitmap.getPixelsSuspend(pixels: IntArray) {
    // Runs the pixel task in its own coroutine scope; its result is not used
    ScopeRunner.runScoped(BitmapPixelsTask(this, pixels, null))
}
