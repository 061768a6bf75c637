/*
 * Packs the arguments of three different composable calls into one Function2, and mode chooses
 * which call runs when the composer invokes it with a Composer and an Integer of changed flags.
 * Modes 0 and 1 pass the stored values and the incoming flags on to LifecycleEffectKt.k or
 * LifecycleEffectKt.b. The second constructor sets mode 2, and that default branch renders
 * DynamicFrameWorkKt.TextList from a list, an index, a LazyListState and a Modifier.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 pick the lifecycle effect calls, and every other value
     * picks the TextList branch.
     */
    public final int mode;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Function1 callback;

    public final int startIndex;

    public final int endIndex;

    /**
     * In the lifecycle modes, startIndex and endIndex pass through unchanged to the callee,
     * together with the incoming flags.
     */
    public ComposeFunction(Object first, Object second, LifecycleOwner owner, Function1 callback, int startIndex, int endIndex, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = owner;
        this.callback = callback;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        Composer composer = (Composer) p1;
        Integer changedFlags = (Integer) changed;
        switch (this.mode) {
            case 0: {
                int intValue = changedFlags;
                return LifecycleEffectKt.k(this.first, this.second, (LifecycleOwner) this.third, callback, this.startIndex, this.endIndex, composer, intValue);
            }
            case 1: {
                int intValue = changedFlags;
                return LifecycleEffectKt.b(this.first, this.second, (LifecycleOwner) this.third, callback, this.startIndex, this.endIndex, composer, intValue);
            }
            default: {
                // The incoming flags are only unboxed here; this branch recomputes its own flags
                // from endIndex.
                changedFlags.intValue();
                // In this branch endIndex carries the stored changed flags rather than an index.
                // For example, a stored 6 becomes 6 | 1 = 7 before updateChangedFlags, which
                // follows the usual Compose restart pattern.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.endIndex | 1);
                DynamicFrameWorkKt.TextList((List) this.first, this.startIndex, callback, (LazyListState) this.second, (Modifier) this.third, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Fixes mode at 2. The parameter order differs from the first constructor: the LazyListState
     * goes to second, the Modifier to third and the flags to endIndex.
     */
    public ComposeFunction(List first, int startIndex, Function1 callback, LazyListState second, Modifier third, int endIndex) {
        this.mode = 2;
        this.first = first;
        this.startIndex = startIndex;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.endIndex = endIndex;
    }
}
