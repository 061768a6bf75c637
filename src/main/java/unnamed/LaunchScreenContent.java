/*
 * Compose content for the launch screen. It collects the view model's UI state, starts a launched
 * effect keyed on that state, and renders LaunchScreen.Launch with remembered callbacks. Each
 * callback sits in the composer's remembered slots and is rebuilt only when a captured instance
 * changes or nothing was stored yet. Replace groups must start and end in the same order on every
 * composition so that the remembered values line up.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.dornenex.breadcollage.app.launch.LaunchFragment;
import com.dornenex.breadcollage.app.launch.LaunchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class LaunchScreenContent implements Function2 {
    public final LaunchFragment fragment;
    public final View view;
    public final Context context;
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final NavController navController;

    public LaunchScreenContent(LaunchFragment fragment, View view, Context context, FragmentActivity activity, LifecycleOwner lifecycleOwner, NavController navController) {
        this.fragment = fragment;
        this.view = view;
        this.context = context;
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // Low two bits equal to 2 mean no parameter changed. If the composer may also skip, the
        // whole body is skipped.
        if ((changedFlags & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1343236124, changedFlags, -1, "com.dornenex.breadcollage.app.launch.LaunchFragment.onViewCreated.<anonymous> (LaunchFragment.kt:157)");
            }

            LaunchFragment launchFragment = this.fragment;
            // viewModel is a lazy holder and is resolved here on first access.
            StateFlow uiStateFlow = ((LaunchViewModel) launchFragment.viewModel.getValue()).uiState;
            AnalyticsHost analyticsHost = null;
            // collectAsState subscribes to the flow and recomposes this lambda each time a new
            // state arrives.
            LaunchUiState uiState = (LaunchUiState) SnapshotStateKt.collectAsState(uiStateFlow, null, composer2, 0, 1).getValue();
            composer2.startReplaceGroup(-1224400529);
            boolean changedInstance = composer2.changedInstance(uiState);
            View view = this.view;
            // changedInstance reports whether an argument differs from the one seen in the last
            // composition. All seven captured inputs are checked, so the effect block is rebuilt
            // when any of them changes.
            boolean invalid = changedInstance | composer2.changedInstance(view);
            Context context = this.context;
            invalid = invalid | composer2.changedInstance(context) | composer2.changedInstance(launchFragment);
            FragmentActivity activity = this.activity;
            invalid |= composer2.changedInstance(activity);
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            invalid = invalid | composer2.changedInstance(lifecycleOwner) | composer2.changedInstance(navController);
            Object effect = composer2.rememberedValue();
            LaunchUiState effectKey;
            // The stored block is reused only when nothing changed and a block was stored earlier.
            if (!invalid && effect != Composer.Companion.getEmpty()) {
                effectKey = uiState;
            } else {
                LaunchEffectBlock block = new LaunchEffectBlock(effectKey = uiState, view, this.context, launchFragment, activity, lifecycleOwner, navController, null);
                composer2.updateRememberedValue(block);
                effect = block;
            }
            Function2 effectBlock = (Function2) effect;
            composer2.endReplaceGroup();
            // LaunchedEffect restarts its coroutine whenever effectKey changes, which means on
            // every new UI state.
            EffectsKt.LaunchedEffect(effectKey, effectBlock, composer2, 0);
            // analyticsHost stays null when the fragment has none.
            AnalyticsHost fragmentAnalyticsHost = launchFragment.analyticsHost;
            if (fragmentAnalyticsHost != null) {
                analyticsHost = fragmentAnalyticsHost;
            }

            composer2.startReplaceGroup(-1633490746);
            boolean actionInvalid = composer2.changedInstance(launchFragment) | composer2.changedInstance(context);
            Object action = composer2.rememberedValue();
            // The dispatcher captures only the fragment and context, so only those two can
            // invalidate it.
            if (actionInvalid || action == Composer.Companion.getEmpty()) {
                action = new ActionDispatcher(17, launchFragment, context);
                composer2.updateRememberedValue(action);
            }
            Function1 onAction = (Function1) action;
            composer2.endReplaceGroup();

            composer2.startReplaceGroup(5004770);
            boolean finishInvalid = composer2.changedInstance(activity);
            Object finish = composer2.rememberedValue();
            if (finishInvalid || finish == Composer.Companion.getEmpty()) {
                // The finish callback captures only the activity and is rebuilt only when the
                // activity changes.
                finish = (Function0) () -> {
                    activity.finish();
                    return kotlin.Unit.INSTANCE;
                };
                composer2.updateRememberedValue(finish);
            }
            composer2.endReplaceGroup();
            Function0 onFinish = (Function0) finish;

            composer2.startReplaceGroup(-1224400529);
            boolean callbackInvalid = composer2.changedInstance(view) | composer2.changedInstance(launchFragment) | composer2.changedInstance(activity)
                    | composer2.changedInstance(context);
            Object callback = composer2.rememberedValue();
            if (callbackInvalid || callback == Composer.Companion.getEmpty()) {
                // Captures the fragment, view, activity and context, and is rebuilt when any of
                // these four changes.
                callback = new LaunchCallback(launchFragment, view, activity, context, 3);
                composer2.updateRememberedValue(callback);
            }
            Function0 onContinue = (Function0) callback;
            composer2.endReplaceGroup();
            // On both paths, effectKey is the uiState from this composition. Agreeing goes on
            // (onContinue); disagreeing finishes the activity.
            LaunchScreen.Launch(effectKey, analyticsHost, onAction, onContinue, onFinish, composer2, 0);
            // The trace end is emitted only while tracing is active, pairing with the start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
