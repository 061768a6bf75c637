/*
 * Constraint block placing an element 8dp after first's end, stretched to second's end and
 * top-aligned with second.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintLinkBlock(
    val first: ConstrainedLayoutReference,
    val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // Width fills the span between the start and end links.
            width = Dimension.fillToConstraints
            start.linkTo(
                anchor = first.end,
                margin = 8.dp
            )
            end.linkTo(anchor = second.end)
            top.linkTo(anchor = second.top)
        }
    }
}
