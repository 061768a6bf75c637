package unnamed

/** Image data to load without the memory cache (CoilBitmapLoader loads [data] itself). */
data class UncachedImageData(val data: Any)
