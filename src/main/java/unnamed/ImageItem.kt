package unnamed

/**
 * A frame work's layer state for a fixed sticker layer of the frame: the frame [layer] and the
 * sticker placed on it, or null while the layer shows its clear placeholder.
 */
data class ImageItem(
    @JvmField val layer: LayoutItem?,
    @JvmField val image: PlaceholderImage?,
) : CollageElement
