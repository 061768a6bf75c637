package unnamed

/**
 * State of the Grid2 ("slice") editor: the photo, its transformation, the grid layout (0 to 4:
 * 3x3, 3x2, 2x2, 3x1, 2x1), the shape overlay, the filter and the filter intensity.
 */
data class Grid2State(
    @JvmField val cropper: BitmapCropper,
    @JvmField val config: Grid2Config = Grid2Config(),
    @JvmField val layout: Int = 0,
    @JvmField val shape: ShapeBitmapEntry? = null,
    @JvmField val filterDetail: FilterDetail? = null,
    @JvmField val zoom: Float = 1f,
)
