/*
 * Constrains a composable to fill anchorRef's width less 20dp on each side, to start 4dp below
 * topAnchorRef and to end 22dp above the parent's bottom.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintLayoutLambda(val anchorRef: ConstrainedLayoutReference, val topAnchorRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // fillToConstraints takes the width from the start and end links, not from the content.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
        scope.start.linkTo(anchorRef.start, 20.dp, 0.dp)
        scope.end.linkTo(anchorRef.end, 20.dp, 0.dp)
        scope.top.linkTo(topAnchorRef.bottom, 4.dp, 0.dp)
        scope.bottom.linkTo(scope.parent.bottom, 22.dp, 0.dp)
    }
}
