package unnamed

import android.graphics.Bitmap

/** One image handed to the gallery ([ImageSink]): the [bitmap] and the [format] it is written in. */
data class BitmapPayload(
    @JvmField val bitmap: Bitmap,
    @JvmField val format: Bitmap.CompressFormat,
)
