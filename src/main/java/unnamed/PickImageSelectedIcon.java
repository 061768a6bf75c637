package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

/**
 * Compose content lambda that draws the "selected" badge; a single shared instance serves every
 * call since it holds no state.
 */
public final class PickImageSelectedIcon implements Function3 {
    public static final PickImageSelectedIcon INSTANCE = new PickImageSelectedIcon();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animated = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the Compose changed-flags bitmask, passed through to tracing.
        int intValue = ((Number) obj3).intValue();
        if (ComposerKt.isTraceInProgress()) {
            // Tracing is bracketed so the start and end events always pair when a trace is
            // running.
            ComposerKt.traceEventStart(-1177441783, intValue, -1, "com.dornenex.breadcollage.app.pick.ComposableSingletons$PickImageActivityKt.lambda$-1177441783.<anonymous> (PickImageActivity.kt:501)");
        }
        final Painter painterResource = PainterResources.painterResource(com.dornenex.breadcollage.R.drawable.ic_pick_image_selected, composer, 0);
        String stringResource = StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.selection_selected, composer, 0);
        // 384 and 120 are the Compose changed and default masks for the arguments given; the rest
        // take their defaults.
        ImageKt.Image(painterResource, stringResource, PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(3)), null, null, 0.0f, null, composer, 384, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }
}
