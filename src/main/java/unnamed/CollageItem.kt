package unnamed

import android.graphics.Bitmap
import android.net.Uri

/** One photo of a collage: its uri, the photo as loaded, and as shown (with the work's filter). */
data class CollageItem(
    @JvmField val uri: Uri,
    @JvmField val bitmap: Bitmap,
    @JvmField val displayBitmap: Bitmap,
)
