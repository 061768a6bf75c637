/*
 * Computes a centred grid of equal square cells for a view area: gridSize turns a layout number
 * into columns and rows, and calculate sizes, centres and lists the cells row by row.
 */
package unnamed

import android.graphics.RectF

/**
 * Lays a Grid2 layout over a width x height area: square cells, as large as fit, the grid centred.
 */
object CropLayoutCalculator {
    /** Columns and rows of each layout: 0 is 3x3, 1 is 3x2, 2 is 2x2, 3 is 3x1, 4 is 2x1. */
    @JvmStatic
    fun gridSize(layout: Int): Pair<Int, Int> = when (layout) {
        0 -> 3 to 3
        1 -> 3 to 2
        2 -> 2 to 2
        3 -> 3 to 1
        4 -> 2 to 1
        else -> throw IllegalStateException("Unsupported layout $layout")
    }

    @JvmStatic
    fun calculate(width: Int, height: Int, layout: Int): CropLayout {
        val (columns, rows) = gridSize(layout)
        // The side is the smaller of the two per-cell limits, e.g. 300x400 with layout 1 (3x2)
        // gives min(100, 200) = 100.
        val cell = minOf(width.toFloat() / columns, height.toFloat() / rows)
        val left = (width - cell * columns) / 2f
        // Leftover space is split evenly: that example gives left 0 and top (400 - 200) / 2 = 100,
        // so the frame is (0, 100, 300, 300).
        val top = (height - cell * rows) / 2f
        val frame = RectF(left, top, left + cell * columns, top + cell * rows)
        val cells = ArrayList<RectF>(columns * rows)
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                val cellLeft = left + column * cell
                val cellTop = top + row * cell
                cells.add(RectF(cellLeft, cellTop, cellLeft + cell, cellTop + cell))
            }
        }
        return CropLayout(frame, cells)
    }
}
