/*
 * Pure function returning cells as canvas fractions in 0..1, listed line by line.
 */
package unnamed

import android.graphics.RectF

/**
 * The cells of collage layout [layoutIndex] for [count] photos, as fractions of the canvas (what
 * PuzzleView.setPuzzleLayout takes). Layout i spreads the photos over (i % count) + 1 rows, as
 * evenly as they go (the first rows take the extra photo); from i = count on, the same
 * arrangements turned into columns.
 */
fun PuzzleLayoutFactory(count: Int, layoutIndex: Int): List<RectF> {
    // count must be positive. Example, count 5: index 1 gives 2 rows of 3 and 2 photos; index 6
    // gives the same as 2 columns; index 10 wraps back to 1 line but stays columns.
    val lines = layoutIndex % count + 1
    val columns = layoutIndex >= count
    val cells = ArrayList<RectF>(count)
    for (line in 0 until lines) {
        val inLine = count / lines + if (line < count % lines) 1 else 0
        for (i in 0 until inLine) {
            val a = line.toFloat() / lines
            val b = (line + 1).toFloat() / lines
            val c = i.toFloat() / inLine
            val d = (i + 1).toFloat() / inLine
            // For columns the line fraction becomes x and the position within the line becomes y.
            cells.add(if (columns) RectF(a, c, b, d) else RectF(c, a, d, b))
        }
    }
    return cells
}
