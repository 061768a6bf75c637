/*
 * A constraint block that stretches a view across its parent's full width and pins its top to the
 * reference's bottom.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopBelowConstraint(val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            centerHorizontallyTo(parent)
            // The negative margin pulls the top 8dp above the reference's bottom, so the two
            // overlap.
            top.linkTo(reference.bottom, (-8).dp)
        }
    }

}
