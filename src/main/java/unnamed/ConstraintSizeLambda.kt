/*
 * Constraint block that stretches an element between the parent's start and end, with the ratio
 * margin on both sides, and centers it vertically. Its height either fills the constraints or
 * follows the aspect ratio given in ratioText.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintSizeLambda(
    val hasRatio: Boolean,
    val ratio: Dp,
    val ratioText: MutableState<String?>,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        scope.height = if (hasRatio) {
            // When hasRatio is true, ratioText must be non-null at the moment the block runs, or
            // this throws IllegalStateException.
            Dimension.ratio((ratioText.value ?: throw IllegalStateException("Required value was null.")))
        } else {
            Dimension.fillToConstraints
        }
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = ratio,
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = ratio,
        )
        scope.centerVerticallyTo(scope.parent)
    }
}
