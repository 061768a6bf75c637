/*
 * Builds the frame detail screen each time Compose calls it with a Composer and change flags. It
 * reads the frame and status states from the fragment's view model, and draws nothing until both
 * are non-null. Once both are loaded, it remembers three callbacks and passes them, with the
 * bookmark and downloaded flags, to FrameDetail: navigating up pops the NavController back stack,
 * liking toggles the bookmark, and the use-pro action captures the frame, fragment and context.
 * Only branch 0 is handled.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavController;

import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailFragment;
import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailViewModel;

import kotlin.jvm.functions.Function0;

// Composable content of the frame detail, pro and profile detail screens, chosen by switching_field.
public final class ComposeSwitchLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Read only by the switch in invoke; any value other than 0 ends in an IllegalStateException.
     */
    public final int switching_field;

    /**
     * In branch 0 this is cast to the FrameDetailFragment, secondaryCapture to the NavController
     * and tertiaryCapture to the Context, on every use.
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
                // When the low two bits of the change flags equal 2 and the composer reports it
                // may skip, the whole group is skipped and the previous output stays on screen.
                if ((($force & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The trace is started only while tracing is on, and every exit below ends it
                    // under the same check, so start and end stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2037939290, $force, -1, "com.dornenex.breadcollage.app.home.frame.detail.FrameDetailFragment.onViewCreated.<anonymous> (FrameDetailFragment.kt:76)");
                    }
                    FrameDetailFragment fragment = (FrameDetailFragment) primaryCapture;
                    kotlin.Lazy lazy = fragment.viewModelLazy;
                    // collectAsState subscribes this composition to the frame flow; while its
                    // value is null, nothing is drawn and the next emission recomposes this block.
                    FrameItem2 frame2 = (FrameItem2) SnapshotStateKt.collectAsState(((FrameDetailViewModel) lazy.getValue()).frame, null, null, $composer, 48, 2).getValue();
                    if (frame2 == null) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // The status is collected the same way, and its null value likewise leaves
                        // the screen empty until it arrives.
                        DetailContent status = (DetailContent) SnapshotStateKt.collectAsState(((FrameDetailViewModel) lazy.getValue()).status, null, $composer, 0, 1).getValue();
                        if (status == null) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            // Each startReplaceGroup/endReplaceGroup pair wraps one remembered
                            // slot, which is rebuilt only when the captured input is a different
                            // instance or the slot is still empty; this keeps callback identities
                            // stable across recompositions.
                            $composer.startReplaceGroup(5004770);
                            NavigateUpAction upAction;
                            boolean nav = $composer.changedInstance((NavController) secondaryCapture);
                            Object upObj = $composer.rememberedValue();
                            if (nav || upObj == Composer.Companion.getEmpty()) {
                                NavController controller = (NavController) secondaryCapture;
                                // Wraps NavController.popBackStack as a Function0 bound to the
                                // captured controller.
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
                                // Binds the view model's toggleBookmark, and is recreated only if
                                // the view model instance changes.
                                likeCallback = new Callback6(0, vm, FrameDetailViewModel.class, "toggleBookmark", "toggleBookmark()V", 0, 9);
                                $composer.updateRememberedValue(likeCallback);
                                likeObj = (Object) likeCallback;
                            }
                            Function0 onLike = (Function0) likeObj;
                            $composer.endReplaceGroup();

                            $composer.startReplaceGroup(-1746271574);
                            // The bitwise | runs all three change checks on every pass, so the
                            // slot table reads the same slots in the same order each time, which a
                            // short-circuiting || would not do.
                            boolean usePro = $composer.changed((Object) frame2);
                            boolean persist = usePro | $composer.changedInstance((Object) fragment);
                            boolean context = persist | $composer.changedInstance((Object) (Context) tertiaryCapture);
                            Object proObj = $composer.rememberedValue();
                            if (context || proObj == Composer.Companion.getEmpty()) {
                                // The use-pro action captures the current frame, the fragment and
                                // the context, and is rebuilt when the frame value or either
                                // instance changes.
                                ActionTask useProAction = new ActionTask(7, frame2, fragment, (Context) tertiaryCapture);
                                $composer.updateRememberedValue(useProAction);
                                proObj = (Object) useProAction;
                            }
                            Object onUsePro = proObj;
                            $composer.endReplaceGroup();

                            // The downloaded flag is true only when productState is the
                            // DownloadedState singleton; the modifier is passed as null with
                            // change flags 0.
                            FrameDetailFragmentKt.FrameDetail(upOnBack, status, frame2.bookmarked, frame2.productState == DownloadedState.INSTANCE, onLike, (Function0) onUsePro, null, $composer, 0);

                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                // Unit is returned on every path, including the skip path and the null-state
                // paths.
                return result;
            }
            default:
                // Kinds 1 (Pro exit confirmation) and 2 (profile detail) are kept in
                // unnamed/library-copies/ComposeSwitchLambda.java: no caller creates them.
                throw new IllegalStateException("ComposeSwitchLambda kind " + switching_field);
        }
    }
}
