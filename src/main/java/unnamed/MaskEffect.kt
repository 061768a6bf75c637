package unnamed

import android.graphics.Bitmap

/**
 * The displacement map of one frame slot (the slot's displacementImage in the frame archive):
 * the photo is shifted by the map's values, scaled by [horizontalScale] and [verticalScale].
 */
data class MaskEffect(
    @JvmField val mask: Bitmap,
    @JvmField val horizontalScale: Float,
    @JvmField val verticalScale: Float,
)
