package unnamed

import android.graphics.Bitmap
import java.io.File

/**
 * A work an editor rendered for saving: the [bitmap], whether it has transparent parts
 * ([transparent]), the [file] it was written to, and the [pages] it was cut into (the tiles of a
 * sliced photo, the pages of a scroll collage; empty for a single image).
 */
data class BitmapResult(
    @JvmField val bitmap: Bitmap,
    @JvmField val transparent: Boolean = false,
    @JvmField val file: File,
    @JvmField val pages: List<Bitmap> = emptyList(),
)
