package unnamed

/** A finished scroll-work render, saved as a plain image. */
data class PlainResult(@JvmField val result: BitmapResult)
