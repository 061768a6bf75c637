/*
 * Restart lambda for one of three composables that share the same arguments (category, enabled
 * flag, modifier). Kind 0 draws FrameCategory, kind 1 draws MusicSourceList, and every other kind
 * draws frameCategoryLabel. Compose calls invoke with the Composer as the first argument when the
 * scope is recomposed, and the second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    /**
     * Passed as the first argument to whichever composable kind selects, including
     * MusicSourceList.
     */
    public final FrameCategory content;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Changed flags captured from the original call. Each invoke sets their lowest bit and
     * normalises them with updateChangedFlags before passing them on, so the stored value itself
     * stays unchanged.
     */
    public final int changed;

    public ComposeWrapper(final FrameCategory frameCategory, final boolean enabled,
                          final Modifier modifier,
                          final int changed, final int kind) {
        this.kind = kind;
        this.content = frameCategory;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    public Object invoke(Object o, final Object o2) {
        int $changed2;
        int updateChangedFlags = 0;
        final Composer composer2 = (Composer)o;
        switch (kind) {
            default: {
                $changed2 = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                FrameWorkFrameFragmentKt.frameCategoryLabel(this.content, this.enabled, this.modifier, composer2, $changed2);
                return UnitValue.INSTANCE;
            }
            case 1: {
                $changed2 = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                LazyListsContentLayoutUtils.MusicSourceList(this.content, this.enabled, this.modifier, composer2, $changed2);
                return UnitValue.INSTANCE;
            }

            case 0: {
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                FrameComposables.FrameCategory(this.content, this.enabled, this.modifier, composer2, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
