/*
 * Composable content that draws a 20 dp icon from the stored label string, wrapped in optional
 * composition tracing.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

public final class SettingTextContent implements Function2 {
    public final String label;

    public SettingTextContent(String str) {
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2 and the composer may skip, drawing is skipped
        // and the earlier output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing starts and ends only while a trace is in progress, so the two calls stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1029175627, changed, -1, "com.dornenex.breadcollage.app.profile.SettingEntry.<anonymous> (ProfileFragment.kt:752)");
            }
            Modifier size = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            String str = this.label;
            IconImage.IconImage(str, null, size, null, null, composer, 432, 2040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
