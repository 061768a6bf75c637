/*
 * render loads the filter's lookup image and hands it to applyLookup, which maps every pixel
 * through the table into a new bitmap, leaving the original untouched.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * Filters for the scroll editor's placed images. A filter is a 512x512 colour lookup image
 * (8x8 tiles of 64x64, blue picks the tile, red and green the pixel in it); the result is the
 * original blended with the looked-up colour by the intensity (0 = original, 1 = full filter).
 */
object ScrollBitmaps {

    suspend fun render(original: Bitmap, context: Context, filter: FilterItem, intensity: Float): Bitmap {
        val lookup = CoilBitmapLoader.loadBitmap(context, contentZipImage(context, filter.filterImageUrl))
        return applyLookup(original, lookup, intensity.coerceIn(0f, 1f))
    }

    fun applyLookup(original: Bitmap, lookup: Bitmap, intensity: Float): Bitmap {
        val width = original.width
        val height = original.height
        val pixels = IntArray(width * height)
        // getPixels yields unpremultiplied ARGB and needs readable pixels, so hardware bitmaps
        // cannot be passed.
        original.getPixels(pixels, 0, width, 0, 0, width, height)
        val table = IntArray(lookup.width * lookup.height)
        lookup.getPixels(table, 0, lookup.width, 0, 0, lookup.width, lookup.height)
        // A 512 px wide table gives tile 64; the code assumes the 8x8 grid of square tiles.
        val tile = lookup.width / 8
        for (i in pixels.indices) {
            val pixel = pixels[i]
            val a = pixel ushr 24
            val r = (pixel shr 16) and 0xFF
            val g = (pixel shr 8) and 0xFF
            val b = pixel and 0xFF
            // Blue 0..255 maps to tile 0..63: b = 128 gives 31, the tile in column 7, row 3; red
            // 255 then picks that tile's last pixel column.
            val blueIndex = b * 63 / 255
            val x = (blueIndex % 8) * tile + r * (tile - 1) / 255
            val y = (blueIndex / 8) * tile + g * (tile - 1) / 255
            val mapped = table[y * lookup.width + x]
            // Linear blend per channel: r = 100, table 200, intensity 0.5 gives 150; results stay
            // within 0..255 and are truncated by toInt.
            val nr = r + (((mapped shr 16) and 0xFF) - r) * intensity
            val ng = g + (((mapped shr 8) and 0xFF) - g) * intensity
            val nb = b + ((mapped and 0xFF) - b) * intensity
            // Alpha is kept as it was.
            pixels[i] = (a shl 24) or (nr.toInt() shl 16) or (ng.toInt() shl 8) or nb.toInt()
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
