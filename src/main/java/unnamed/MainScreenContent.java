/*
 * The composable body of the main activity's bottom bar. It collects the view model's bar state,
 * remembers three activity callbacks and draws HomeBottomAppBar padded for the navigation bar.
 * Each callback sits in its own replace group and is rebuilt only when the activity instance
 * changes, so recompositions reuse the same callback objects.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import com.dornenex.breadcollage.MainActivity;
import com.dornenex.breadcollage.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // When the low two bits of changed equal 2 (for example changed 6 gives 6 & 3 = 2) and the
        // composer allows skipping, the whole body is skipped to the end of its group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events wrap the body only while a composition trace is running; they label the
            // trace and do not affect the output.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-517948962, changed, -1,
                        "com.dornenex.breadcollage.MainActivity.setUpViews.<anonymous> (MainActivity.kt:86)");
            }
            int stableFlags = MainActivity.stableFlags;
            MainActivity activity = this.activity;
            // collectAsState subscribes to barState, so a new state value recomposes this body;
            // getValue reads the current HomeBarState.
            HomeBarState state = (HomeBarState) SnapshotStateKt.collectAsState(((MainViewModel) activity.viewModelLazy.getValue()).barState, null, composer, 0, 1)
                    .getValue();
            // The three remember groups share one key and are matched by position, so their order
            // must stay fixed or remembered callbacks would be handed to the wrong slot.
            composer.startReplaceGroup(5004770);
            boolean changedFirst = composer.changedInstance(activity);
            Object rememberedFirst = composer.rememberedValue();
            // A new callback is built when the activity instance differs from the one last seen,
            // or when nothing was stored yet, which the Empty sentinel marks on first composition.
            if (changedFirst || rememberedFirst == Composer.Companion.getEmpty()) {
                rememberedFirst = new MainActivityCallback(activity, 1);
                composer.updateRememberedValue(rememberedFirst);
            }
            Function0 firstCallback = (Function0) rememberedFirst;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changedSecond = composer.changedInstance(activity);
            Object rememberedSecond = composer.rememberedValue();
            if (changedSecond || rememberedSecond == Composer.Companion.getEmpty()) {
                // Codes 1, 2 and 3 tell the three MainActivityCallback instances apart, and they
                // reach HomeBottomAppBar in that order.
                rememberedSecond = new MainActivityCallback(activity, 2);
                composer.updateRememberedValue(rememberedSecond);
            }
            Function0 secondCallback = (Function0) rememberedSecond;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changedThird = composer.changedInstance(activity);
            Object rememberedThird = composer.rememberedValue();
            if (changedThird || rememberedThird == Composer.Companion.getEmpty()) {
                rememberedThird = new MainActivityCallback(activity, 3);
                composer.updateRememberedValue(rememberedThird);
            }
            Function0 thirdCallback = (Function0) rememberedThird;
            composer.endReplaceGroup();
            // navigationBarsPadding keeps the bar clear of the system navigation bar area.
            HomeBottomAppBarKt.HomeBottomAppBar(state, firstCallback, secondCallback, thirdCallback,
                    WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both paths, skipped or drawn, return Unit, as a Function2 used as a composable body
        // must.
        return UnitValue.INSTANCE;
    }
}
