package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class PageBitmapRenderer(
    private val spec: ScrollState,
    private val encoder: DrawHelper,
) : suspend (CoroutineScope) -> Outcome<BitmapResult> {
    override suspend fun invoke(scope: CoroutineScope): Outcome<BitmapResult> {
        return try {
            val pageCount = spec.pageCount
            val ratio = spec.ratio
            val entries   = spec.entries
            val items       = spec.items
            val aspectWidth = 1920
            val numerator = ratio.numerator.toFloat()
            val aspectHeight = 1920
            val denominator = ratio.denominator.toFloat()

            // Width follows the ratio at a fixed height of 1920; a 3:4 ratio gives 1440 px per
            // page.
            val pageWidth = (aspectWidth * (numerator / denominator)).toInt()
            // One wide bitmap spans every page so entries can cross page edges.
            val bgBitmap = Bitmap.createBitmap(pageWidth * pageCount, aspectHeight, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bgBitmap)
            var hasBackground = false
            // A color of 0 counts as no background and leaves the canvas transparent.
            spec.background.color.let { color ->
                if (color != 0) {
                    canvas.drawColor(color)
                    hasBackground = true
                }
            }
            encoder.drawEntries(
                canvas,
                entries.map { it.source },
                EntryResolver(entries, encoder),
            )
            encoder.drawItems(canvas, items)

            val displayBitmap = bgBitmap
            val file = encoder.bitmapFiles.write(displayBitmap)
            // Each page is cut from the wide bitmap at offset i times the page width.
            val pages = List(pageCount) { i ->
                Bitmap.createBitmap(displayBitmap, i * pageWidth, 0, pageWidth, aspectHeight)
            }
            val result = BitmapResult(displayBitmap, !hasBackground, file, pages)
            SuccessResult(result)
        } catch (e: Exception) {
            // Rethrows cancellation when the scope is no longer active, so it is not reported as a
            // failure.
            scope.ensureActive()
            Failure2(e)
        }
    }
}
