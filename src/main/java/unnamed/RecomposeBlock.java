/*
 * Compose restart lambda that runs ProfileUi.settingEntryWithRes again with the id, flags,
 * modifier, content and defaults captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
    public final int id;
    public final int flags;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    public RecomposeBlock(int id, int flags, Modifier modifier, ComposableLambda content, int changed, int defaults) {
        this.id = id;
        this.flags = flags;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting the lowest bit before updateChangedFlags follows the Compose convention for
        // forcing a restarted group to recompose.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda content = this.content;
        int defaults = this.defaults;
        ProfileUi.settingEntryWithRes(this.id, this.flags, this.modifier, (kotlin.jvm.functions.Function3) content, composer, updatedFlags, defaults);
        return UnitValue.INSTANCE;
    }
}
