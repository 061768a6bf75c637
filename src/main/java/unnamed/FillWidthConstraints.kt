/*
 * Stretches a ConstraintLayout child across its parent's width, centers it horizontally and pins
 * its top to the parent's top.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillWidthConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            width = Dimension.fillToConstraints
            centerHorizontallyTo(parent)
            top.linkTo(parent.top)
        }
    }
}
