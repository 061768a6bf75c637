package unnamed

/**
 * A filter as the editors' filter lists show it: its server [id], the [categoryId] it was loaded
 * for, [name], [preview] thumbnail URL, [filterImageUrl] (the lookup image applied to photos) and
 * its [state] (free, locked, downloaded).
 */
data class FilterItem(
    @JvmField val id: Long,
    @JvmField val categoryId: Long,
    @JvmField val name: String,
    @JvmField val preview: String,
    @JvmField val filterImageUrl: String,
    @JvmField val state: ProductState,
)
