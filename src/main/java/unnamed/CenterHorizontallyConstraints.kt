/*
 * Constraint block that sizes a composable to fill its constraints and centers it horizontally on
 * the reference, spanning the reference's height with a small overhang at the bottom.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class CenterHorizontallyConstraints(private val reference
: androidx.constraintlayout.compose.ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            centerHorizontallyTo(reference)
            top.linkTo(reference.top)
            // The negative margin lets this bottom edge sit 2dp below the reference's bottom.
            bottom
                .linkTo(reference.bottom, margin = (-2).dp)
        }
    }

}
