package unnamed

/**
 * The photo's transformation in the Grid2 editor (Grid2WorkEntity.ImageTransformation): the user
 * zoom over the centre-crop fit, and the pan as fractions of the view, where 0.5/0.5 is centred.
 */
data class Grid2Config @JvmOverloads constructor(
    @JvmField val zoom: Float = 1f,
    @JvmField val offsetX: Float = 0.5f,
    @JvmField val offsetY: Float = 0.5f,
)
