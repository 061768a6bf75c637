/*
 * Pins a ConstraintLayout child's bottom edge to its parent's bottom.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object BottomLinkConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
