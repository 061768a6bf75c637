package unnamed

import android.util.Size
import coil3.size.Scale

/** One bitmap request of a batch (CoilBitmapLoader.loadBitmaps): equal requests load once. */
data class ImageData(val data: Any, val size: Size?, val fillMode: Scale?)
