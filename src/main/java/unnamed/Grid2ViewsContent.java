/*
 * Composable content lambdas for the grid work screen, chosen by kind: kind 0 shows the work
 * dialogs with a callback that finishes the activity, and any other kind shows a filter panel
 * driven by live data from the activity's view model. Both branches take a Composer and a changed
 * bitmask, skip the body when allowed, and wrap it in optional trace events. Callbacks passed to
 * child composables are cached through rememberedValue and rebuilt only when the object they
 * capture changes or nothing is remembered yet, so recomposition reuses the same lambda objects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import com.dornenex.breadcollage.app.work.databinding.ActivityGrid2WorkBinding;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkView;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Grid2ViewsContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the dialogs, and any other value builds the filter
     * panel.
     */
    public final int kind;
    /**
     * Shared by both branches as the source of the view model, the binding and the finish action.
     */
    public final Grid2WorkActivity activity;

    public Grid2ViewsContent(Grid2WorkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UnitValue unit = UnitValue.INSTANCE;
        // Value that controlsEnabled takes when the selected index is not 2.
        boolean enabledFallback = false;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // When the low two bits of changed equal 2 and the composer reports it is
                    // skipping, the group is skipped and its earlier output stays.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Tracing is optional; each traceEventStart here is paired with a
                        // traceEventEnd at the end of the same else branch.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-445466311, changed, -1,
                                    "com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity.setUpViews.<anonymous> (Grid2WorkActivity.kt:213)");
                        }
                        int stability = Grid2WorkActivity.$stable;
                        Grid2WorkActivity activity = this.activity;
                        Grid2WorkViewModel viewModel = activity.getViewModel();
                        // A replace group around each remember lookup keeps the cached value in
                        // its own slot of the composition.
                        composer.startReplaceGroup(5004770);
                        boolean changedInstance = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        // A new finish lambda is stored when the activity instance changed or
                        // nothing was remembered yet; otherwise the cached one is reused, so
                        // WorkDialogs gets the same callback object on recomposition.
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            // activity::finish
                            Function0 onFinish = () -> {
                                activity.finish();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onFinish);
                            remembered = onFinish;
                        }
                        Function0 finishCallback = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The dialogs receive the view model and the cached finish callback; the
                        // trailing 0 passes no changed bits to the child.
                        FrameWorkDialogsKt.WorkDialogs(viewModel, finishCallback, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // Same skip rule as the dialog branch.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-216839550, changed, -1,
                                    "com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity.setUpViews.<anonymous> (Grid2WorkActivity.kt:165)");
                        }
                        int stability = Grid2WorkActivity.$stable;
                        Grid2WorkActivity activity = this.activity;
                        // Reading the value through State subscribes this composition, so a new
                        // selected index recomposes the panel; 0 is used until the live data
                        // emits.
                        State selectedIndex = LiveDataAdapterKt.observeAsState(activity.getViewModel().selectedIndexLive,
                                Integer.valueOf(0), composer, 48);
                        // The ui state is observed without an initial value, so it is null until
                        // the live data emits; the filter check below handles that null.
                        Grid2State value = (Grid2State) LiveDataAdapterKt.observeAsState(activity.getViewModel().uiStateLive,
                                composer, 0).getValue();
                        // For example, selected index 1 gives enabledFallback, which is false.
                        boolean controlsEnabled = ((Number) selectedIndex.getValue()).intValue() == 2 ? true : enabledFallback;
                        // Menu expansion starts as TRUE until the live data emits.
                        boolean menuExpanded = (Boolean) LiveDataAdapterKt.observeAsState(
                                activity.getViewModel().menuExpandedLive, Boolean.TRUE, composer, 48).getValue();
                        // The labeled block lets the full panel leave with break, so each
                        // composition emits exactly one of the two FilterPanel calls.
                        controls: {
                            if (((Number) selectedIndex.getValue()).intValue() == 2) {
                                ActivityGrid2WorkBinding binding = null;
                                // The full panel needs both index 2 and an applied filter.
                                // Index 2 without a filter still shows the fallback panel.
                                if ((value != null ? value.filterDetail : null) != null) {
                                    // Different group keys for the full and fallback panels keep
                                    // their remembered slots apart when the branch switches.
                                    composer.startReplaceGroup(-235798241);
                                    // The panel's intensity is the state's zoom, and changes to it
                                    // are sent back through updateZoom.
                                    float intensity = value.zoom;
                                    Grid2WorkViewModel viewModel = activity.getViewModel();
                                    composer.startReplaceGroup(5004770);
                                    // Each of the three callbacks is cached the same way, keyed on
                                    // the object it calls into: the view model or the work view.
                                    boolean changedInstance = composer.changedInstance(viewModel);
                                    Object remembered = composer.rememberedValue();
                                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                        // viewModel::updateZoom (the filter's intensity)
                                        Function1 handler = intensityValue -> {
                                            viewModel.updateZoom(((Number) intensityValue).floatValue());
                                            return Unit.INSTANCE;
                                        };
                                        composer.updateRememberedValue(handler);
                                        remembered = handler;
                                    }
                                    Function1 intensityCallback = (Function1) remembered;
                                    composer.endReplaceGroup();
                                    Function1 onIntensityChange = (Function1) intensityCallback;
                                    ActivityGrid2WorkBinding currentBinding = activity.binding;
                                    // activity.binding must already be set once index 2 has a
                                    // filter applied.
                                    Grid2WorkView workView = (currentBinding != null ? currentBinding : binding).workView;
                                    composer.startReplaceGroup(5004770);
                                    // Keyed on workView, so a new binding with a different view
                                    // gets a new callback.
                                    boolean viewChanged = composer.changedInstance(workView);
                                    Object rememberedView = composer.rememberedValue();
                                    if (viewChanged || rememberedView == Composer.Companion.getEmpty()) {
                                        // workView::setShowOriginalBitmap
                                        Function1 handler = show -> {
                                            workView.setShowOriginalBitmap((Boolean) show);
                                            return Unit.INSTANCE;
                                        };
                                        composer.updateRememberedValue(handler);
                                        rememberedView = handler;
                                    }
                                    Function1 showOriginalCallback = (Function1) rememberedView;
                                    composer.endReplaceGroup();
                                    Function1 onShowOriginalImageChange = (Function1) showOriginalCallback;
                                    // Fetched again from the activity; this instance is the cache
                                    // key for the menu toggle.
                                    Grid2WorkViewModel menuViewModel = activity.getViewModel();
                                    composer.startReplaceGroup(5004770);
                                    boolean menuChanged = composer.changedInstance(menuViewModel);
                                    Object rememberedMenu = composer.rememberedValue();
                                    if (menuChanged || rememberedMenu == Composer.Companion.getEmpty()) {
                                        // menuViewModel::changeMenuExpanded
                                        Function1 handler = expanded -> {
                                            menuViewModel.changeMenuExpanded((Boolean) expanded);
                                            return Unit.INSTANCE;
                                        };
                                        composer.updateRememberedValue(handler);
                                        rememberedMenu = handler;
                                    }
                                    Function1 menuCallback = (Function1) rememberedMenu;
                                    composer.endReplaceGroup();
                                    // Full panel: live intensity, the intensity and show-original
                                    // callbacks, enabled set to true, and the observed menu state
                                    // with its toggle.
                                    FilterPanelKt.FilterPanel(null, intensity, onIntensityChange, onShowOriginalImageChange,
                                            true, menuExpanded, (Function1) menuCallback, composer, 24576, 1);
                                    composer.endReplaceGroup();
                                    break controls;
                                }
                            }
                            // Fallback panel: reached for any index other than 2, and for index 2
                            // while the state is null or has no filter detail.
                            composer.startReplaceGroup(-235298304);
                            Grid2WorkViewModel viewModel = activity.getViewModel();
                            composer.startReplaceGroup(5004770);
                            // Cached menu toggle, keyed on the view model like the one in the full
                            // panel.
                            boolean changedInstance = composer.changedInstance(viewModel);
                            Object remembered = composer.rememberedValue();
                            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                // viewModel::changeMenuExpanded
                                Function1 handler = expanded -> {
                                    viewModel.changeMenuExpanded((Boolean) expanded);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(handler);
                                remembered = handler;
                            }
                            Function1 menuCallback = (Function1) remembered;
                            composer.endReplaceGroup();
                            // The enabled flag here is true only for index 2 while no filter
                            // is applied yet.
                            FilterPanelKt.FilterPanel(null, 0.0F, null, null, controlsEnabled, menuExpanded,
                                    (Function1) menuCallback, composer, 3504, 1);
                            // Closes the fallback group; the full panel closes its own group
                            // before its break.
                            composer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
        }
    }
}
