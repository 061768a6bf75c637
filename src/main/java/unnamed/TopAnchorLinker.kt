/*
 * A constraint block for constrainAs that pins a composable's top edge to the top of topReference.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopAnchorLinker constructor(val topReference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topReference.top)
    }
}
