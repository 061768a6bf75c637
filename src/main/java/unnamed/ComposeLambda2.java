/*
 * Compose content lambda whose kind picks one of two screens. Kind 0 builds the home screen for a
 * fragment, followed by the PpTos dialog, and any other kind builds the content of that dialog.
 * Both branches skip when the composer allows it and emit trace events only while tracing. Each
 * callback handed down is cached in the composition, so the same instance is reused until a
 * captured object changes. The six fields are untyped because each kind casts them to different
 * types, so the constructor arguments must match the kind given.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    /**
     * Kind 0: the home fragment. Other kinds: a Function1 passed to PpTos as its first argument.
     */
    public final Object fragment;
    /**
     * Kind 0: the Context captured by the home callbacks. Other kinds: a Function0 passed to PpTos
     * as its second argument.
     */
    public final Object context;
    /**
     * Kind 0: the NavController. Other kinds: the AnalyticsHost used as a remember key and given
     * to the new ActionTask.
     */
    public final Object navController;
    /**
     * Kind 0: the FragmentActivity captured by the CallbackDispatcher. Other kinds: the Function0
     * callback wrapped by the ActionTask.
     */
    public final Object activity;
    /**
     * Kind 0: the ActionTask handed to PpTosDialog. Other kinds: the MutableState given to the new
     * ActionTask.
     */
    public final Object state;
    /**
     * Selects the branch in invoke: 0 builds the home screen, and any other value builds the
     * dialog content.
     */
    public final int kind;

    public ComposeLambda2(Object fragment, Object context, Object navController, Object activity, Object state, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.context = context;
        this.navController = navController;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // When the low two bits of the changed flags equal 2 and the composer permits
                // skipping, the body is skipped to the group end and the previous output is kept.
                if ((dirty & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each traceEventStart is paired with a traceEventEnd at the end of the
                    // branch, under the same isTraceInProgress check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2009148272, dirty, -1, "com.dornenex.breadcollage.app.home.HomeFragment.onViewCreated.<anonymous> (HomeFragment.kt:182)");
                    }
                    HomeFragment fragment = (HomeFragment) this.fragment;
                    // The view model's UI state flow is collected as Compose State, so reading its
                    // value later makes this scope recompose when it changes.
                    State uiState = SnapshotStateKt.collectAsState(fragment.getViewModel().getUiStateWrapper(), null, composer, 0, 1);
                    // This outer group wraps the conditional inner group, so the slot layout stays
                    // the same whether or not the free branch runs.
                    composer.startReplaceGroup(-1943789762);
                    Function0 function0;
                    // The first Home callback exists only while the observed home value reports
                    // isFree; otherwise null is passed in its place. InitialProState.INSTANCE
                    // stands as the value until the LiveData emits.
                    if (((ActionState) LiveDataAdapterKt.observeAsState(fragment.getViewModel().getHomeLiveData(), InitialProState.INSTANCE, composer, 48).getValue()).isFree()) {
                        composer.startReplaceGroup(-1633490746);
                        // The non-short-circuit | makes every changedInstance call run on each
                        // pass, so the composer records its keys in the same slots every time.
                        boolean changedInstance0 = composer.changedInstance(fragment) | composer.changedInstance(this.context);
                        Object rememberedValue = composer.rememberedValue();
                        // The callback is rebuilt only when a key instance changed or the slot is
                        // still empty on first composition. Otherwise the remembered instance is
                        // reused, which keeps its identity stable for Home.
                        if (changedInstance0 || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new HomeEntryAction(fragment, (Context) this.context, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        function0 = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                    } else {
                        function0 = null;
                    }
                    composer.endReplaceGroup();
                    // Reading the state value inside composition is what ties recomposition to UI
                    // state updates.
                    HomeState homeUiState = (HomeState) uiState.getValue();
                    HomeViewModel viewModel = fragment.getViewModel();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // A bound reference to the view model's useFrame, keyed only on the view
                        // model instance. It reaches Home as the eleventh argument, through
                        // function14.
                        ActionHandler actionHandler = new ActionHandler(1, viewModel, HomeViewModel.class, "useFrame", "useFrame(Lcom/dornenex/breadcollage/domain/entities/FrameEntity;)V", 0, 18);
                        composer.updateRememberedValue(actionHandler);
                        rememberedValue2 = actionHandler;
                    }
                    Function1 dismissCallback = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    // The remember blocks that follow repeat one pattern. Their order must not
                    // change between passes, because each rememberedValue call reads the next slot
                    // in sequence.
                    composer.startReplaceGroup(-1633490746);
                    boolean changedInstance2 = composer.changedInstance(fragment) | composer.changedInstance(this.context);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new HomeBannerClickHandler(fragment, (Context) this.context, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function1 = (Function1) rememberedValue3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    boolean changedInstance3 = composer.changedInstance(fragment) | composer.changedInstance(this.context);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new HomeEntryAction(fragment, (Context) this.context, 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function02 = (Function0) rememberedValue4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    boolean changedInstance4 = composer.changedInstance(fragment) | composer.changedInstance(this.context);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new HomeEntryAction(fragment, (Context) this.context, 3);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function03 = (Function0) rememberedValue5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    // This navigation callback is keyed only on the NavController, not on the
                    // fragment.
                    NavController navController = (NavController) this.navController;
                    boolean changedInstance5 = composer.changedInstance(navController);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedInstance5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new NavigationAction(navController, 0);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function04 = (Function0) rememberedValue6;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    boolean changedInstance6 = composer.changedInstance(fragment) | composer.changedInstance(this.context);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedInstance6 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new HomeEntryAction(fragment, (Context) this.context, 4);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function05 = (Function0) rememberedValue7;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    boolean changedInstance7 = composer.changedInstance(fragment) | composer.changedInstance(this.context);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changedInstance7 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new HomeEntryAction(fragment, (Context) this.context, 5);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function06 = (Function0) rememberedValue8;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1746271574);
                    // The dispatcher captures the NavController, the fragment and the activity, so
                    // a change in any of the three rebuilds it.
                    boolean changedInstance8 = composer.changedInstance(navController) | composer.changedInstance(fragment);
                    FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                    boolean changedInstance9 = changedInstance8 | composer.changedInstance(fragmentActivity);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new CallbackDispatcher(14, fragment, fragmentActivity, navController);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function1 function12 = (Function1) rememberedValue9;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance10 = composer.changedInstance(fragment);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changedInstance10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new ActionLambda(fragment, 19);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function1 function13 = (Function1) rememberedValue10;
                    composer.endReplaceGroup();
                    Function1 function14 = dismissCallback;
                    composer.startReplaceGroup(-1633490746);
                    boolean changedInstance11 = composer.changedInstance(fragment) | composer.changedInstance(this.context);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (changedInstance11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new HomeEntryAction(fragment, (Context) this.context, 1);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    Function0 function07 = (Function0) rememberedValue11;
                    composer.endReplaceGroup();
                    // Home takes its callbacks by position. Swapping two of the same function type
                    // would still compile but would wire the wrong actions.
                    HomeScreenComposables.Home(function0, function1, function02, function03, function04, function05, function06, homeUiState, function12, function13, function14, function07, composer, 0, 0);
                    // The tracker is read from the fragment on every pass and is not used as a
                    // remember key.
                    AnalyticsHost tracker = fragment.tracker;
                    composer.startReplaceGroup(-1633490746);
                    boolean changedInstance12 = composer.changedInstance(fragment) | composer.changedInstance(this.context);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changedInstance12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                        rememberedValue12 = new HomeBannerClickHandler(fragment, (Context) this.context, 0);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    Function1 function16 = (Function1) rememberedValue12;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance13 = composer.changedInstance(fragment);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changedInstance13 || rememberedValue13 == Composer.Companion.getEmpty()) {
                        rememberedValue13 = new DecodeLambda(fragment, 18);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    Function0 function08 = (Function0) rememberedValue13;
                    composer.endReplaceGroup();
                    // The dialog is composed after Home inside the same lambda. It uses the
                    // ActionTask held in this.state rather than one created here.
                    PpTosComposables.PpTosDialog(tracker, function16, function08, (ActionTask) this.state, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int dirty2 = ((Number) changedArg).intValue();
                // Same skip rule as kind 0, applied to the dialog content branch.
                if ((dirty2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1375845146, dirty2, -1, "com.dornenex.breadcollage.app.base.ui.PpTosDialog.<anonymous> (PpTosComposables.kt:68)");
                    }
                    composer2.startReplaceGroup(-1746271574);
                    AnalyticsHost analyticsHost = (AnalyticsHost) this.navController;
                    // The host is compared by instance and the callback with changed. The
                    // MutableState is not a key, so a new state object alone does not rebuild the
                    // ActionTask.
                    boolean changedHost = composer2.changedInstance(analyticsHost);
                    Function0 callback = (Function0) this.activity;
                    boolean invalid = changedHost | composer2.changed(callback);
                    Object rememberedValue14 = composer2.rememberedValue();
                    if (invalid || rememberedValue14 == Composer.Companion.getEmpty()) {
                        rememberedValue14 = new ActionTask(analyticsHost, callback, (MutableState) this.state);
                        composer2.updateRememberedValue(rememberedValue14);
                    }
                    Function0 function09 = (Function0) rememberedValue14;
                    composer2.endReplaceGroup();
                    // PpTos gets the two stored functions as they are, plus the remembered task as
                    // its third argument.
                    PpTosComposables.PpTos((Function1) this.fragment, (Function0) this.context, function09, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
