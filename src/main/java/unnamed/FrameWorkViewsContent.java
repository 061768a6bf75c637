/*
 * Supplies the two composable bodies an editor activity installs, one for its dialogs and one for
 * its bottom slider panel, chosen by the kind given at construction. Each body first skips when
 * the composer reports unchanged inputs. Otherwise it reads the activity's view model and views,
 * caches each callback in the composer's remembered slots keyed on the captured instance, and
 * passes those callbacks to WorkDialogs or FilterPanel. The panel body observes four LiveData
 * streams and uses them to pick one of three slider setups: sticker alpha, filter intensity or an
 * inert slider. Every startReplaceGroup has a matching endReplaceGroup on every path, so the
 * composer's group stack stays balanced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import com.dornenex.breadcollage.app.work.FrameWorkActivity;
import com.dornenex.breadcollage.app.work.FrameWorkView;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves two composable bodies, picked by kind: 0 renders the work dialogs,
 * any other value renders the bottom slider panel.
 */
public final class FrameWorkViewsContent implements Function2 {
    /**
     * Fixed for the instance's lifetime; only 0 is distinguished, so 1, 2 or any other value
     * renders the panel.
     */
    public final int kind;
    /**
     * Both bodies capture this activity for its view model, views and finish method, and the
     * remembered finish callback is compared against it.
     */
    public final FrameWorkActivity activity;

