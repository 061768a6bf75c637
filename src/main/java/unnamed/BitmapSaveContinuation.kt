package unnamed

import android.graphics.Bitmap
import android.os.Build
import kotlinx.coroutines.delay

internal class BitmapSaveContinuation(
    private val result: BitmapResult,
    private val includeCover: Boolean,
    val sink: ImageSink,
) {
    suspend operator fun invoke() {
        try {
            // Saves the bitmaps in reverse list order, followed by the cover only when
            // includeCover is set.
            val bitmaps = buildList<Bitmap> {
                addAll(result.pages.reversed())
                if (includeCover) {
                    add(result.bitmap)
                }
            }
            // A work with transparent parts is kept as WEBP, which holds alpha. WEBP_LOSSY exists
            // only from API level R; older devices fall back to the deprecated WEBP constant.
            val format = when {
                !result.transparent -> Bitmap.CompressFormat.JPEG
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    Bitmap.CompressFormat.WEBP_LOSSY
                }
                else -> @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
            }
            for (bitmap in bitmaps) {
                sink.save(BitmapPayload(bitmap, format))
                // Waits half a second between saves, so each bitmap adds 500 ms, for example three
                // bitmaps take about 1.5 s.
                delay(500)
            }
        } catch (e: Exception) {
            // Failures while saving are ignored.
        }
    }
}
