/*
 * A constraint block that pins a composable to its parent's start and top edges.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

internal object NoopConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
