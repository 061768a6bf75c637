/*
 * Holds the Compose content lambdas of Grid1WorkActivity's setUpViews, with two bodies in one
 * class chosen by classId. Case 0 renders WorkDialogs for the activity's view model and passes a
 * remembered reference to the activity's finish method. Any other id observes the view model's
 * index, state, selected item and menu-expanded LiveData as Compose state, then makes one of three
 * FilterPanel calls depending on those values. Each callback object is cached with remember, keyed
 * on the instance it is bound to, so recompositions reuse it until that instance changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import com.dornenex.breadcollage.app.work.FrameWorkView;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.databinding.ActivityGrid1WorkBinding;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Receives (Composer, changed flags), as Compose passes them to a composable lambda, and always
 * returns Unit.
 */
public final class Grid1ComposeLambda implements Function2 {
    // Selects which composable body of setUpViews this instance runs
    public final int classId;
    /**
     * Every body reads this activity's view model or binding.
     */
    public final Grid1WorkActivity activity;

    public Grid1ComposeLambda(Grid1WorkActivity grid1WorkActivity, int i) {
        this.classId = i;
        this.activity = grid1WorkActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is singled out; every other classId runs the filter-panel body.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2, the caller reports no
                // parameter change, and if the composer is also skipping, the whole group is
                // skipped and nothing below runs.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // traceEventStart here is paired with traceEventEnd at the end of the branch,
                    // and both run only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1748284346, changed, -1, "com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity.setUpViews.<anonymous> (Grid1WorkActivity.kt:250)");
                    }
                    Grid1WorkActivity grid1WorkActivity = this.activity;
                    FrameWorkViewModel viewModel = grid1WorkActivity.getViewModel();
                    // The replace group wraps the remember so the cached slot stays in a fixed
                    // position within the composition.
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance = composer.changedInstance(grid1WorkActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt when the activity instance differs from the
                    // remembered one, or on first composition, when the slot still holds the Empty
                    // sentinel.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new Callback6(0, grid1WorkActivity, Grid1WorkActivity.class, "finish", "finish()V", 0, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The trailing 8 is the changed-flags mask passed along for WorkDialogs'
                    // parameters.
                    FrameWorkDialogsKt.WorkDialogs(viewModel, (Function0) rememberedValue, composer, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1976911107, changed2, -1, "com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity.setUpViews.<anonymous> (Grid1WorkActivity.kt:171)");
                    }
                    Grid1WorkActivity grid1WorkActivity2 = this.activity;
                    // The initial value of 0 means that until the LiveData emits, the index reads
                    // as 0 and z below is false.
                    State observeAsState = LiveDataAdapterKt.observeAsState(grid1WorkActivity2.getViewModel().getIndexLiveData(), 0, composer2, 48);
                    // Because the initial value is null, frameWorkEntity can be null, for example
                    // on first composition.
                    FrameWorkEntity frameWorkEntity = (FrameWorkEntity) LiveDataAdapterKt.observeAsState(grid1WorkActivity2.getViewModel().stateLiveData, null, composer2, 48).getValue();
                    // The selected item has no initial value, so f may be null, which sends
                    // control to the later branches.
                    Float f = (Float) LiveDataAdapterKt.observeAsState(grid1WorkActivity2.getViewModel().getSelectedItem(), composer2, 0).getValue();
                    // z is true for any index other than 0, for example 1 or 2, and false only for
                    // 0.
                    boolean z = ((Number) observeAsState.getValue()).intValue() != 0;
                    // The menu counts as expanded until the LiveData emits a value.
                    boolean booleanValue = ((Boolean) LiveDataAdapterKt.observeAsState(grid1WorkActivity2.getViewModel().getMenuExpanded(), Boolean.TRUE, composer2, 48).getValue()).booleanValue();
                    // The branches are checked in order. A non-null selected value wins.
                    // Otherwise, index 1 with a state entity that has a filter detail shows its
                    // filter intensity. Otherwise, an empty panel is shown. For example, f = 0.5
                    // takes this branch with 0.5 as the panel value, whatever the index is.
                    if (f != null) {
                        // Each branch opens its own replace group key, so switching branches
                        // replaces the remembered slots instead of reusing them across branches.
                        composer2.startReplaceGroup(1567680223);
                        float floatValue = f.floatValue();
                        // The selected sticker's alpha is set on the frame view, which holds
                        // the stickers.
                        FrameWorkView viewModel2 = grid1WorkActivity2.binding.frameWorkView;
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance1 = composer2.changedInstance(viewModel2);
                        Object rememberedValue1 = composer2.rememberedValue();
                        if (changedInstance1 || rememberedValue1 == Composer.Companion.getEmpty()) {
                            // Value changes in this branch go to the frame view's setStickerAlpha,
                            // and the cache is kept until the view instance changes.
                            rememberedValue1 = new ClickHandler2(1, viewModel2, FrameWorkView.class, "setStickerAlpha", "setStickerAlpha(F)V", 0, 18);
                            composer2.updateRememberedValue(rememberedValue1);
                        }
                        composer2.endReplaceGroup();
                        Function1 function1 = (Function1) rememberedValue1;
                        FrameWorkViewModel viewModel3 = grid1WorkActivity2.getViewModel();
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance2 = composer2.changedInstance(viewModel3);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new ClickHandler2(1, viewModel3, FrameWorkViewModel.class, "setMenuExpanded", "setMenuExpanded(Z)V", 0, 19);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        composer2.endReplaceGroup();
                        // FilterPanel gets the selected value, the alpha callback, no fourth
                        // callback, z and the menu state, and menu changes are sent back to the
                        // view model.
                        FilterPanelKt.FilterPanel(null, floatValue, function1, null, z, booleanValue, (Function1) rememberedValue2, composer2, 3072, 1);
                        composer2.endReplaceGroup();
                    } else if (((Number) observeAsState.getValue()).intValue() == 1 && frameWorkEntity != null && frameWorkEntity.filterDetail != null) {
                        composer2.startReplaceGroup(1568211966);
                        // The state entity's current filter intensity seeds the panel value.
                        float filterIntensity = frameWorkEntity.filterIntensity;
                        FrameWorkViewModel viewModel4 = grid1WorkActivity2.getViewModel();
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance3 = composer2.changedInstance(viewModel4);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            // In this branch, value changes go to the view model's setScale
                            // instead of the sticker alpha.
                            rememberedValue3 = new ClickHandler2(1, viewModel4, FrameWorkViewModel.class, "setScale", "setScale(F)V", 0, 20);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        composer2.endReplaceGroup();
                        Function1 function12 = (Function1) rememberedValue3;
                        ActivityGrid1WorkBinding activityGrid1WorkBinding = grid1WorkActivity2.binding;
                        if (activityGrid1WorkBinding == null) {
                            activityGrid1WorkBinding = null;
                        }
                        FrameWorkView frameWorkView = activityGrid1WorkBinding.frameWorkView;
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance4 = composer2.changedInstance(frameWorkView);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                            // Only this branch supplies the fourth FilterPanel callback, bound to
                            // the frame view's setShowOriginalBitmap.
                            rememberedValue4 = new ClickHandler2(1, frameWorkView, FrameWorkView.class, "setShowOriginalBitmap", "setShowOriginalBitmap(Z)V", 0, 21);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        composer2.endReplaceGroup();
                        Object dismissCallback = rememberedValue4;
                        FrameWorkViewModel viewModel5 = grid1WorkActivity2.getViewModel();
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance5 = composer2.changedInstance(viewModel5);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                            rememberedValue5 = new ClickHandler2(1, viewModel5, FrameWorkViewModel.class, "setMenuExpanded", "setMenuExpanded(Z)V", 0, 22);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        composer2.endReplaceGroup();
                        // Passing a literal true matches z, because z is always true when the
                        // index is 1.
                        FilterPanelKt.FilterPanel(null, filterIntensity, function12, (Function1) dismissCallback, true, booleanValue, (Function1) rememberedValue5, composer2, 24576, 1);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1568711903);
                        FrameWorkViewModel viewModel6 = grid1WorkActivity2.getViewModel();
                        composer2.startReplaceGroup(5004770);
                        boolean changedInstance6 = composer2.changedInstance(viewModel6);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                            rememberedValue6 = new ClickHandler2(1, viewModel6, FrameWorkViewModel.class, "setMenuExpanded", "setMenuExpanded(Z)V", 0, 23);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        composer2.endReplaceGroup();
                        // In the fallback, the value is 0f and the value and fourth callbacks are
                        // null, so only the menu-expanded callback is connected.
                        FilterPanelKt.FilterPanel(null, 0.0f, null, null, z, booleanValue, (Function1) rememberedValue6, composer2, 3504, 1);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Both bodies return Unit, whether they skipped or rendered.
                return UnitValue.INSTANCE;
        }
    }
}
