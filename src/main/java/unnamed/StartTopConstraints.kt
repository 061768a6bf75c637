/*
 * Pins the constrained composable 34dp in from its parent's start edge and 66dp down from its top.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object StartTopConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, 34.dp)
        constrainScope.top.linkTo(constrainScope.parent.top, 66.dp)
    }
}
