package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of four composables again with the captured
 * arguments; {@code switching_field} selects the composable.
 */
public final class ComposeUpdateLambda implements Function2 {

    public final int switching_field;

    public final int index;
    public final int flags;
    public final Modifier modifier;
    // Combined with 1 and passed through updateChangedFlags on each call.
    public final int changedMask;

    public ComposeUpdateLambda(int index, int flags, Modifier modifier, int changedMask, int variant) {
        this.switching_field = variant;
        this.index = index;
        this.flags = flags;
        this.modifier = modifier;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mask = this.switching_field;
        Composer comp = (Composer)composer;
        ((Integer)changed).getClass();
        switch (mask) {

            case 0:
                // Setting bit 1 forces the composable to run again, not to be skipped, while the
                // other changed bits pass through updateChangedFlags.
                HomeScreenComposables.HomeEntry(this.index, this.flags, this.modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                return UnitValue.INSTANCE;

            case 1:
                ScrollWorkComposablesKt.ImageButton(this.index, this.flags, this.modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                return UnitValue.INSTANCE;

            case 2:
                ScrollWorkComposablesKt.Tab(this.index, this.flags, this.modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                return UnitValue.INSTANCE;

            default:
                ShareComposables.ShareEntry(this.index, this.flags, this.modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                return UnitValue.INSTANCE;
        }
    }
}
