package unnamed

/** A finished scroll-work render, saved as a collage (all pages in one image plus each page). */
data class CollageResult(@JvmField val result: BitmapResult)
