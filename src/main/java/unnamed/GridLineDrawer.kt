/*
 * Draws white 1 dp vertical lines over the full height, splitting the area into count columns of
 * the given spacing.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class GridLineDrawer(
    private val count: Int,
    private val spacing: Dp,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = scope.run {
        // Lines go at multiples 1 to count-1, with none at either edge: count 3 and spacing 100 px
        // give lines at x = 100 and 200. A count of 1 or less draws nothing.
        for (i in 1 until count) {
            val x = spacing.toPx() * i
            drawLine(
                color = Color.White,
                start = Offset(x, 0f),
                end = Offset(x, size.height),
                strokeWidth = 1.dp.toPx(),
            )
        }
    }
}
