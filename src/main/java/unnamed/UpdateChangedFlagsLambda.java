/*
 * Restart lambda that recomposes FrameNoBookmark. It passes the stored changed flags with bit 1
 * forced on, normalized by updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class UpdateChangedFlagsLambda implements Function2 {

    public final int changed;

    public UpdateChangedFlagsLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        ((Integer) intVal).intValue();
        FrameComposablesKt.FrameNoBookmark((Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
