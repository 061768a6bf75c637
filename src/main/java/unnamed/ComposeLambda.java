/*
 * Holds three composable lambdas that share one Function2 class. Each is chosen by the index set
 * in its constructor and exposed as a static singleton. Every call receives the Composer and the
 * changed-flags integer. Index 0 draws the saving content with the saving-image string, while the
 * other two return zero-valued WindowInsets inside a replace group. Trace start and end calls wrap
 * each body only while a composition trace is in progress.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int index;

    public ComposeLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int intValue = ((Number) arg2).intValue();
        switch (index) {
            case 0:
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the body is not run and skipToGroupEnd is called instead; in every other case
                // the content is drawn.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2023709008, intValue, -1, "com.dornenex.breadcollage.app.work.dynamic.ComposableSingletons$DynamicFrameWorkActivityKt.lambda$2023709008.<anonymous> (DynamicFrameWorkActivity.kt:250)");
                    }
                    SavingContentKt.SavingContent(com.dornenex.breadcollage.R.string.save_saving_image, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                // The start and end of the replace group must stay paired, which is why the insets
                // are returned only after endReplaceGroup.
                composer.startReplaceGroup(-1768250746);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1768250746, intValue, -1, "com.dornenex.breadcollage.app.pick.PartialAccessTooltip.<anonymous> (PickImageActivity.kt:711)");
                }
                // All four sides are zero, so the returned insets add no padding on any edge.
                WindowInsets WindowInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return WindowInsets;
            default:
                composer.startReplaceGroup(-1865077128);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1865077128, intValue, -1, "com.dornenex.breadcollage.app.profile.ProfileDetail.<anonymous> (ProfileDetailFragment.kt:432)");
                }
                WindowInsets WindowInsets2 = WindowInsetsKt.WindowInsets(0, 0, 0, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return WindowInsets2;
        }
    }

    /**
     * Index 2, like any value other than 0 and 1, is handled by the default branch.
     */
    public static final ComposeLambda frameLambda = new ComposeLambda(0);
    public static final ComposeLambda partialAccessLambda = new ComposeLambda(1);
    public static final ComposeLambda profileLambda = new ComposeLambda(2);
}
