/*
 * Compose content lambdas for the stitch work screen, chosen by kind. Kind 0 shows the work
 * dialogs bound to the screen's view model, with the activity's finish as a no-argument action.
 * Any other kind observes the selected position, the stitch state, a distinct selection value and
 * the menu-expanded flag, and shows a filter panel in one of three setups: sticker alpha when a
 * selection value exists, filter intensity when position 1 has a filter detail, and a panel with
 * only the menu toggle otherwise. Every callback is remembered in the composition and rebuilt only
 * when its receiver instance changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

import com.dornenex.breadcollage.app.work.databinding.ActivityStitchWorkBinding;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Each invocation receives the Composer and the changed-flags int as boxed arguments and returns
 * the Unit instance.
 */
public final class StitchWorkContent implements Function2 {
    public final StitchWorkActivity activity;
    public final int kind;

    public StitchWorkContent(StitchWorkActivity stitchWorkActivity, int i) {
        this.kind = i;
        this.activity = stitchWorkActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.kind;
        StitchWorkActivity stitchWorkActivity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Low bits equal to 2 mean the inputs are unchanged; only when that holds and the
                // composer is skipping is the body skipped. For example, flags 2 while skipping
                // skips, and flags 0 always runs.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing start and end are paired: the end call further down runs under
                        // the same isTraceInProgress check.
                        ComposerKt.traceEventStart(-628980062, intValue, -1, "com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity.setUpViews.<anonymous> (StitchWorkActivity.kt:213)");
                    }
                    StitchWorkViewModel model = stitchWorkActivity.getViewModel();
                    // Each replace group brackets one remembered slot, so the cached callback
                    // keeps a stable position across recompositions.
                    composer.startReplaceGroup(5004770);
                    boolean changedActivity = composer.changedInstance(stitchWorkActivity);
                    Object finishFunction = composer.rememberedValue();
                    // The finish reference is rebuilt only when the activity instance differs from
                    // the last one seen, or when nothing has been stored yet; otherwise
                    // recompositions reuse the same function object.
                    if (changedActivity || finishFunction == Composer.Companion.getEmpty()) {
                        finishFunction = new ActionHandler(0, stitchWorkActivity, StitchWorkActivity.class, "finish", "finish()V", 0, 20);
                        composer.updateRememberedValue(finishFunction);
                    }
                    composer.endReplaceGroup();
                    // WorkDialogs receives the view model and the cached finish() reference as a
                    // Function0.
                    FrameWorkDialogsKt.WorkDialogs(model, (Function0) ((KFunction) finishFunction), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1427274567, intValue2, -1, "com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity.setUpViews.<anonymous> (StitchWorkActivity.kt:153)");
                    }
                    // The selected position defaults to 0 until the LiveData emits, so on first
                    // composition the first two conditions below fall through to the plain menu
                    // panel.
                    State observeAsState = LiveDataAdapterKt.observeAsState(stitchWorkActivity.getViewModel().getSelectedPosition(), Integer.valueOf(0), composer2, 48);
                    LiveData stitchStateLiveData = stitchWorkActivity.getViewModel().getStitchStateLiveData();
                    // The stitch state starts as null; the intensity branch needs both a non-null
                    // entity and a non-null filterDetail.
                    StitchWorkEntity stitchWorkEntity = (StitchWorkEntity) LiveDataAdapterKt.observeAsState(stitchStateLiveData, null, composer2, 48).getValue();
                    // Observed without an initial value, so this stays null until the LiveData
                    // holds a value, and while it is null one of the later branches is taken.
                    Float f = (Float) LiveDataAdapterKt.observeAsState(stitchWorkActivity.getViewModel().distinctSelectionLiveData, composer2, 0).getValue();
                    // The menu counts as expanded until the LiveData says otherwise.
                    boolean booleanValue = ((Boolean) LiveDataAdapterKt.observeAsState(stitchWorkActivity.getViewModel().getMenuExpanded(), Boolean.TRUE, composer2, 48).getValue()).booleanValue();
                    // Branch order matters: a present selection value wins over the stitch filter.
                    // For example, position 1 with a filter detail and a selection value of 0.5
                    // still shows the sticker-alpha panel.
                    if (f != null) {
                        // Each branch uses its own replace-group key, so switching branches
                        // replaces the previous panel's slots instead of reusing them.
                        composer2.startReplaceGroup(239989646);
                        float floatValue = f.floatValue();
                        StitchWorkViewModel viewModel = stitchWorkActivity.getViewModel();
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance = composer2.changedInstance(viewModel);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            // Value changes from this panel go to setStickerAlpha on the view
                            // model.
                            rememberedValue = new ActionHandler(1, viewModel, StitchWorkViewModel.class, "setStickerAlpha", "setStickerAlpha(Ljava/lang/Float;)V", 0, 28);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        composer2.endReplaceGroup();
                        Function1 function1 = (Function1) ((KFunction) rememberedValue);
                        StitchWorkViewModel viewModel2 = stitchWorkActivity.getViewModel();
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance2 = composer2.changedInstance(viewModel2);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // The menu toggle is routed to changeMenuExpanded and cached
                            // separately from the alpha setter, because each sits in its own
                            // remembered slot.
                            rememberedValue2 = new ActionHandler(1, viewModel2, StitchWorkViewModel.class, "changeMenuExpanded", "changeMenuExpanded(Z)V", 0, 29);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        composer2.endReplaceGroup();
                        Function1 function12 = (Function1) ((KFunction) rememberedValue2);
                        // Receives the selection value, the alpha setter, the expanded flag and
                        // its toggle; the fourth callback slot is left null, so this setup has no
                        // show-original action.
                        FilterPanelKt.FilterPanel(null, floatValue, function1, null, true, booleanValue, function12, composer2, 3072, 1);
                        composer2.endReplaceGroup();
                    } else if (((Number) observeAsState.getValue()).intValue() != 1 || (stitchWorkEntity != null ? stitchWorkEntity.filterDetail : null) == null) {
                        composer2.startReplaceGroup(240901294);
                        StitchWorkViewModel viewModel3 = stitchWorkActivity.getViewModel();
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance3 = composer2.changedInstance(viewModel3);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            KFunction anonymousClass4 = new ActionHandler(1, viewModel3, StitchWorkViewModel.class, "changeMenuExpanded", "changeMenuExpanded(Z)V", 0, 3);
                            composer2.updateRememberedValue(anonymousClass4);
                            rememberedValue3 = anonymousClass4;
                        }
                        composer2.endReplaceGroup();
                        Function1 function13 = (Function1) ((KFunction) rememberedValue3);
                        // Value 0 with no value-change or show-original callbacks, so only the
                        // menu can be expanded or collapsed from this panel.
                        FilterPanelKt.FilterPanel(null, 0.0f, null, null, true, booleanValue, function13, composer2, 3504, 1);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(240454429);
                        // The entity is non-null here, because the previous condition fails only
                        // when the position is 1 and the entity's filterDetail is present.
                        float filterIntensity = stitchWorkEntity.filterIntensity;
                        StitchWorkViewModel viewModel4 = stitchWorkActivity.getViewModel();
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance4 = composer2.changedInstance(viewModel4);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                            // Intensity changes are routed to updateScale on the view model.
                            rememberedValue4 = new ActionHandler(1, viewModel4, StitchWorkViewModel.class, "updateScale", "updateScale(F)V", 0, 0);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        composer2.endReplaceGroup();
                        Function1 function14 = (Function1) ((KFunction) rememberedValue4);
                        ActivityStitchWorkBinding binding = stitchWorkActivity.binding;
                        // The show-original toggle goes straight to the stitch view in the
                        // activity's binding instead of to the view model, and it is re-remembered
                        // whenever that view instance changes.
                        StitchWorkView stitchWorkView = binding.stitchView;
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance5 = composer2.changedInstance(stitchWorkView);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                            rememberedValue5 = new ActionHandler(1, stitchWorkView, StitchWorkView.class, "setShowOriginalBitmap", "setShowOriginalBitmap(Z)V", 0, 1);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        composer2.endReplaceGroup();
                        Function1 function15 = (Function1) ((KFunction) rememberedValue5);
                        StitchWorkViewModel viewModel5 = stitchWorkActivity.getViewModel();
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance6 = composer2.changedInstance(viewModel5);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                            rememberedValue6 = new ActionHandler(1, viewModel5, StitchWorkViewModel.class, "changeMenuExpanded", "changeMenuExpanded(Z)V", 0, 2);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        composer2.endReplaceGroup();
                        Function1 function16 = (Function1) ((KFunction) rememberedValue6);
                        // Only this setup gets all of its callback slots filled: the intensity
                        // setter, the show-original toggle and the menu toggle.
                        FilterPanelKt.FilterPanel(null, filterIntensity, function14, function15, true, booleanValue, function16, composer2, 0, 1);
                        composer2.endReplaceGroup();
                    }
                    // Closes the trace opened above, whichever branch ran.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
