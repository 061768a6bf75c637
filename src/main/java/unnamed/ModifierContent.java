/*
 * Restart lambda that calls one of two background-colour composables again with the captured
 * colour, enabled flag, modifier and change flags. Kind 0 picks BackgroundColor, and any other
 * kind picks BackgroundColorOther.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final int kind;
    public final long color;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    public ModifierContent(long color, boolean enabled, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.color = color;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // Bit 0 is set before updateChangedFlags recomputes the flags for the repeated
                // call, so captured flags of 6 go in as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScrollWorkComposablesKt.BackgroundColor(this.color, this.enabled, this.modifier, composer2, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScrollWorkComposablesKt.BackgroundColorOther(this.color, this.enabled, this.modifier, composer2, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
