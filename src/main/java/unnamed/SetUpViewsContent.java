/*
 * Supplies two composable bodies for CollageWorkActivity, chosen by mode: mode 0 shows the work
 * dialogs for the activity's view model with a dismiss action that finishes the activity, and any
 * other mode shows the work menu bar. The menu bar body observes four LiveData fields of the view
 * model as Compose state and picks one of three layouts: sticker alpha when a sticker is selected,
 * filter intensity when page state is 1 and a filter is set, otherwise a plain bar. Each callback
 * handed down is remembered in the composition and rebuilt only when its target object changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity;
import com.dornenex.breadcollage.app.work.collage.CollageWorkView;
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel;
import com.dornenex.breadcollage.app.work.databinding.ActivityCollageWorkBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetUpViewsContent implements Function2 {
    /**
     * 0 selects the dialogs body; every other value selects the menu bar body.
     */
    public final int mode;
    public final CollageWorkActivity activity;

    public SetUpViewsContent(CollageWorkActivity collageWorkActivity, int i) {
        this.mode = i;
        this.activity = collageWorkActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2 and the composer reports that
                // it is skipping, the body jumps to its group end and returns Unit without
                // composing anything.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Tracing is paired: a start here is matched by traceEventEnd before the normal
                // return, and the early skip return above happens before any start.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1039615086, intValue, -1, "com.dornenex.breadcollage.app.work.collage.CollageWorkActivity.setUpViews.<anonymous> (CollageWorkActivity.kt:202)");
                }
                int i = CollageWorkActivity.defaultMode;
                CollageWorkActivity collageWorkActivity = this.activity;
                CollageWorkViewModel viewModel = collageWorkActivity.getViewModel();
                // The replace group brackets the remember step so the cached slot keeps a stable
                // position; start and end calls must stay balanced on every path.
                composer.startReplaceGroup(5004770);
                boolean changedInstance = composer.changedInstance(collageWorkActivity);
                Object rememberedValue = composer.rememberedValue();
                // The finish callback is rebuilt only when the activity instance changed or
                // nothing was stored yet; otherwise the stored one is reused, keeping its identity
                // stable across recompositions.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    Callback6 callback6 = new Callback6(0, collageWorkActivity, CollageWorkActivity.class, "finish", "finish()V", 0, 3);
                    composer.updateRememberedValue(callback6);
                    rememberedValue = callback6;
                }
                // The remembered value is cast back to its callback type before being passed on as
                // a Function0.
                DismissCallback dismissCallback = (DismissCallback) rememberedValue;
                composer.endReplaceGroup();
                FrameWorkDialogs.workDialogs(viewModel, (Function0) dismissCallback, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1797295589, intValue2, -1, "com.dornenex.breadcollage.app.work.collage.CollageWorkActivity.setUpViews.<anonymous> (CollageWorkActivity.kt:143)");
                }
                int i2 = CollageWorkActivity.defaultMode;
                CollageWorkActivity collageWorkActivity2 = this.activity;
                // Initial values for observeAsState: 0 for pageState, null for collageState and
                // TRUE for menuExpanded; selectedSticker gets none, so it may read null.
                State observeAsState = LiveDataAdapterKt.observeAsState(collageWorkActivity2.getViewModel().pageState, 0, composer2, 48);
                // collageState is read once per composition as a FilterSelection carrying the
                // filter and its intensity.
                FilterSelection filterSelection = (FilterSelection) LiveDataAdapterKt.observeAsState(collageWorkActivity2.getViewModel().collageState, null, composer2, 48).getValue();
                // A non-null sticker value takes priority over the filter branch below.
                Float f = (Float) LiveDataAdapterKt.observeAsState(collageWorkActivity2.getViewModel().selectedSticker, composer2, 0).getValue();
                // menuExpanded is passed unchanged to every menu bar layout.
                boolean booleanValue = ((Boolean) LiveDataAdapterKt.observeAsState(collageWorkActivity2.getViewModel().menuExpanded, Boolean.TRUE, composer2, 48).getValue()).booleanValue();
                // Each branch opens its own replace group with a distinct key, so switching
                // between the sticker, filter and plain layouts replaces the previous branch's
                // remembered slots instead of reusing them.
                if (f != null) {
                    composer2.startReplaceGroup(2124768108);
                    float floatValue = f.floatValue();
                    CollageWorkViewModel viewModel2 = collageWorkActivity2.getViewModel();
                    composer2.startReplaceGroup(5004770);
                    boolean changedInstance2 = composer2.changedInstance(viewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The value callback forwards the new alpha to setStickerAlpha on the view
                        // model.
                        ClickHandler2 clickHandler2 = new ClickHandler2(1, viewModel2, CollageWorkViewModel.class, "setStickerAlpha", "setStickerAlpha(Ljava/lang/Float;)V", 0, 3);
                        composer2.updateRememberedValue(clickHandler2);
                        rememberedValue2 = clickHandler2;
                    }
                    DismissCallback dismissCallback2 = (DismissCallback) rememberedValue2;
                    composer2.endReplaceGroup();
                    Function1 function1 = (Function1) dismissCallback2;
                    CollageWorkViewModel viewModel3 = collageWorkActivity2.getViewModel();
                    composer2.startReplaceGroup(5004770);
                    boolean changedInstance3 = composer2.changedInstance(viewModel3);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Expansion toggles go to changeMenuExpanded; each branch remembers its
                        // own copy inside its own group.
                        ClickHandler2 clickHandler22 = new ClickHandler2(1, viewModel3, CollageWorkViewModel.class, "changeMenuExpanded", "changeMenuExpanded(Z)V", 0, 4);
                        composer2.updateRememberedValue(clickHandler22);
                        rememberedValue3 = clickHandler22;
                    }
                    DismissCallback dismissCallback3 = (DismissCallback) rememberedValue3;
                    composer2.endReplaceGroup();
                    // The sticker layout passes the alpha and its setter, leaves the fourth
                    // argument null, and shares the expansion state and toggle.
                    WorkMenuBar.menuBar(null, floatValue, function1, null, false, booleanValue, (Function1) dismissCallback3, composer2, 3072, 17);
                    composer2.endReplaceGroup();
                } else if (((Number) observeAsState.getValue()).intValue() == 1 && (filterSelection != null ? filterSelection.filter : null) != null) {
                    composer2.startReplaceGroup(2125233883);
                    float f2 = filterSelection.intensity;
                    CollageWorkViewModel filterViewModel = collageWorkActivity2.getViewModel();
                    composer2.startReplaceGroup(5004770);
                    boolean changedInstance4 = composer2.changedInstance(filterViewModel);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // Intensity changes go to changeFilterIntensity on the view model.
                        ClickHandler2 clickHandler23 = new ClickHandler2(1, filterViewModel, CollageWorkViewModel.class, "changeFilterIntensity", "changeFilterIntensity(F)V", 0, 5);
                        composer2.updateRememberedValue(clickHandler23);
                        rememberedValue4 = clickHandler23;
                    }
                    DismissCallback dismissCallback4 = (DismissCallback) rememberedValue4;
                    composer2.endReplaceGroup();
                    Function1 function12 = (Function1) dismissCallback4;
                    ActivityCollageWorkBinding activityCollageWorkBinding = collageWorkActivity2.binding;
                    if (activityCollageWorkBinding == null) {
                        activityCollageWorkBinding = null;
                    }
                    // This callback is keyed on the CollageWorkView taken from the binding, so a
                    // different view instance rebuilds the setShowOriginalBitmap callback.
                    CollageWorkView collageWorkView = activityCollageWorkBinding.collageWorkView;
                    composer2.startReplaceGroup(5004770);
                    boolean changedInstance5 = composer2.changedInstance(collageWorkView);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        ClickHandler2 clickHandler24 = new ClickHandler2(1, collageWorkView, CollageWorkView.class, "setShowOriginalBitmap", "setShowOriginalBitmap(Z)V", 0, 6);
                        composer2.updateRememberedValue(clickHandler24);
                        rememberedValue5 = clickHandler24;
                    }
                    DismissCallback dismissCallback5 = (DismissCallback) rememberedValue5;
                    composer2.endReplaceGroup();
                    Function1 function13 = (Function1) dismissCallback5;
                    CollageWorkViewModel viewModel4 = collageWorkActivity2.getViewModel();
                    composer2.startReplaceGroup(5004770);
                    boolean changedInstance6 = composer2.changedInstance(viewModel4);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        ClickHandler2 clickHandler25 = new ClickHandler2(1, viewModel4, CollageWorkViewModel.class, "changeMenuExpanded", "changeMenuExpanded(Z)V", 0, 7);
                        composer2.updateRememberedValue(clickHandler25);
                        rememberedValue6 = clickHandler25;
                    }
                    DismissCallback dismissCallback6 = (DismissCallback) rememberedValue6;
                    composer2.endReplaceGroup();
                    // Unlike the sticker layout, this call also supplies the show-original
                    // callback as the fourth argument.
                    WorkMenuBar.menuBar(null, f2, function12, function13, false, booleanValue, (Function1) dismissCallback6, composer2, 0, 17);
                    composer2.endReplaceGroup();
                } else {
                    // Fallback layout when no sticker is selected and no filter applies: value
                    // 0.0f and no value callbacks, only the expansion toggle.
                    composer2.startReplaceGroup(2125680748);
                    CollageWorkViewModel viewModel5 = collageWorkActivity2.getViewModel();
                    composer2.startReplaceGroup(5004770);
                    boolean changedInstance7 = composer2.changedInstance(viewModel5);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        ClickHandler2 clickHandler26 = new ClickHandler2(1, viewModel5, CollageWorkViewModel.class, "changeMenuExpanded", "changeMenuExpanded(Z)V", 0, 8);
                        composer2.updateRememberedValue(clickHandler26);
                        rememberedValue7 = clickHandler26;
                    }
                    DismissCallback dismissCallback7 = (DismissCallback) rememberedValue7;
                    composer2.endReplaceGroup();
                    WorkMenuBar.menuBar(null, 0.0f, null, null, false, booleanValue, (Function1) dismissCallback7, composer2, 3504, 17);
                    composer2.endReplaceGroup();
                }
                // Ends the trace opened above; each of the three branches has closed its own group
                // by this point.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
        }
    }
}
