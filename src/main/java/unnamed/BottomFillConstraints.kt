/*
 * Makes a layout child fill its parent's width and stretch from just above the anchor's bottom
 * down to the parent's bottom.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BottomFillConstraints(
    private val anchorReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
        scope.centerHorizontallyTo(scope.parent)
        // The negative margin moves the top 24dp above the anchor's bottom, so the two overlap by
        // that much.
        scope.top.linkTo(anchorReference.bottom, margin = (-24).dp)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
