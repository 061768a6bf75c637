/*
 * Constrains a ConstraintLayout child to span its parent edge to edge, inset by the same margin at
 * start and end and by none at top and bottom.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class HorizontalMarginConstraints(
    private val margin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
        scope.start.linkTo(scope.parent.start, margin = margin)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end, margin = margin)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
