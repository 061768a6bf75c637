/*
 * Function2 taking a Composer and an Integer that replays one of two composable calls with
 * arguments captured at construction. The FrameItem2 constructor sets kind 0, which calls
 * FrameWorkFrameFragmentKt.FrameThumbnail; the PriceInfo constructor sets kind 1, which calls
 * ProComposables.Product. Both share the stored content, three booleans, modifier and changed-flag
 * bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * 0 selects the FrameThumbnail call and 1 the Product call; only the two constructors assign
     * it.
     */
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposeLambdaWrapper(FrameItem2 frameItem, boolean z, boolean z2, boolean z3, Modifier modifier, int i) {
        kind = 0;
        content = frameItem;
        enabled = z;
        visible = z2;
        active = z3;
        this.modifier = modifier;
        changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the PriceInfo path.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the saved flags before updateChangedFlags, so the replayed call
                // gets the recorded flags plus that bit; for example saved flags 6 become 7 first.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                boolean z = active;
                Modifier modifier = this.modifier;
                FrameWorkFrameFragmentKt.FrameThumbnail((FrameItem2) content, enabled, visible, z, modifier, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                boolean z2 = active;
                Modifier modifier2 = this.modifier;
                // Product takes enabled before the content, unlike FrameThumbnail, so the argument
                // order differs from the other branch.
                ProComposables.Product(enabled, (PriceInfo) content, visible, z2, modifier2, composer2, updateChangedFlags2);
                return UnitValue.INSTANCE;
        }
    }

    public ComposeLambdaWrapper(boolean z, PriceInfo priceInfo, boolean z2, boolean z3, Modifier modifier, int i) {
        kind = 1;
        enabled = z;
        content = priceInfo;
        visible = z2;
        active = z3;
        this.modifier = modifier;
        changedFlags = i;
    }
}
