/*
 * Draws a rounded outline over composed content as a draw-with-content callback.
 */
package unnamed

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content, then a rounded outline with [paint] (a stroke) whose corner radius is
 * [radius] px, inset by half the stroke so it stays inside the bounds.
 */
class StrokeDrawer(private val radius: Float, private val paint: Paint) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // A stroke is centred on its path, hence half its width: a 4 px stroke on a 100 px box
        // runs from 2 to 98, so its outer edge meets 0 and 100.
        val inset = paint.strokeWidth / 2
        scope.drawContext.canvas.drawRoundRect(
            inset,
            inset,
            scope.size.width - inset,
            scope.size.height - inset,
            radius,
            radius,
            paint,
        )
    }
}