    public FrameWorkViewsContent(FrameWorkActivity frameWorkActivity, int kind) {
        this.kind = kind;
        this.activity = frameWorkActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument arrives boxed, and flags carries the change bits that the
                // skip test below reads.
                int flags = ((Number) obj2).intValue();
                // Bits 0 and 1 of the flags report whether parameters changed; the value 2 means
                // nothing changed, so when the composer allows skipping the whole group is
                // skipped.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing opens only while a trace is running, and the matching end below is
                    // guarded by the same check, so every start has an end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-128484487, flags, -1, "com.dornenex.breadcollage.app.work.FrameWorkActivity.setUpViews.<anonymous> (FrameWorkActivity.kt:212)");
                    }
                    int defaultState = FrameWorkActivity.stable;
                    FrameWorkActivity frameWorkActivity = this.activity;
                    FrameWorkViewModel viewModel = frameWorkActivity.getViewModel();
                    // Group key 5004770 wraps each remember-style cache so the callback is only
                    // rebuilt when the captured instance changes or nothing has been stored yet.
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(frameWorkActivity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Builds a finish() reference on the activity and remembers it, so
                        // recompositions hand the dialogs the same lambda instance instead of a
                        // new one each time.
                        remembered = new Callback6(0, frameWorkActivity, FrameWorkActivity.class, "finish", "finish()V", 0, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The dialogs receive the remembered finish callback as their close action.
                    FrameWorkDialogsKt.WorkDialogs(viewModel, (Function0) remembered, composer, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // The skipped path and the rendered path return the same Unit value, because
                // Function2 must return an object.
                return UnitValue.INSTANCE;
            default:
                // The panel body repeats the same skip test with its own flags before it reads any
                // state.
                Composer panelComposer = (Composer) obj;
                int panelFlags = ((Number) obj2).intValue();
                if ((panelFlags & 3) == 2 && panelComposer.getSkipping()) {
                    panelComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(686618498, panelFlags, -1, "com.dornenex.breadcollage.app.work.FrameWorkActivity.setUpViews.<anonymous> (FrameWorkActivity.kt:149)");
                    }
                    int defaultState = FrameWorkActivity.stable;
                    FrameWorkActivity frameWorkActivity = this.activity;
                    // All four states are read up front every recomposition, so each LiveData
                    // stays observed regardless of which branch below runs.
                    State indexState = LiveDataAdapterKt.observeAsState(frameWorkActivity.getViewModel().getIndexLiveData(), 0, panelComposer, 48);
                    // Null until stateLiveData emits; the branch test below treats a null entity
                    // like one without a filter detail.
                    FrameWorkEntity frameWorkEntity = (FrameWorkEntity) LiveDataAdapterKt.observeAsState(frameWorkActivity.getViewModel().stateLiveData, null, panelComposer, 48).getValue();
                    // A non-null selected item is read as the sticker alpha and takes priority
                    // over the filter and index states.
                    Float stickerAlpha = (Float) LiveDataAdapterKt.observeAsState(frameWorkActivity.getViewModel().getSelectedItem(), panelComposer, 0).getValue();
                    // Defaults to true, so the menu shows as expanded before getMenuExpanded has a
                    // value.
                    boolean expanded = ((Boolean) LiveDataAdapterKt.observeAsState(frameWorkActivity.getViewModel().getMenuExpanded(), Boolean.TRUE, panelComposer, 48).getValue()).booleanValue();
                    // Each branch opens its own replace group with a distinct key, so switching
                    // branches replaces the previous slider's slot contents rather than reusing
                    // them.
                    if (stickerAlpha != null) {
                        panelComposer.startReplaceGroup(-1877179131);
                        float alpha = stickerAlpha.floatValue();
                        // The selected sticker's alpha is set on the frame view, which holds the
                        // stickers.
                        FrameWorkView alphaModel = frameWorkActivity.binding.frameWorkView;
                        // The inner groups all use key 5004770, but each sits inside its branch's
                        // own outer group, so their slots never clash across branches.
                        panelComposer.startReplaceGroup(5004770);
                        // The alpha setter is keyed on the frame view rather than the view model,
                        // so a new binding view rebuilds it.
                        boolean alphaChanged = panelComposer.changedInstance(alphaModel);
                        Object alphaSetter = panelComposer.rememberedValue();
                        if (alphaChanged || alphaSetter == Composer.Companion.getEmpty()) {
                            alphaSetter = new ClickHandler2(1, alphaModel, FrameWorkView.class, "setStickerAlpha", "setStickerAlpha(F)V", 0, 18);
                            panelComposer.updateRememberedValue(alphaSetter);
                        }
                        panelComposer.endReplaceGroup();
                        FrameWorkViewModel menuModel = frameWorkActivity.getViewModel();
                        panelComposer.startReplaceGroup(5004770);
                        boolean menuChanged = panelComposer.changedInstance(menuModel);
                        Object menuToggle = panelComposer.rememberedValue();
                        if (menuChanged || menuToggle == Composer.Companion.getEmpty()) {
                            menuToggle = new ClickHandler2(1, menuModel, FrameWorkViewModel.class, "setMenuExpanded", "setMenuExpanded(Z)V", 0, 19);
                            panelComposer.updateRememberedValue(menuToggle);
                        }
                        panelComposer.endReplaceGroup();
                        // Sticker mode: the slider shows the alpha and writes back through
                        // setStickerAlpha; no show-original toggle is passed.
                        FilterPanelKt.FilterPanel(null, alpha, (Function1) alphaSetter, null, false, expanded, (Function1) menuToggle, panelComposer, 3072, 17);
                        // Closes the branch group opened at the top of this branch; leaving it out
                        // would unbalance the composer's groups on this path.
                        panelComposer.endReplaceGroup();
                    } else if (((Number) indexState.getValue()).intValue() != 1 || (frameWorkEntity != null ? frameWorkEntity.filterDetail : null) == null) {
                        panelComposer.startReplaceGroup(-1876268475);
                        FrameWorkViewModel menuModel = frameWorkActivity.getViewModel();
                        panelComposer.startReplaceGroup(5004770);
                        boolean menuChanged = panelComposer.changedInstance(menuModel);
                        Object menuToggle = panelComposer.rememberedValue();
                        if (menuChanged || menuToggle == Composer.Companion.getEmpty()) {
                            menuToggle = new ClickHandler2(1, menuModel, FrameWorkViewModel.class, "setMenuExpanded", "setMenuExpanded(Z)V", 0, 23);
                            panelComposer.updateRememberedValue(menuToggle);
                        }
                        panelComposer.endReplaceGroup();
                        // Inert slider at 0 with no value setter and no original toggle; only the
                        // menu expand toggle stays live.
                        FilterPanelKt.FilterPanel(null, 0.0f, null, null, false, expanded, (Function1) menuToggle, panelComposer, 3504, 17);
                        panelComposer.endReplaceGroup();
                    } else {
                        // Reached only when index is 1 and frameWorkEntity is non-null with a
                        // filter detail, so reading filterIntensity cannot hit null.
                        panelComposer.startReplaceGroup(-1876715340);
                        // The slider starts from the intensity stored in the entity, and its
                        // changes go to the view model's setScale.
                        float filterIntensity = frameWorkEntity.filterIntensity;
                        FrameWorkViewModel intensityModel = frameWorkActivity.getViewModel();
                        panelComposer.startReplaceGroup(5004770);
                        boolean intensityChanged = panelComposer.changedInstance(intensityModel);
                        Object intensitySetter = panelComposer.rememberedValue();
                        if (intensityChanged || intensitySetter == Composer.Companion.getEmpty()) {
                            intensitySetter = new ClickHandler2(1, intensityModel, FrameWorkViewModel.class, "setScale", "setScale(F)V", 0, 20);
                            panelComposer.updateRememberedValue(intensitySetter);
                        }
                        panelComposer.endReplaceGroup();
                        // The show-original toggle targets the frame view, so its remembered slot
                        // is keyed on that view rather than on the view model.
                        FrameWorkView frameWorkView = frameWorkActivity.binding.frameWorkView;
                        panelComposer.startReplaceGroup(5004770);
                        boolean viewChanged = panelComposer.changedInstance(frameWorkView);
                        Object originalToggle = panelComposer.rememberedValue();
                        if (viewChanged || originalToggle == Composer.Companion.getEmpty()) {
                            // Holding this toggle lets the view display the unfiltered bitmap
                            // while comparing against the filter.
                            originalToggle = new ClickHandler2(1, frameWorkView, FrameWorkView.class, "setShowOriginalBitmap", "setShowOriginalBitmap(Z)V", 0, 21);
                            panelComposer.updateRememberedValue(originalToggle);
                        }
                        panelComposer.endReplaceGroup();
                        FrameWorkViewModel menuModel = frameWorkActivity.getViewModel();
                        panelComposer.startReplaceGroup(5004770);
                        boolean menuChanged = panelComposer.changedInstance(menuModel);
                        Object menuToggle = panelComposer.rememberedValue();
                        if (menuChanged || menuToggle == Composer.Companion.getEmpty()) {
                            menuToggle = new ClickHandler2(1, menuModel, FrameWorkViewModel.class, "setMenuExpanded", "setMenuExpanded(Z)V", 0, 22);
                            panelComposer.updateRememberedValue(menuToggle);
                        }
                        panelComposer.endReplaceGroup();
                        // Only this branch passes all three callbacks, which makes it the one
                        // fully live slider of the three setups.
                        FilterPanelKt.FilterPanel(null, filterIntensity, (Function1) intensitySetter, (Function1) originalToggle, false, expanded, (Function1) menuToggle, panelComposer, 0, 17);
                        panelComposer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
