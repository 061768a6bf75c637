/*
 * Compose restart lambda: it captures every argument of one LottieComposables.render call,
 * together with Compose's changed and default bit masks. When the runtime invokes it with a
 * Composer, it calls render again with the same arguments, which is how the composable is re-run
 * when its scope recomposes. $kind selects a branch, but both branches make the identical call, so
 * kind does not affect behaviour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LottieRenderLambda extends LambdaBase implements Function2 {
    /**
     * $$changed and $$changed1 are Compose's per-parameter change masks. Two ints are needed
     * because one int holds the bits for only about ten parameters and render takes sixteen plus
     * the composer. $$default marks which parameters take their default values.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final BitmapCache $bitmapCache;
    public final Function0 $callback;
    public final Modifier $modifier;
    public final boolean $isLottieDeduplicator;
    public final boolean $lottieClipOverride;
    public final boolean $lottieMetrics;
    public final boolean $enableLottieValueCallback;
    public final DynamicProperties $dynamicProperties;
    public final boolean $clipToCompositionBounds;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final boolean $applyOpacityToLayers;
    public final boolean $observeLayers;
    public final Map $overrideCache;
    public final EnabledMode $disableInitDelay;
    public final boolean $showNoResults;
    public final int $kind;

    public LottieRenderLambda(BitmapCache bitmapCache,
                              Function0 callback,
                              Modifier modifier,
                              boolean lottieMetrics,
                              boolean isLottieDeduplicator,
                              boolean lottieClipOverride,
                              boolean clipToCompositionBounds,
                              DynamicProperties dynamicProperties,
                              boolean applyOpacityToLayers,
                              Alignment alignment,
                              ContentScale contentScale,
                              boolean enableLottieValueCallback,
                              boolean observeLayers,
                              Map overrideCache,
                              EnabledMode disableInitDelay,
                              boolean showNoResults,
                              int changed,
                              int changed1,
                              int defaults,
                              int kind) {
        // Arity 2: the runtime passes the Composer and a boxed int.
        super(2);
        this.$kind = kind;
        this.$bitmapCache = bitmapCache;
        this.$callback = callback;
        this.$modifier = modifier;
        this.$lottieMetrics = lottieMetrics;
        this.$isLottieDeduplicator = isLottieDeduplicator;
        this.$lottieClipOverride = lottieClipOverride;
        this.$clipToCompositionBounds = clipToCompositionBounds;
        this.$dynamicProperties = dynamicProperties;
        this.$applyOpacityToLayers = applyOpacityToLayers;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$enableLottieValueCallback = enableLottieValueCallback;
        this.$observeLayers = observeLayers;
        this.$overrideCache = overrideCache;
        this.$disableInitDelay = disableInitDelay;
        this.$showNoResults = showNoResults;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$kind) {
            case 0:
                ((Number) obj2).intValue();
                // OR 1 sets the lowest bit, which forces the callee to run instead of skipping.
                // updateChangedFlags rewrites each parameter's bits for a restarted call, where
                // the parent's knowledge of what changed no longer applies.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                Map map = this.$overrideCache;
                int defaults = this.$$default;
                LottieComposables.render(this.$bitmapCache,
                        this.$callback,
                        this.$modifier,
                        this.$lottieMetrics,
                        this.$isLottieDeduplicator,
                        this.$lottieClipOverride,
                        this.$clipToCompositionBounds,
                        this.$dynamicProperties,
                        this.$applyOpacityToLayers,
                        this.$alignment,
                        this.$contentScale,
                        this.$enableLottieValueCallback,
                        this.$observeLayers,
                        map,
                        this.$disableInitDelay,
                        this.$showNoResults,
                        composer,
                        changedFlags,
                        updateChangedFlags,
                        defaults);
                return KotlinUnit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                Modifier modifier = this.$modifier;
                Map map2 = this.$overrideCache;
                int defaults2 = this.$$default;
                LottieComposables.render(this.$bitmapCache,
                        this.$callback,
                        modifier,
                        this.$lottieMetrics,
                        this.$isLottieDeduplicator,
                        this.$lottieClipOverride,
                        this.$clipToCompositionBounds,
                        this.$dynamicProperties,
                        this.$applyOpacityToLayers,
                        this.$alignment,
                        this.$contentScale,
                        this.$enableLottieValueCallback,
                        this.$observeLayers,
                        map2,
                        this.$disableInitDelay,
                        this.$showNoResults,
                        composer,
                        changedFlags2,
                        updateChangedFlags2,
                        defaults2);
                return KotlinUnit.INSTANCE;
        }
    }

}
