package unnamed

/** A grid2 ("slice") shape as the editor lists it, built from a Grid2Shape row or a shape link. */
data class Grid2ShapeItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val preview: String,
    @JvmField val shapeUrl: String,
    @JvmField val productState: ProductState
)
