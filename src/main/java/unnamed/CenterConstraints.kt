/*
 * Constrains a composable to fill the parent's width, centered horizontally, with its top pinned
 * to the parent's top.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CenterConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            width = Dimension.fillToConstraints
            centerHorizontallyTo(parent)
            top.linkTo(parent.top)
        }
    }
}
