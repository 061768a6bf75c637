package unnamed

import android.graphics.Bitmap
import android.net.Uri

/**
 * One photo of the stitch editor: where it came from ([imageUri]), the decoded photo
 * ([originalBitmap]) and the photo with the work's filter applied ([filteredBitmap]; the same
 * bitmap while no filter is set).
 */
data class StitchItem(
    @JvmField val imageUri: Uri,
    @JvmField val originalBitmap: Bitmap,
    @JvmField val filteredBitmap: Bitmap,
)
