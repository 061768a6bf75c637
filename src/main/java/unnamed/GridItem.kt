package unnamed

/**
 * A sticker as the editors' sticker grids show it: the list it was loaded for ([categoryId]), its
 * server [id], the category column as a number ([localPath]), the [preview] thumbnail URL, the
 * full [stickerImageUrl] and its [state] (free, locked, downloaded).
 */
data class GridItem(
    @JvmField val categoryId: Int,
    @JvmField val id: Long,
    @JvmField val localPath: Long,
    @JvmField val preview: String,
    @JvmField val stickerImageUrl: String,
    @JvmField val state: ProductState,
)
