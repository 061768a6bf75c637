/*
 * Supplies the constraint block for a banner: it stretches between the parent's sides with 24dp
 * margins, starts at the parent's top, and ends 2dp above the top of topReference.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class BannerConstraintsLambda(
    private val topReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        receiver.apply {
            width = Dimension.fillToConstraints
            start.linkTo(parent.start, 24.dp)
            top.linkTo(parent.top)
            end.linkTo(parent.end, 24.dp)
            bottom.linkTo(topReference.top, 2.dp)
        }
    }
}
