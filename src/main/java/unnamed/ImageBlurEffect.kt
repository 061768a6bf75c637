package unnamed

/** The blur of one frame slot's photo (the slot's "blur" in the frame config), by [intensity]. */
data class ImageBlurEffect(@JvmField val intensity: Float)
