package unnamed

import android.graphics.Bitmap

/**
 * The Grid2 editor's photo: the decoded original and the bitmap shown and exported, which is the
 * original with the current filter applied (the same bitmap while no filter is set).
 */
data class BitmapCropper(
    @JvmField val originalBitmap: Bitmap,
    @JvmField val croppedBitmap: Bitmap,
)
