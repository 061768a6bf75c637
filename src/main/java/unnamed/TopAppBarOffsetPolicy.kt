/*
 * Measures only the first child, with the constraints it receives, and sizes the layout to the max
 * height shifted by the top app bar's heightOffset, never below zero. With a Bottom arrangement
 * the child's bottom edge is pinned to the layout's bottom, so a shrinking height slides it up.
 * Any other arrangement puts it at the top-left.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class TopAppBarOffsetPolicy(
    val stateHolder: TopAppBarScrollHolder,
    val verticalArrangement: Arrangement.Vertical
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        if (measurables.isEmpty()) {
            return layout(constraints.maxWidth, constraints.maxHeight) { }
        }
        val placeable = measurables[0].measure(constraints)

        val topAppBarState = stateHolder.scrollBehavior.state
        val heightOffset = topAppBarState?.heightOffset ?: 0.0F
        // A missing state or a NaN offset counts as 0. For example, maxHeight 200 with an offset
        // of -64.4 rounds to -64 and gives a height of 136.
        val offsetPx = if (heightOffset.isNaN()) 0 else heightOffset.roundToInt()

        // An unbounded max height is passed through unchanged instead of being shifted.
        val height = if (constraints.maxHeight == Int.MAX_VALUE) {
            constraints.maxHeight
        } else {
            offsetPx + constraints.maxHeight
        }.coerceAtLeast(0)

        return layout(constraints.maxWidth, height) {
            when (verticalArrangement) {
                Arrangement.Bottom -> {
                    placeable.place(
                        x = 0,
                        y = height - placeable.height
                    )
                }

                else -> placeable.placeRelative(0, 0)
            }
        }
    }
}
