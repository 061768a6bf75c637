/*
 * Saves each bitmap as a PNG in files/work, creating the folder when missing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** Writes rendered bitmaps as PNG files under the app's files/work folder. */
class BitmapFileEncoder(private val context: Context) {

    /** Writes [bitmap] to a new file named after the current time and returns that file. */
    fun encode(bitmap: Bitmap): File {
        // The result of mkdirs is ignored, so an existing folder is fine.
        val dir = File(context.filesDir, "work").apply { mkdirs() }
        // PNG is lossless and ignores the quality of 100. Two calls in the same millisecond get
        // the same name.
        return File(dir, "image_${System.currentTimeMillis()}.png").also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
