/*
 * Composable body of the profile screen. It reads the view model's UI state and passes it, the
 * fragment's page title and twelve callbacks to ProfileUi.profileScreen. Each callback is kept in
 * the composition and rebuilt only when an instance it captures changes. Click handlers capture
 * the fragment and context, while navigation handlers capture only the nav controller.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavController;

import kotlinx.coroutines.flow.StateFlow;

import com.dornenex.breadcollage.app.profile.ProfileFragment;
import com.dornenex.breadcollage.app.profile.ProfileViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenContent implements Function2 {
    /**
     * The fragment, context and nav controller are captured once at construction and shared by
     * every callback built below.
     */
    public final ProfileFragment fragment;
    public final Context context;
    public final NavController navController;

    public ProfileScreenContent(ProfileFragment profileFragment, Context context, NavController navController) {
        this.fragment = profileFragment;
        this.context = context;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2 and the composer permits skipping, nothing is
        // emitted and the earlier output stays. Example: changed 6 gives 6 & 3 = 2 and can skip,
        // while changed 1 gives 1 and always runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are paired, and each runs only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(304428226, changed, -1, "com.dornenex.breadcollage.app.profile.ProfileFragment.onViewCreated.<anonymous> (ProfileFragment.kt:118)");
            }
            ProfileFragment profileFragment = this.fragment;
            // Lifecycle-aware collection of the view model's uiFlow; getValue reads the current
            // ProfileState, and new emissions recompose this body.
            ProfileState profileState = (ProfileState) FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) ((ProfileViewModel) profileFragment.viewModelDelegate.getValue()).uiFlow,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The title is read from the fragment on every composition and is not remembered.
            String str = profileFragment.pageTitle;
            // Each group below caches one callback in the composition. Groups and remembered
            // values are matched by position, so these blocks must run in the same order and
            // number on every composition. Making one conditional would hand cached callbacks to
            // the wrong slot.
            composer.startReplaceGroup(-1633490746);
            // changedInstance compares by identity against the instance recorded last time. Both
            // sides of the OR are evaluated, so each input is recorded on every pass.
            boolean changedInstance = composer.changedInstance(profileFragment);
            Context context = this.context;
            boolean changedAny = changedInstance | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            // A new action is built only on first composition, when the slot is empty, or when the
            // fragment or context is a different instance; otherwise the cached object is passed
            // on unchanged.
            if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProfileClickAction(profileFragment, context, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // This group depends only on navController, so a new fragment or context does not
            // rebuild the navigation callback.
            composer.startReplaceGroup(5004770);
            NavController navController = this.navController;
            boolean changedInstance2 = composer.changedInstance(navController);
            Object navigationAction = composer.rememberedValue();
            if (changedInstance2 || navigationAction == Composer.Companion.getEmpty()) {
                navigationAction = new NavigationAction(navController, 5);
                composer.updateRememberedValue(navigationAction);
            }
            Function0 function02 = (Function0) navigationAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance3 = composer.changedInstance(profileFragment) | composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ProfileClickAction(profileFragment, context, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance4 = composer.changedInstance(profileFragment) | composer.changedInstance(context);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new ProfileClickAction(profileFragment, context, 4);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance5 = composer.changedInstance(profileFragment) | composer.changedInstance(context);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new ProfileClickAction(profileFragment, context, 5);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 function05 = (Function0) rememberedValue5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changedInstance6 = composer.changedInstance(navController);
            Object navigationAction2 = composer.rememberedValue();
            if (changedInstance6 || navigationAction2 == Composer.Companion.getEmpty()) {
                navigationAction2 = new NavigationAction(navController, 6);
                composer.updateRememberedValue(navigationAction2);
            }
            Function0 function06 = (Function0) navigationAction2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance7 = composer.changedInstance(profileFragment) | composer.changedInstance(context);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                rememberedValue7 = new ProfileClickAction(profileFragment, context, 6);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 function07 = (Function0) rememberedValue7;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance8 = composer.changedInstance(profileFragment) | composer.changedInstance(context);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                // The only one-argument callback, passed to profileScreen in its Function1
                // position.
                rememberedValue8 = new ActionDispatcher(21, profileFragment, context);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 function1 = (Function1) rememberedValue8;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance9 = composer.changedInstance(profileFragment) | composer.changedInstance(context);
            Object rememberedValue9 = composer.rememberedValue();
            if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                rememberedValue9 = new ProfileClickAction(profileFragment, context, 7);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function0 function08 = (Function0) rememberedValue9;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance10 = composer.changedInstance(profileFragment) | composer.changedInstance(context);
            Object rememberedValue10 = composer.rememberedValue();
            if (changedInstance10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                rememberedValue10 = new ProfileClickAction(profileFragment, context, 1);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function0 function09 = (Function0) rememberedValue10;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance11 = composer.changedInstance(profileFragment) | composer.changedInstance(context);
            Object rememberedValue11 = composer.rememberedValue();
            if (changedInstance11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                rememberedValue11 = new ProfileClickAction(profileFragment, context, 2);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function0 function010 = (Function0) rememberedValue11;
            composer.endReplaceGroup();
            // Arguments are positional, and the numbers given to the actions do not follow this
            // order: 0, nav 5, 3, 4, 5, nav 6, 6, dispatcher, 7, 1, title, 2. Any change to the
            // builders above must be matched here.
            ProfileUi.profileScreen(profileState, function0, function02, function03, function04, function05, function06,
                    function07, function1, function08, function09, str, function010, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
