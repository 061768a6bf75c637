/*
 * Restart lambda that Compose invokes with a Composer and an Integer to re-run one of five
 * composables that each take a single callback. kind picks the target: 0 is
 * WallpaperSettingFailedDialog, 1 is WallpaperSetDialog, 2 is SavingFailed, 3 is SavedToGallery,
 * and any other value is HomeTopBar. Every branch passes the stored callback together with the
 * stored mask after bit 0 is set and the result is run through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final int changed;

    /**
     * The mask comes first and kind second, the reverse of the field order, so swapping the
     * arguments would select the wrong composable.
     */
    public ComposeRecomposeLambda(final int changed, final int kind, final Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        switch (kind) {
            case 0: {
                final Function0 callback = this.callback;
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                SaveComposablesKtKt.WallpaperSettingFailedDialog(callback, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final Function0 callback2 = this.callback;
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                SaveComposablesKtKt.WallpaperSetDialog(callback2, composer, updateChangedFlags2);
                return UnitValue.INSTANCE;
            }
            case 2: {
                final Function0 callback3 = this.callback;
                final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                FrameWorkDialogsKt.SavingFailed(callback3, composer, updateChangedFlags3);
                return UnitValue.INSTANCE;
            }
            case 3: {
                final Function0 callback4 = this.callback;
                final int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                FrameWorkDialogsKt.SavedToGallery(callback4, composer, updateChangedFlags4);
                return UnitValue.INSTANCE;
            }
            // Covers every kind other than 0 to 3, negatives included.
            default: {
                final Function0 callback5 = this.callback;
                final int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                HomeScreenComposables.HomeTopBar(callback5, composer, updateChangedFlags5);
                return UnitValue.INSTANCE;
            }
        }
    }
}
