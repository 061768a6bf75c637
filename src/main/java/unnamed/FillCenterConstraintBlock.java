/*
 * Function1 used as a constraint block. Invoke takes the ConstrainScope as its only argument,
 * applies fill sizing and centering, and returns Unit.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

/**
 * 宽高填充约束，并居中于目标。
 */
public final class FillCenterConstraintBlock implements Function1 {

    public final ConstrainedLayoutReference centerTarget;

    public FillCenterConstraintBlock(ConstrainedLayoutReference centerTarget) {
        this.centerTarget = centerTarget;
    }

    public final Object invoke(Object scope) {
        ConstrainScope x = (ConstrainScope)scope;
        Dimension.Companion companion = Dimension.Companion;
        // Fill-to-constraints sizing needs constraints on both sides of each axis. The centerTo
        // call below supplies them, so keep both steps together.
        x.setWidth(companion.getFillToConstraints());
        x.setHeight(companion.getFillToConstraints());
        x.centerTo(centerTarget);
        return UnitValue.INSTANCE;
    }
}
