/*
 * Repeats a composable call from a recompose scope, using the icon resource, label resource,
 * modifier and change flags captured at the first call. kind 0 calls HomeEntry, 1 calls
 * ImageButton, 2 calls Tab, and every other value calls ShareEntry, each with the new Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of four composables again with the captured
 * arguments; {@code kind} selects the composable.
 */
public final class ComposeUpdateLambda implements Function2 {

    public final int kind;

    public final int iconRes;
    public final int labelRes;
    public final Modifier modifier;
    // Combined with 1 and passed through updateChangedFlags on each call.
    public final int changed;

    /**
     * kind is the last constructor argument, although it is the first field.
     */
    public ComposeUpdateLambda(int iconRes, int labelRes, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming change argument is only touched by getClass, which throws on null; its
        // value is otherwise ignored in favour of the stored flags.
        Composer comp = (Composer)composer;
        ((Integer)changed).getClass();
        switch (this.kind) {

            case 0:
                // Setting bit 0 before updateChangedFlags asks the callee to recompose rather than
                // skip, and the same call form is used in every branch.
                HomeScreenComposables.HomeEntry(this.iconRes, this.labelRes, this.modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;

            case 1:
                ScrollWorkComposablesKt.ImageButton(this.iconRes, this.labelRes, this.modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;

            case 2:
                ScrollWorkComposablesKt.Tab(this.iconRes, this.labelRes, this.modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;

            // Covers kind 3 and any other value, so no kind throws.
            default:
                ShareComposables.ShareEntry(this.iconRes, this.labelRes, this.modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
