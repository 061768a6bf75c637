/*
 * A reusable constraint block that pins a composable's bottom edge to its parent's bottom.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBottomToParentBottom : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
