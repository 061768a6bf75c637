/*
 * Constraint block for Compose ConstraintLayout that centers the element on the reference given at
 * construction. It sizes the element by fillToConstraints on both axes, so the element takes the
 * reference's bounds, and returns Unit.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

public final class FillAndCenterConstraint implements Function1 {
    public final ConstrainedLayoutReference centerTarget;

    public FillAndCenterConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        this.centerTarget = constrainedLayoutReference;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Dimension.Companion companion = Dimension.Companion;
        // fillToConstraints makes the size follow the constraints that centerTo sets below, so the
        // call order within this block does not matter.
        constrainScope.setWidth(companion.getFillToConstraints());
        constrainScope.setHeight(companion.getFillToConstraints());
        constrainScope.centerTo(this.centerTarget);
        return UnitValue.INSTANCE;
    }
}
