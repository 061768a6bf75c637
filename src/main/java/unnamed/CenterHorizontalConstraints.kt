/*
 * Gives a constraint block that fills the parent's width and pins the composable to the parent's
 * top.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

fun centerHorizontalConstraints(): (ConstrainScope) -> Unit {
    return {
        it.width = Dimension.fillToConstraints
        it.centerHorizontallyTo(it.parent)
        it.top.linkTo(it.parent.top)
    }
}
