package unnamed

import android.graphics.RectF

/**
 * A grid laid over a view: the frame the grid covers and its cells, row by row.
 */
class CropLayout(
    @JvmField val frame: RectF,
    @JvmField val cells: List<RectF>,
)
