/*
 * Pins only a layout child's bottom edge to its parent's bottom and leaves the other edges free.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
