/*
 * Turns picked photo uris into a collage state and draws collages. createCollage loads every photo
 * through CoilBitmapLoader at the work-area size and keeps each bitmap as both the loaded and the
 * shown image. It then renders a first square image with layout 0. render can also be called on
 * its own with another ratio, layout or width; each cell is cover-scaled and clipped on a white
 * background.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.Rational
import android.util.Size
import javax.inject.Inject
import kotlin.math.max

/** Builds collages: loads the picked photos and draws them into the cells of a layout. */
class CollageRepository @Inject constructor() {

    /**
     * One paint shared by every render call; FILTER_BITMAP_FLAG smooths the scaled photos.
     */
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /**
     * Loads [uris] at [targetSize] (the work area) and starts a collage of them: 1:1, the first
     * layout for their count, shown at scale 1.
     */
    suspend fun createCollage(context: Context, uris: List<Uri>, targetSize: Size): CollageState {
        val bitmaps = CoilBitmapLoader.loadBitmapsOrThrow(context, uris, targetSize, null)
        // Bitmaps are read by index, so the loader's list must line up with uris; a null entry
        // throws at the non-null assertion.
        val items = uris.mapIndexed { index, uri ->
            val bitmap = bitmaps[index]!!
            // No filter is applied yet, so the shown bitmap is the same object as the loaded one.
            CollageItem(uri, bitmap, bitmap)
        }
        // A square canvas as wide as the work area's shorter side: 1080x1920 gives 1080.
        val width = minOf(targetSize.width, targetSize.height)
        return CollageState(items, image = render(items, Rational(1, 1), 0, width))
    }

    /**
     * Draws [items] (their shown bitmaps) into the cells of layout [layoutIndex], each scaled to
     * cover its cell and centred, on a white canvas [width] pixels wide at [rational].
     */
    fun render(items: List<CollageItem>, rational: Rational, layoutIndex: Int, width: Int): Bitmap {
        // The height follows the ratio and is at least 1 pixel. Width 1080 at 4:3 gives 1080*3/4 =
        // 810, and the float is truncated.
        val height = max(1, (width * rational.denominator.toFloat() / rational.numerator).toInt())
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        // The cell fractions come from the photo count and the layout index; each item takes the
        // cell at its own index.
        val cells = PuzzleLayoutFactory(items.size, layoutIndex)
        val matrix = Matrix()
        items.forEachIndexed { index, item ->
            val f = cells[index]
            val cell = RectF(f.left * width, f.top * height, f.right * width, f.bottom * height)
            val bitmap = item.displayBitmap
            // Cover scaling: a 400x800 photo in a 540x540 cell gives max(1.35, 0.675) = 1.35, so
            // the photo fills the cell and the overflow is clipped.
            val scale = max(cell.width() / bitmap.width, cell.height() / bitmap.height)
            matrix.setScale(scale, scale)
            matrix.postTranslate(
                cell.centerX() - bitmap.width * scale / 2,
                cell.centerY() - bitmap.height * scale / 2
            )
            // Save and restore limit each clip to one cell, so later cells are not clipped by
            // earlier ones.
            canvas.save()
            canvas.clipRect(cell)
            canvas.drawBitmap(bitmap, matrix, paint)
            canvas.restore()
        }
        return result
    }
}
