/*
 * Function2 that re-invokes one of five composables with a stored modifier, content lambda and
 * changed flags. It is called with a Composer and a changed value, and caseIndex selects the
 * target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int caseIndex;
    public final Function1 content;
    public final Modifier modifier;
    /**
     * Changed bitmask captured from the original call; the incoming changed argument to invoke is
     * not used.
     */
    public final int changed;

    public ComposeLambda3(Modifier modifier, int i, Function1 function1, int i2) {
        this.caseIndex = i2;
        this.content = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Cases 0 to 3 pick fixed composables, and any other caseIndex calls Tabs.
        switch (this.caseIndex) {
            case 0:
                // OR-ing 1 sets the lowest changed bit, and updateChangedFlags then adjusts the
                // mask before the composable runs again with the same arguments.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollWorkBars.BottomBar(this.modifier, this.content, (Composer) composer, changed2);
                return UnitValue.INSTANCE;
            case 1:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollWorkComposablesKt.ImageMenu(this.modifier, this.content, (Composer) composer, changed3);
                return UnitValue.INSTANCE;
            case 2:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollWorkComposablesKt.AppBar(this.modifier, this.content, (Composer) composer, changed4);
                return UnitValue.INSTANCE;
            case 3:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollWorkComposablesKt.Stickers(this.modifier, this.content, (Composer) composer, changed5);
                return UnitValue.INSTANCE;
            default:
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollWorkComposablesKt.Tabs(this.modifier, this.content, (Composer) composer, changed6);
                return UnitValue.INSTANCE;
        }
    }
}
