package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavController;

import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailFragment;
import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailViewModel;
import com.dornenex.breadcollage.app.pro.ProActivity;
import com.dornenex.breadcollage.app.profile.ProfileDetailFragment;
import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content of the frame detail, pro and profile detail screens, chosen by switching_field.
public final class ComposeSwitchLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 is the frame detail screen, 1 is the pro exit confirmation,
     * and any other value is the profile detail screen.
     */
    public final int switching_field;

    /**
     * What each capture holds depends on switching_field. Each branch casts them to the types it
     * expects, so a mismatched capture throws ClassCastException.
     */
    public final Object primaryCapture;
    public final Object secondaryCapture;
    public final Object tertiaryCapture;

    public ComposeSwitchLambda(int switching_field, Object primaryCapture, Object secondaryCapture, Object tertiaryCapture) {
        this.switching_field = switching_field;
        this.primaryCapture = primaryCapture;
        this.secondaryCapture = secondaryCapture;
        this.tertiaryCapture = tertiaryCapture;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (switching_field) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $force = ((Number) p2).intValue();
                UnitValue result = UnitValue.INSTANCE;
                // The low two bits of $force equal to 2 mean no parameter changed. If the composer
                // can also skip, the whole group is skipped and the last output is kept.
                if ((($force & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2037939290, $force, -1, "com.dornenex.breadcollage.app.home.frame.detail.FrameDetailFragment.onViewCreated.<anonymous> (FrameDetailFragment.kt:76)");
                    }
                    FrameDetailFragment fragment = (FrameDetailFragment) primaryCapture;
                    LazyValue lazy = fragment.viewModelLazy;
                    FrameItem2 frame2 = (FrameItem2) SnapshotStateKt.collectAsState(((FrameDetailViewModel) lazy.getValue()).frame, null, null, $composer, 48, 2).getValue();
                    // Nothing is drawn until the frame has loaded. The trace is still closed here
                    // so that start and end calls stay paired.
                    if (frame2 == null) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        DetailContent status = (DetailContent) SnapshotStateKt.collectAsState(((FrameDetailViewModel) lazy.getValue()).status, null, $composer, 0, 1).getValue();
                        // The status must also be present before the content is shown. A null
                        // status ends the group early, just as a null frame does.
                        if (status == null) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            // Each replace group wraps one remembered callback. The callback is
                            // rebuilt only when its key changes or the slot is empty, so
                            // FrameDetail receives the same instance on every recomposition.
                            $composer.startReplaceGroup(5004770);
                            NavigateUpAction upAction;
                            boolean nav = $composer.changedInstance((NavController) secondaryCapture);
                            Object upObj = $composer.rememberedValue();
                            if (nav || upObj == Composer.Companion.getEmpty()) {
                                NavController controller = (NavController) secondaryCapture;
                                upAction = new NavigateUpAction(0, controller, NavController.class, "popBackStack", "popBackStack()Z", 8, 0);
                                $composer.updateRememberedValue(upAction);
                                upObj = (Object) upAction;
                            }
                            Function0 upOnBack = (Function0) upObj;
                            $composer.endReplaceGroup();

                            FrameDetailViewModel vm = (FrameDetailViewModel) lazy.getValue();
                            $composer.startReplaceGroup(5004770);
                            Callback6 likeCallback;
                            boolean toggle = $composer.changedInstance((Object) vm);
                            Object likeObj = $composer.rememberedValue();
                            if (toggle || likeObj == Composer.Companion.getEmpty()) {
                                likeCallback = new Callback6(0, vm, FrameDetailViewModel.class, "toggleBookmark", "toggleBookmark()V", 0, 9);
                                $composer.updateRememberedValue(likeCallback);
                                likeObj = (Object) likeCallback;
                            }
                            Function0 onLike = (Function0) likeObj;
                            $composer.endReplaceGroup();

                            $composer.startReplaceGroup(-1746271574);
                            // The pro action captures frame2, the fragment and the context. All
                            // three are keys, so a new frame never reuses an action built for an
                            // older frame.
                            boolean usePro = $composer.changed((Object) frame2);
                            boolean persist = usePro | $composer.changedInstance((Object) fragment);
                            boolean context = persist | $composer.changedInstance((Object) (Context) tertiaryCapture);
                            Object proObj = $composer.rememberedValue();
                            if (context || proObj == Composer.Companion.getEmpty()) {
                                ActionTask useProAction = new ActionTask(7, frame2, fragment, (Context) tertiaryCapture);
                                $composer.updateRememberedValue(useProAction);
                                proObj = (Object) useProAction;
                            }
                            Object onUsePro = proObj;
                            $composer.endReplaceGroup();

                            // The bookmark and pro flags come from the same frame2 snapshot that
                            // was used to key the pro action.
                            FrameDetailFragmentKt.FrameDetail(upOnBack, status, frame2.bookmarked, frame2.requiresPro, onLike, (Function0) onUsePro, null, $composer, 0);

                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                return result;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $force = ((Number) p2).intValue();
                UnitValue result = UnitValue.INSTANCE;
                // Same skip rule as case 0: when nothing changed and skipping is allowed, the
                // previous content is kept.
                if ((($force & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-304968690, $force, -1, "com.dornenex.breadcollage.app.pro.ProActivity.onCreate.<anonymous>.<anonymous> (ProActivity.kt:140)");
                    }
                    $composer.startReplaceGroup(-1633490746);
                    boolean closeKey = $composer.changedInstance((ProActivity) primaryCapture);
                    ProActivity activity = (ProActivity) primaryCapture;
                    Object closeObj = $composer.rememberedValue();
                    if (closeKey || closeObj == Composer.Companion.getEmpty()) {
                        // Both remembered actions are keyed only on the activity. The MutableState
                        // captures are not checked, so new state objects are picked up only when
                        // the activity instance changes.
                        SwitchTask closeAction = new SwitchTask(15, activity, (MutableState) secondaryCapture);
                        $composer.updateRememberedValue(closeAction);
                        closeObj = (Object) closeAction;
                    }
                    Object closeTask = closeObj;
                    $composer.endReplaceGroup();

                    $composer.startReplaceGroup(-1746271574);
                    boolean cancelKey = $composer.changedInstance((ProActivity) primaryCapture);
                    ProActivity proActivity = (ProActivity) primaryCapture;
                    Object cancelObj = $composer.rememberedValue();
                    if (cancelKey || cancelObj == Composer.Companion.getEmpty()) {
                        ProExitConfirmAction exitAction = new ProExitConfirmAction(proActivity, (MutableState) secondaryCapture, (MutableState) tertiaryCapture, 1);
                        $composer.updateRememberedValue(exitAction);
                        cancelObj = (Object) exitAction;
                    }
                    Object cancelTask = cancelObj;
                    $composer.endReplaceGroup();

                    ProComposables.ExitConfirmation((Function0) closeTask, (Function0) cancelTask, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return result;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $force = ((Number) p2).intValue();
                UnitValue result = UnitValue.INSTANCE;
                if ((($force & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1892384866, $force, -1, "com.dornenex.breadcollage.app.profile.ProfileDetailFragment.onViewCreated.<anonymous> (ProfileDetailFragment.kt:142)");
                    }
                    ProfileDetailFragment fragment = (ProfileDetailFragment) primaryCapture;
                    AuthSource authSource = (AuthSource) SnapshotStateKt.collectAsState(fragment.getViewModel().profile, null, $composer, 0, 1).getValue();
                    // This group is ended separately on each branch. The signed-out branch closes
                    // it after its effect, and the signed-in branch closes it at once. A change
                    // that moves either endReplaceGroup call would unbalance the groups.
                    $composer.startReplaceGroup(1810692538);
                    if (authSource == null) {
                        $composer.startReplaceGroup(5004770);
                        boolean popSignedOut = $composer.changed((NavigationAction) secondaryCapture);
                        NavigationAction action = (NavigationAction) secondaryCapture;
                        Object popObj = $composer.rememberedValue();
                        if (popSignedOut || popObj == Composer.Companion.getEmpty()) {
                            SignedOutEffect popAction = new SignedOutEffect(action, null);
                            $composer.updateRememberedValue(popAction);
                            popObj = (Object) popAction;
                        }
                        Function2 popTask = (Function2) popObj;
                        $composer.endReplaceGroup();

                        // The key is the Unit constant, which never changes, so the effect is
                        // launched once while this branch stays in the composition. It is not
                        // relaunched on recomposition.
                        EffectsKt.LaunchedEffect(result, popTask, $composer, 6);

                        // The trace is ended before the group here, while the signed-in branch
                        // ends its group first. Either order keeps the calls paired.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        $composer.endReplaceGroup();
                    } else {
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(-1633490746);
                        boolean openKey = $composer.changedInstance((ProfileDetailFragment) primaryCapture);
                        ProfileDetailFragment fragment2 = (ProfileDetailFragment) primaryCapture;
                        boolean context = openKey | $composer.changedInstance((Object) (Context) tertiaryCapture);
                        Context ctx = (Context) tertiaryCapture;
                        Object openObj = $composer.rememberedValue();
                        if (context || openObj == Composer.Companion.getEmpty()) {
                            SwitchTask pickTask = new SwitchTask(19, fragment2, ctx);
                            $composer.updateRememberedValue(pickTask);
                            openObj = (Object) pickTask;
                        }
                        Object onOpenImage = openObj;
                        $composer.endReplaceGroup();

                        $composer.startReplaceGroup(5004770);
                        boolean openSettings = $composer.changedInstance((ProfileDetailFragment) primaryCapture);
                        ProfileDetailFragment fragment3 = (ProfileDetailFragment) primaryCapture;
                        Object settingsObj = $composer.rememberedValue();
                        if (openSettings || settingsObj == Composer.Companion.getEmpty()) {
                            FilterLambda settingsTask = new FilterLambda(fragment3, 1);
                            $composer.updateRememberedValue(settingsTask);
                            settingsObj = (Object) settingsTask;
                        }
                        Object onSettings = settingsObj;
                        $composer.endReplaceGroup();

                        // The view model is read again for each callback, and each callback is
                        // keyed on that instance. A replaced view model therefore gets fresh
                        // sign-out and delete references.
                        ProfileDetailViewModel viewModel = fragment.getViewModel();
                        $composer.startReplaceGroup(5004770);
                        boolean signInKey = $composer.changedInstance(viewModel);
                        Object signInObj = $composer.rememberedValue();
                        if (signInKey || signInObj == Composer.Companion.getEmpty()) {
                            ViewModelFunctionRef signOutRef = new ViewModelFunctionRef(0, viewModel, ProfileDetailViewModel.class, "signOut", "signOut()V", 0, 12);
                            $composer.updateRememberedValue(signOutRef);
                            signInObj = (Object) signOutRef;
                        }
                        Object signOutRef = signInObj;
                        $composer.endReplaceGroup();

                        ProfileDetailViewModel deleteViewModel = fragment.getViewModel();
                        $composer.startReplaceGroup(5004770);
                        boolean deleteKey = $composer.changedInstance(deleteViewModel);
                        Object deleteObj = $composer.rememberedValue();
                        if (deleteKey || deleteObj == Composer.Companion.getEmpty()) {
                            ViewModelFunctionRef deleteRef = new ViewModelFunctionRef(0, deleteViewModel, ProfileDetailViewModel.class, "deleteAccount", "deleteAccount()V", 0, 13);
                            $composer.updateRememberedValue(deleteRef);
                            deleteObj = (Object) deleteRef;
                        }
                        Object onDeleteAccount = deleteObj;
                        $composer.endReplaceGroup();

                        ProfileDetailComposablesKt.ProfileDetail((NavigationAction) secondaryCapture, authSource, (Function0) onOpenImage, (Function0) onSettings, (Function0) signOutRef, (Function0) onDeleteAccount, $composer, 0);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                return result;
            }
        }
    }
}
