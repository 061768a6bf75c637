/*
 * Compose callback that re-invokes one of three composables when its scope recomposes, carrying
 * the pixel flag, modifier and changed flags captured at construction. The classId set in the
 * constructor picks the target: 0 calls ShapeClear, 1 calls BackgroundColorTransparent, and any
 * other value calls BackgroundColorWhite. The first invoke argument is the Composer; the second is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final int classId;
    public final boolean fixedPixel;
    public final Modifier modifier;
    public final int changed;

    /**
     * The first int becomes the changed flags and the last int becomes the classId, so callers
     * must pass them in that order.
     */
    public ComposableWrapper2(
            int i,
            boolean z,
            Modifier modifier,
            int i2) {
        this.classId = i2;
        this.fixedPixel = z;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch sets the lowest bit of the stored flags before updateChangedFlags, so the
        // recomposed call gets adjusted flags rather than the raw captured value.
        switch (this.classId) {
            case 0:
                int iUpdateChangedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                Grid2WorkShapeFragmentKt.ShapeClear(
                        this.fixedPixel, modifier, (Composer) obj, iUpdateChangedFlags);
                return UnitValue.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier2 = this.modifier;
                ScrollWorkComposablesKtKt.BackgroundColorTransparent(
                        this.fixedPixel, modifier2, (Composer) obj, iUpdateChangedFlags2);
                return UnitValue.INSTANCE;
            default:
                int iUpdateChangedFlags3 =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier3 = this.modifier;
                ScrollWorkComposablesKtKt.BackgroundColorWhite(
                        this.fixedPixel, modifier3, (Composer) obj, iUpdateChangedFlags3);
                return UnitValue.INSTANCE;
        }
    }
}
