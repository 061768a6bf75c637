/*
 * Sizes a composable to fill the space under a reference element: it spans the parent's width, its
 * top sits 30dp below the reference's bottom, and its bottom is at the parent's bottom.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBottomLinker(private val bottomReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // With fillToConstraints both sizes follow the links below, so the height is whatever
        // remains between the reference plus 30dp and the parent's bottom.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
        scope.centerHorizontallyTo(scope.parent)
        scope.top.linkTo(bottomReference.bottom, 30.dp)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
