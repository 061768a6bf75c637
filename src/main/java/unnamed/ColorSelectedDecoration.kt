/*
 * Builds a cached draw step for a swatch: the content first, then, when selected, a ring drawn on
 * top.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Draws a colour swatch and, when [param] (selected) is true, a green ring around it. */
fun CacheDrawScope.drawColorSelectedDecoration(param: Boolean): DrawResult {
    // Converted to pixels once per cache build, not on every frame.
    val strokeWidth = 2.dp.toPx()
    val stroke = Stroke(width = strokeWidth)
    return onDrawWithContent {
        drawContent()
        if (param) {
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the ring inside the bounds. A 48-pixel swatch with a 6-pixel stroke gives a
            // radius of 21.
            drawCircle(
                color = Color(0xFFBFED94),
                radius = size.minDimension / 2f - strokeWidth / 2f,
                style = stroke
            )
        }
    }
}
