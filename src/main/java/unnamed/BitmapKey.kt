package unnamed

import android.net.Uri

/**
 * A key of the dynamic editor's bitmap cache: the picked image, whether it is the person cut out
 * of it, and the aspect ratio it was cropped to (0 for the whole image).
 */
data class BitmapKey @JvmOverloads constructor(val uri: Uri, val segmented: Boolean, val ratio: Float = 0f)
