package unnamed

/** An image picked from the gallery, by its content [uri]; placed images keep it as their container. */
data class UriImageSource(@JvmField val uri: String) : ImageSource2
