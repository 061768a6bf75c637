package unnamed

/**
 * The filter applied to a work: its row [id], the server's [filterId] (which the filter panel
 * marks as selected), the [categoryId] of the category it was picked from, and [zoom], the
 * filter's default intensity (its config's intensity), where the editors' intensity slider starts.
 */
data class FilterDetail(
    @JvmField val id: Long,
    @JvmField val filterId: Long,
    @JvmField val categoryId: Long,
    @JvmField val zoom: Float,
)
