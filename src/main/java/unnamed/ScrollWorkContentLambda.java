package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.compose.FlowExtKt;

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;

import kotlin.jvm.functions.Function2;

public final class ScrollWorkContentLambda implements Function2 {
    public final ScrollWorkActivity activity;

    public ScrollWorkContentLambda(ScrollWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer currentComposer = (Composer) composer;
        int intValue = ((Number) obj2).intValue();

        if ((intValue & 3) == 2) {
            if (currentComposer.getSkipping()) {
                currentComposer.skipToGroupEnd();

                return UnitValue.INSTANCE;
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -246517264,
                    intValue,
                    -1,
                    "com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity" +
                            ".setUpContent.<anonymous> (ScrollWorkActivity.kt:541)"
            );
        }

        State state = FlowExtKt.collectAsStateWithLifecycle(
                activity.getViewModel().pageState,
                null,
                null,
                null,
                currentComposer,
                0,
                7
        );

        Integer selectedIndex = ((ScrollPageState) state.getValue()).selectedIndex;

        currentComposer.startReplaceGroup(-1633490746);

        boolean changed = currentComposer.changedInstance(activity) | currentComposer.changed(state);

        Object effect = currentComposer.rememberedValue();

        if (changed || effect == Composer.Companion.getEmpty()) {
            Object newEffect = new ScrollWorkZoomCoroutine(
                    activity,
                    state,
                    null
            );

            currentComposer.updateRememberedValue(newEffect);
            effect = newEffect;

        }

        currentComposer.endReplaceGroup();

        EffectsKt.LaunchedEffect(
                selectedIndex,
                (Function2) effect,
                currentComposer,
                0
        );

        long color = ColorKt.Color(((ScrollPageState) state.getValue()).background.color);

        ScrollWorkComposablesKt.ScrollWorkBackground(
                ((ScrollPageState) state.getValue()).selectedIndex,
                color,
                ((ScrollPageState) state.getValue()).content,
                null,
                currentComposer,
                0
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return UnitValue.INSTANCE;
    }
}
