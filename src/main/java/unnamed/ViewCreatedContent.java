/*
 * Builds the Compose content for fifteen screens through one Function2, whose invoke switches on
 * kind: each value from 0 to 13 picks one screen, and any other value runs the stitch sticker
 * panel. Each branch casts target and argument to the types that screen needs. It reads view-model
 * state through collectAsState or observeAsState and remembers callbacks keyed on the captured
 * objects. It then hands state and callbacks to a panel composable. The three static helpers
 * cancel and replace the sticker job held by a work view model, so each keeps at most one tracked
 * sticker job.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;

import com.dornenex.breadcollage.app.pro.ProAuthNotificationDialog;
import com.dornenex.breadcollage.app.pro.ProDialog;
import com.dornenex.breadcollage.app.profile.FeedbackFragment;
import com.dornenex.breadcollage.app.profile.FeedbackViewModel;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.collage.CollageWorkFilterFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkStickerFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel;
import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameFragment;
import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameFragment;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkFilterFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerFragment;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkFilterFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkStickerFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

// Compose content of several screens, selected by kind.
public final class ViewCreatedContent implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 13 each select a specific screen. Any other value,
     * for example 14 or -1, reaches the default stitch-sticker branch instead of failing, so a
     * wrong kind shows the wrong screen rather than throwing.
     */
    public final int kind;
    /**
     * First captured object, cast inside invoke to what the branch expects: a fragment for most
     * kinds, ProAuthNotificationDialog for 9, ProDialog for 10, a Function0 for 11 and
     * SaveActivity for 12. If kind and this object disagree, the ClassCastException appears only
     * when the content composes, not in the constructor.
     */
    public final Object target;
    /**
     * Second captured object: a FragmentActivity for the filter, sticker, frame and shape panels,
     * a DecodeLambda for 2, a Context for 9 and 10, a MutableState for 11 and a File for 12. In
     * most branches it is also a remember key, so a different instance rebuilds the callbacks
     * built from it.
     */
    public final Object argument;

    /**
     * Stores the three values without any check; their types are enforced only by the casts in
     * invoke.
     */
    public ViewCreatedContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    // Cancels a pending sticker job and starts a new one for the given sticker.
    public static final void applyCollageSticker(CollageWorkStickerFragment fragment, GridItem sticker) {
        // The view model owns stickerJob, the one slot that records the sticker work started from
        // this screen.
        CollageWorkViewModel viewModel = (CollageWorkViewModel) fragment.collageViewModel$delegate.getValue();
        // Reading the old job before launching lets a second tap cancel the first; without this,
        // both tasks would keep running side by side.
        Job job = viewModel.stickerJob;
        // Null means no sticker work has been started yet, so there is nothing to cancel on the
        // first call.
        if (job != null) {
            job.cancel(null);
        }
        // The new Job is written back so the next call can cancel it. Launching in the view-model
        // scope ties the task's lifetime to that view model instead of the fragment. The task gets
        // the view model, the sticker and a null third argument.
        viewModel.stickerJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, null, new CollageStickerTask(viewModel, sticker, null), 3);
    }

    /**
     * Same cancel-then-launch steps as applyCollageSticker, but on the FrameWorkViewModel reached
     * through workViewModel and with FrameStickerTask. Each call replaces stickerJob, so only the
     * latest sticker's job is tracked.
     */
    public static final void applyFrameSticker(FrameWorkStickerFragment fragment, GridItem sticker) {
        // Resolved on every call, so the job slot read below is always the one on the current view
        // model.
        FrameWorkViewModel viewModel = (FrameWorkViewModel) fragment.workViewModel.getValue();
        Job job = viewModel.stickerJob;
        if (job != null) {
            job.cancel(null);
        }
        // Storing the returned Job is what lets the cancel step in the next call reach this task.
        viewModel.stickerJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, null, new FrameStickerTask(viewModel, sticker, null), 3);
    }

    /**
     * Stitch variant of the same pattern: StitchWorkViewModel through stitchViewModelLazy and
     * StitchStickerTask. The cancel has to come before the launch so the slot never holds an
     * orphaned job.
     */
    public static final void applyStitchSticker(StitchWorkStickerFragment fragment, GridItem sticker) {
        StitchWorkViewModel viewModel = (StitchWorkViewModel) fragment.stitchViewModelLazy.getValue();
        Job job = viewModel.stickerJob;
        if (job != null) {
            job.cancel(null);
        }
        // The job slot is overwritten unconditionally; the previous job, if any, was cancelled
        // just above.
        viewModel.stickerJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, null, new StitchStickerTask(viewModel, sticker, null), 3);
    }

    /**
     * Receives the Composer and the changed bitmask as plain Objects because Function2 is untyped.
     * Each branch casts obj to Composer and obj2 to Number, so calling this with other types
     * throws ClassCastException. Every branch returns UnitValue.INSTANCE, whether it drew, skipped
     * or left early.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared outside the switch so the null-safe ternaries in branches 0, 3, 7 and 13 can
        // assign it inline.
        FilterDetail filterDetail;
        // Shared in the same way by branches 4 and 6, which read frameDetail.id from a
        // FrameWorkEntity.
        CollageLayout frameDetail;
        // The dispatch has no validation. A kind outside 0..13 is not rejected; it composes the
        // stitch sticker panel in the default branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed bitmask from the caller; only its low two bits decide skipping
                // below.
                int intValue = ((Number) obj2).intValue();
                // When the low two bits equal 2 and the composer reports skipping, the whole group
                // is reused. For example, changed 6 gives 6 & 3 = 2, so the group may skip, while
                // changed 1 gives 1 & 3 = 1, so it always recomposes. Every branch repeats this
                // check.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is paid for only while a trace is recording; each traceEventStart
                    // must be matched by the traceEventEnd at the end of the branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1030919319, intValue, -1, "com.dornenex.breadcollage.app.work.collage.CollageWorkFilterFragment.onViewCreated.<anonymous> (CollageWorkFilterFragment.kt:50)");
                    }
                    // Collage filter screen: target is the fragment and argument is its
                    // FragmentActivity.
                    CollageWorkFilterFragment collageWorkFilterFragment = (CollageWorkFilterFragment) this.target;
                    // getValue on the collected State subscribes this group, so each new
                    // CategoryScreenState from the filter view model recomposes it.
                    CategoryScreenState categoryScreenState = (CategoryScreenState) SnapshotStateKt.collectAsState(((FrameWorkFilterViewModel) collageWorkFilterFragment.filterViewModel$delegate.getValue()).state, null, composer, 0, 1).getValue();
                    // Each startReplaceGroup here is paired with an endReplaceGroup; removing
                    // either one unbalances the composer's group stack.
                    composer.startReplaceGroup(5004770);
                    // The DecodeLambda depends only on the fragment, so the fragment is its only
                    // key.
                    boolean changedInstance = composer.changedInstance(collageWorkFilterFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // The lambda is rebuilt only when the fragment instance changed or the slot is
                    // empty on first composition. Otherwise the stored instance is reused, so the
                    // panel receives a stable callback and can skip.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DecodeLambda(collageWorkFilterFragment, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1746271574);
                    // The non-short-circuit | makes every changed call run and record its slot.
                    // With || a true first key would skip the later calls and shift the slot
                    // positions on the next pass.
                    boolean changed = composer.changed(categoryScreenState) | composer.changedInstance(collageWorkFilterFragment);
                    FragmentActivity fragmentActivity = (FragmentActivity) this.argument;
                    boolean changedInstance2 = changed | composer.changedInstance(fragmentActivity);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Captures the fragment, the activity and the current state in that order,
                        // so a new state value produces a callback that sees it. The integer and
                        // argument order go to CallbackDispatcher unchanged; other branches pass
                        // other integers.
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(2, collageWorkFilterFragment, fragmentActivity, categoryScreenState);
                        composer.updateRememberedValue(callbackDispatcher);
                        rememberedValue2 = callbackDispatcher;
                    }
                    Function1 function1 = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    // observeAsState on LiveData yields null until the LiveData holds a value, so
                    // collageState can be null on early frames.
                    CollageState collageState = (CollageState) LiveDataAdapterKt.observeAsState(((CollageWorkViewModel) collageWorkFilterFragment.collageViewModel$delegate.getValue()).collageState, composer, 0).getValue();
                    // The selected filter id is passed only when both collageState and its
                    // filterDetail exist; before the first emission, or with no filter set, it is
                    // null.
                    FilterComposables.FrameWorkFilter(categoryScreenState, function0, function1, (collageState == null || (filterDetail = collageState.filterDetail) == null) ? null : filterDetail.filterId, null, composer, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Collage sticker screen: target is the fragment, argument the FragmentActivity, and
            // the state comes from stickerViewModel$delegate cast to FrameWorkStickerViewModel.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(839506105, intValue2, -1, "com.dornenex.breadcollage.app.work.collage.CollageWorkStickerFragment.onViewCreated.<anonymous> (CollageWorkStickerFragment.kt:49)");
                    }
                    CollageWorkStickerFragment collageWorkStickerFragment = (CollageWorkStickerFragment) this.target;
                    // Each new uiState emission recomposes this group through the State read here.
                    StickerState stickerState = (StickerState) SnapshotStateKt.collectAsState(((FrameWorkStickerViewModel) collageWorkStickerFragment.stickerViewModel$delegate.getValue()).uiState, null, composer2, 0, 1).getValue();
                    composer2.startReplaceGroup(-1746271574);
                    // The keys are the state, the fragment and the activity, so a change in any of
                    // them rebuilds the dispatcher.
                    boolean changed2 = composer2.changed(stickerState) | composer2.changedInstance(collageWorkStickerFragment);
                    FragmentActivity fragmentActivity2 = (FragmentActivity) this.argument;
                    boolean changedInstance3 = changed2 | composer2.changedInstance(fragmentActivity2);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Unlike the filter branches, the state comes first here, before the
                        // fragment and activity; keep that order matched to the integer passed.
                        CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(3, stickerState, collageWorkStickerFragment, fragmentActivity2);
                        composer2.updateRememberedValue(callbackDispatcher2);
                        rememberedValue3 = callbackDispatcher2;
                    }
                    Function1 function12 = (Function1) rememberedValue3;
                    composer2.endReplaceGroup();
                    // The sticker panel gets only the state and one callback; the null and the
                    // trailing numbers are passed as given.
                    StickerPanelKt.frameWorkSticker(stickerState, function12, null, composer2, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Feedback screen: target is FeedbackFragment and argument is an already built
            // DecodeLambda, which is passed straight through without remember or keys.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1479694440, intValue3, -1, "com.dornenex.breadcollage.app.profile.FeedbackFragment.onViewCreated.<anonymous> (FeedbackFragment.kt:81)");
                    }
                    // The form state from formStateHolder is collected and read inline, so each
                    // new ScreenState2 recomposes only this group.
                    FeedbackContentKt.FeedbackContent((DecodeLambda) this.argument, (ScreenState2) SnapshotStateKt.collectAsState(((FeedbackViewModel) ((FeedbackFragment) this.target).viewModelLazy.getValue()).formStateHolder, null, composer3, 0, 1).getValue(), composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Frame filter screen, the same steps as branch 0 but on FrameWorkFilterFragment, with
            // DecodeLambda built with 11 and CallbackDispatcher built with 6.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(142019630, intValue4, -1, "com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment.onViewCreated.<anonymous> (FrameWorkFilterFragment.kt:102)");
                    }
                    FrameWorkFilterFragment frameWorkFilterFragment = (FrameWorkFilterFragment) this.target;
                    // Reads state through filterViewModel$delegate; any new CategoryScreenState
                    // recomposes this group.
                    CategoryScreenState categoryScreenState2 = (CategoryScreenState) SnapshotStateKt.collectAsState(((FrameWorkFilterViewModel) frameWorkFilterFragment.filterViewModel$delegate.getValue()).state, null, composer4, 0, 1).getValue();
                    composer4.startReplaceGroup(5004770);
                    boolean changedInstance4 = composer4.changedInstance(frameWorkFilterFragment);
                    Object rememberedValue4 = composer4.rememberedValue();
                    // Rebuilt only when the fragment instance changes or on first composition.
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new DecodeLambda(frameWorkFilterFragment, 11);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function02 = (Function0) rememberedValue4;
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(-1746271574);
                    // Non-short-circuit | again keeps all three changed calls in their slots.
                    boolean changed3 = composer4.changed(categoryScreenState2) | composer4.changedInstance(frameWorkFilterFragment);
                    FragmentActivity fragmentActivity3 = (FragmentActivity) this.argument;
                    boolean changedInstance5 = changed3 | composer4.changedInstance(fragmentActivity3);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // Captures the fragment, the activity and the current state in the same
                        // order as branch 0.
                        CallbackDispatcher callbackDispatcher3 = new CallbackDispatcher(6, frameWorkFilterFragment, fragmentActivity3, categoryScreenState2);
                        composer4.updateRememberedValue(callbackDispatcher3);
                        rememberedValue5 = callbackDispatcher3;
                    }
                    Function1 function13 = (Function1) rememberedValue5;
                    composer4.endReplaceGroup();
                    // The selected filter comes from the FrameWorkEntity in stateLiveData, which
                    // is null until that LiveData has a value.
                    FrameWorkEntity frameWorkEntity = (FrameWorkEntity) LiveDataAdapterKt.observeAsState(((FrameWorkViewModel) frameWorkFilterFragment.workViewModel$delegate.getValue()).stateLiveData, composer4, 0).getValue();
                    // With no entity or no filterDetail, the panel receives a null filter id.
                    FilterComposables.FrameWorkFilter(categoryScreenState2, function02, function13, (frameWorkEntity == null || (filterDetail = frameWorkEntity.filterDetail) == null) ? null : filterDetail.filterId, null, composer4, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Frame picker screen: target is FrameWorkFrameFragment and argument its
            // FragmentActivity.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-327299361, intValue5, -1, "com.dornenex.breadcollage.app.work.frame.FrameWorkFrameFragment.onViewCreated.<anonymous> (FrameWorkFrameFragment.kt:104)");
                    }
                    FrameWorkFrameFragment frameWorkFrameFragment = (FrameWorkFrameFragment) this.target;
                    // The frame view model state is collected first, so the dispatcher below can
                    // key on it.
                    FrameState frameState = (FrameState) SnapshotStateKt.collectAsState(((FrameWorkFrameViewModel) frameWorkFrameFragment.frameViewModel$delegate.getValue()).state, null, composer5, 0, 1).getValue();
                    composer5.startReplaceGroup(-1746271574);
                    boolean changed4 = composer5.changed(frameState) | composer5.changedInstance(frameWorkFrameFragment);
                    FragmentActivity fragmentActivity4 = (FragmentActivity) this.argument;
                    boolean changedInstance6 = changed4 | composer5.changedInstance(fragmentActivity4);
                    Object rememberedValue6 = composer5.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        // Like the sticker branches, the state comes before the fragment and the
                        // activity here.
                        CallbackDispatcher callbackDispatcher4 = new CallbackDispatcher(7, frameState, frameWorkFrameFragment, fragmentActivity4);
                        composer5.updateRememberedValue(callbackDispatcher4);
                        rememberedValue6 = callbackDispatcher4;
                    }
                    Function1 function14 = (Function1) rememberedValue6;
                    composer5.endReplaceGroup();
                    // frameId is a plain field read, not Compose State, so a change to it alone
                    // does not recompose this group; it is picked up on the next recomposition for
                    // another reason.
                    Long l = frameWorkFrameFragment.getWorkViewModel().frameId;
                    // True only when frameId is non-null and exactly Long.MIN_VALUE. A null id
                    // gives false, and so does any other value such as 0.
                    boolean z = l != null && l.longValue() == Long.MIN_VALUE;
                    composer5.startReplaceGroup(5004770);
                    boolean changedInstance7 = composer5.changedInstance(frameWorkFrameFragment);
                    Object rememberedValue7 = composer5.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        // FrameLambda depends only on the fragment, so it survives state changes
                        // and is rebuilt only for a new fragment instance.
                        rememberedValue7 = new FrameLambda(frameWorkFrameFragment, 1);
                        composer5.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function03 = (Function0) rememberedValue7;
                    composer5.endReplaceGroup();
                    // The work entity's frameDetail supplies the currently applied frame id.
                    FrameWorkEntity frameWorkEntity2 = (FrameWorkEntity) LiveDataAdapterKt.observeAsState(frameWorkFrameFragment.getWorkViewModel().stateLiveData, composer5, 0).getValue();
                    // The selected id is null until the entity and its frameDetail both exist; the
                    // flag computed above is passed next to the dispatcher and the FrameLambda.
                    FrameWorkFrameFragmentKt.FrameWorkFrame(frameState, function14, z, function03, (frameWorkEntity2 == null || (frameDetail = frameWorkEntity2.frameDetail) == null) ? null : frameDetail.id, composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Frame sticker screen: same shape as branch 1, but the view model comes from
            // stickerViewModel without a delegate suffix and the dispatcher is built with 8.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-445247345, intValue6, -1, "com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerFragment.onViewCreated.<anonymous> (FrameWorkStickerFragment.kt:95)");
                    }
                    FrameWorkStickerFragment frameWorkStickerFragment = (FrameWorkStickerFragment) this.target;
                    // Reading uiState through getValue subscribes the group to new sticker states.
                    StickerState stickerState2 = (StickerState) SnapshotStateKt.collectAsState(((FrameWorkStickerViewModel) frameWorkStickerFragment.stickerViewModel.getValue()).uiState, null, composer6, 0, 1).getValue();
                    composer6.startReplaceGroup(-1746271574);
                    boolean changed5 = composer6.changed(stickerState2) | composer6.changedInstance(frameWorkStickerFragment);
                    FragmentActivity fragmentActivity5 = (FragmentActivity) this.argument;
                    boolean changedInstance8 = changed5 | composer6.changedInstance(fragmentActivity5);
                    Object rememberedValue8 = composer6.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        // Argument order is state, fragment, activity, as in the other sticker
                        // branches.
                        CallbackDispatcher callbackDispatcher5 = new CallbackDispatcher(8, stickerState2, frameWorkStickerFragment, fragmentActivity5);
                        composer6.updateRememberedValue(callbackDispatcher5);
                        rememberedValue8 = callbackDispatcher5;
                    }
                    Function1 function15 = (Function1) rememberedValue8;
                    composer6.endReplaceGroup();
                    // Same panel as branches 1 and default, so all three sticker screens share one
                    // layout fed by different fragments.
                    StickerPanelKt.frameWorkSticker(stickerState2, function15, null, composer6, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Grid1 frame screen: target is Grid1WorkFrameFragment and argument its
            // FragmentActivity.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1041434719, intValue7, -1, "com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameFragment.onViewCreated.<anonymous> (Grid1WorkFrameFragment.kt:85)");
                    }
                    Grid1WorkFrameFragment grid1WorkFrameFragment = (Grid1WorkFrameFragment) this.target;
                    // Grid1 frame state from frameViewModelLazy; each new value recomposes this
                    // group.
                    Grid1FrameState grid1FrameState = (Grid1FrameState) SnapshotStateKt.collectAsState(((Grid1WorkFrameViewModel) grid1WorkFrameFragment.frameViewModelLazy.getValue()).state, null, composer7, 0, 1).getValue();
                    // Unlike branch 4, the work entity is observed before the callbacks are
                    // remembered, so its id is ready when the panel is called.
                    FrameWorkEntity frameWorkEntity3 = (FrameWorkEntity) LiveDataAdapterKt.observeAsState(((FrameWorkViewModel) grid1WorkFrameFragment.workViewModelLazy.getValue()).stateLiveData, composer7, 0).getValue();
                    // The selected frame id is null when the entity has not arrived or carries no
                    // frameDetail.
                    Long l2 = (frameWorkEntity3 == null || (frameDetail = frameWorkEntity3.frameDetail) == null) ? null : frameDetail.id;
                    composer7.startReplaceGroup(-1746271574);
                    boolean changed6 = composer7.changed(grid1FrameState) | composer7.changedInstance(grid1WorkFrameFragment);
                    FragmentActivity fragmentActivity6 = (FragmentActivity) this.argument;
                    boolean changedInstance9 = changed6 | composer7.changedInstance(fragmentActivity6);
                    Object rememberedValue9 = composer7.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        // Fragment first, then activity, then state, matching the filter branches
                        // rather than the sticker ones.
                        CallbackDispatcher callbackDispatcher6 = new CallbackDispatcher(11, grid1WorkFrameFragment, fragmentActivity6, grid1FrameState);
                        composer7.updateRememberedValue(callbackDispatcher6);
                        rememberedValue9 = callbackDispatcher6;
                    }
                    Function1 function16 = (Function1) rememberedValue9;
                    composer7.endReplaceGroup();
                    // The panel gets the state, the selected id and the dispatcher; the id itself
                    // is not a remember key.
                    Grid1FrameContentKt.Grid1WorkFrame(grid1FrameState, l2, function16, composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Grid2 filter screen, the same steps as branch 0 with DecodeLambda built with 15 and
            // CallbackDispatcher built with 12.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2104055682, intValue8, -1, "com.dornenex.breadcollage.app.work.grid2.Grid2WorkFilterFragment.onViewCreated.<anonymous> (Grid2WorkFilterFragment.kt:50)");
                    }
                    Grid2WorkFilterFragment grid2WorkFilterFragment = (Grid2WorkFilterFragment) this.target;
                    // Reads state through filterViewModel, not a delegate-suffixed field.
                    CategoryScreenState categoryScreenState3 = (CategoryScreenState) SnapshotStateKt.collectAsState(((FrameWorkFilterViewModel) grid2WorkFilterFragment.filterViewModel.getValue()).state, null, composer8, 0, 1).getValue();
                    composer8.startReplaceGroup(5004770);
                    boolean changedInstance10 = composer8.changedInstance(grid2WorkFilterFragment);
                    Object rememberedValue10 = composer8.rememberedValue();
                    if (changedInstance10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        // Rebuilt only for a new fragment instance or on first composition.
                        rememberedValue10 = new DecodeLambda(grid2WorkFilterFragment, 15);
                        composer8.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function04 = (Function0) rememberedValue10;
                    composer8.endReplaceGroup();
                    composer8.startReplaceGroup(-1746271574);
                    boolean changed7 = composer8.changed(categoryScreenState3) | composer8.changedInstance(grid2WorkFilterFragment);
                    FragmentActivity fragmentActivity7 = (FragmentActivity) this.argument;
                    boolean changedInstance11 = changed7 | composer8.changedInstance(fragmentActivity7);
                    Object rememberedValue11 = composer8.rememberedValue();
                    if (changedInstance11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        // Captures fragment, activity and current filter state in that order.
                        CallbackDispatcher callbackDispatcher7 = new CallbackDispatcher(12, grid2WorkFilterFragment, fragmentActivity7, categoryScreenState3);
                        composer8.updateRememberedValue(callbackDispatcher7);
                        rememberedValue11 = callbackDispatcher7;
                    }
                    Function1 function17 = (Function1) rememberedValue11;
                    composer8.endReplaceGroup();
                    // The applied filter lives in Grid2State from uiStateLive, not in a work
                    // entity.
                    Grid2State grid2State = (Grid2State) LiveDataAdapterKt.observeAsState(((Grid2WorkViewModel) grid2WorkFilterFragment.viewModel.getValue()).uiStateLive, composer8, 0).getValue();
                    // The filter id is null when grid2State or its filterDetail is absent.
                    FilterComposables.FrameWorkFilter(categoryScreenState3, function04, function17, (grid2State == null || (filterDetail = grid2State.filterDetail) == null) ? null : filterDetail.filterId, null, composer8, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Grid2 shape list: target is Grid2WorkShapeFragment and argument its
            // FragmentActivity.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(893998240, intValue9, -1, "com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeFragment.onViewCreated.<anonymous> (Grid2WorkShapeFragment.kt:85)");
                    }
                    Grid2WorkShapeFragment grid2WorkShapeFragment = (Grid2WorkShapeFragment) this.target;
                    // The work state is needed before anything is drawn, so it is observed first.
                    Grid2State grid2State2 = (Grid2State) LiveDataAdapterKt.observeAsState(grid2WorkShapeFragment.getWorkViewModel().uiStateLive, composer9, 0).getValue();
                    // With no work state yet the branch ends the trace and emits nothing else, not
                    // even the shape state collection. The traceEventEnd here keeps the trace
                    // balanced on this early path.
                    if (grid2State2 == null) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Collected only once the work state exists; stateHolder supplies items,
                        // paging and scroll fields together.
                        ScreenState screenState = (ScreenState) SnapshotStateKt.collectAsState(((Grid2WorkShapeViewModel) grid2WorkShapeFragment.shapeViewModelLazy.getValue()).stateHolder, null, composer9, 0, 1).getValue();
                        composer9.startReplaceGroup(5004770);
                        boolean changedInstance12 = composer9.changedInstance(grid2WorkShapeFragment);
                        Object rememberedValue12 = composer9.rememberedValue();
                        if (changedInstance12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                            // Keyed only on the fragment, so a new ScreenState does not rebuild
                            // this lambda.
                            rememberedValue12 = new DecodeLambda(grid2WorkShapeFragment, 16);
                            composer9.updateRememberedValue(rememberedValue12);
                        }
                        Function0 function05 = (Function0) rememberedValue12;
                        composer9.endReplaceGroup();
                        // The item list is taken from the same ScreenState snapshot as the scroll
                        // fields below, so they stay consistent within one pass.
                        List list = screenState.items;
                        composer9.startReplaceGroup(-1746271574);
                        boolean changed8 = composer9.changed(screenState) | composer9.changedInstance(grid2WorkShapeFragment);
                        FragmentActivity fragmentActivity8 = (FragmentActivity) this.argument;
                        boolean changedInstance13 = changed8 | composer9.changedInstance(fragmentActivity8);
                        Object rememberedValue13 = composer9.rememberedValue();
                        if (changedInstance13 || rememberedValue13 == Composer.Companion.getEmpty()) {
                            // Fragment, activity and screen state are captured; a new screen state
                            // rebuilds the dispatcher.
                            CallbackDispatcher callbackDispatcher8 = new CallbackDispatcher(13, grid2WorkShapeFragment, fragmentActivity8, screenState);
                            composer9.updateRememberedValue(callbackDispatcher8);
                            rememberedValue13 = callbackDispatcher8;
                        }
                        Function1 function18 = (Function1) rememberedValue13;
                        composer9.endReplaceGroup();
                        // The shape currently applied to the grid comes from the work state, not
                        // the shape list state.
                        ShapeBitmapEntry shapeBitmapEntry = grid2State2.shape;
                        // The selected id is boxed from shapeId when a shape is set, else null.
                        // onLoadMoreItems, scrollToItemId and onItemScrolled pass straight from
                        // the state without remember.
                        Grid2WorkShapeFragmentKt.Grid2WorkShapeList(function05, list, screenState.onLoadMoreItems, function18, shapeBitmapEntry != null ? Long.valueOf(shapeBitmapEntry.shapeId) : null, screenState.scrollToItemId, screenState.onItemScrolled, composer9, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                return UnitValue.INSTANCE;
            // Pro auth notice dialog: target is ProAuthNotificationDialog and argument a Context.
            // No state is read, so this group recomposes only when its caller does.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1188714586, intValue10, -1, "com.dornenex.breadcollage.app.pro.ProAuthNotificationDialog.onViewCreated.<anonymous> (ProAuthNotificationDialog.kt:65)");
                    }
                    composer10.startReplaceGroup(5004770);
                    ProAuthNotificationDialog proAuthNotificationDialog = (ProAuthNotificationDialog) this.target;
                    boolean changedInstance14 = composer10.changedInstance(proAuthNotificationDialog);
                    Object rememberedValue14 = composer10.rememberedValue();
                    if (changedInstance14 || rememberedValue14 == Composer.Companion.getEmpty()) {
                        // DialogAction depends only on the dialog, so the dialog is its single
                        // key.
                        rememberedValue14 = new DialogAction(proAuthNotificationDialog, 0);
                        composer10.updateRememberedValue(rememberedValue14);
                    }
                    Function0 function06 = (Function0) rememberedValue14;
                    composer10.endReplaceGroup();
                    composer10.startReplaceGroup(-1633490746);
                    // The second action needs both the dialog and the Context; either changing
                    // instance rebuilds it.
                    boolean changedInstance15 = composer10.changedInstance(proAuthNotificationDialog);
                    Context context = (Context) this.argument;
                    boolean changedInstance16 = changedInstance15 | composer10.changedInstance(context);
                    Object rememberedValue15 = composer10.rememberedValue();
                    if (changedInstance16 || rememberedValue15 == Composer.Companion.getEmpty()) {
                        // Built with the dialog, the context and 0; the stored instance is reused
                        // until a key changes.
                        rememberedValue15 = new ProAuthContextLambda(proAuthNotificationDialog, context, 0);
                        composer10.updateRememberedValue(rememberedValue15);
                    }
                    Function0 function0ProAuth = (Function0) rememberedValue15;
                    composer10.endReplaceGroup();
                    // The dialog content receives the two remembered actions in this order.
                    ProAuthDialogContentKt.ProAuthDialogContent(function06, function0ProAuth, composer10, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Pro purchase dialog: target is ProDialog and argument a Context.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(318594822, intValue11, -1, "com.dornenex.breadcollage.app.pro.ProDialog.onViewCreated.<anonymous> (ProDialog.kt:97)");
                    }
                    ProDialog proDialog = (ProDialog) this.target;
                    // Payment state from proStateWrapper; each new value recomposes the dialog
                    // content.
                    PaymentMethodsState paymentMethodsState = (PaymentMethodsState) SnapshotStateKt.collectAsState(proDialog.getViewModel().proStateWrapper, null, composer11, 0, 1).getValue();
                    composer11.startReplaceGroup(5004770);
                    boolean changedInstance17 = composer11.changedInstance(proDialog);
                    Object rememberedValue16 = composer11.rememberedValue();
                    if (changedInstance17 || rememberedValue16 == Composer.Companion.getEmpty()) {
                        // A bound function reference to dismissOnResume on ProDialogDismisser,
                        // taking an AppCompatDialogFragment and returning void, bound to this
                        // dialog. Keyed on the dialog, so the reference is reused while the dialog
                        // instance stays the same.
                        Callback6 functionReference = new Callback6(0, proDialog, ProDialogDismisser.class, "dismissOnResume", "dismissOnResume(Landroidx/appcompat/app/AppCompatDialogFragment;)V", 1, 10);
                        composer11.updateRememberedValue(functionReference);
                        rememberedValue16 = functionReference;
                    }
                    KFunction dismissCallback = (KFunction) rememberedValue16;
                    composer11.endReplaceGroup();
                    // The remembered value is cast to KFunction and then to Function0, so
                    // the reference adapter must implement both.
                    Function0 function07 = (Function0) dismissCallback;
                    // Second group keyed on both the dialog and the Context.
                    composer11.startReplaceGroup(-1633490746);
                    boolean changedInstance18 = composer11.changedInstance(proDialog);
                    Context context2 = (Context) this.argument;
                    boolean changedInstance19 = changedInstance18 | composer11.changedInstance(context2);
                    Object rememberedValue17 = composer11.rememberedValue();
                    if (changedInstance19 || rememberedValue17 == Composer.Companion.getEmpty()) {
                        // SwitchTask is built with 17, the dialog and the context.
                        SwitchTask switchTask = new SwitchTask(17, proDialog, context2);
                        composer11.updateRememberedValue(switchTask);
                        rememberedValue17 = switchTask;
                    }
                    Function0 function0Pro = (Function0) rememberedValue17;
                    composer11.endReplaceGroup();
                    // Argument order is dismiss action, payment state, then the context action.
                    ProDialogKt.ProDialogContent(function07, paymentMethodsState, function0Pro, composer11, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Sign-out row on the profile detail screen: target is a Function0 and argument a
            // MutableState.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1980687452, intValue12, -1, "com.dornenex.breadcollage.app.profile.ProfileDetail.<anonymous>.<anonymous> (ProfileDetailFragment.kt:400)");
                    }
                    composer12.startReplaceGroup(5004770);
                    Object rememberedValue18 = composer12.rememberedValue();
                    MutableState mutableState = (MutableState) this.argument;
                    // Only an empty slot triggers creation, with no change keys, so the action
                    // built on first composition, with its MutableState, is reused on every
                    // recomposition.
                    if (rememberedValue18 == Composer.Companion.getEmpty()) {
                        ToggleStateAction toggleStateAction = new ToggleStateAction(mutableState, 8);
                        composer12.updateRememberedValue(toggleStateAction);
                        rememberedValue18 = toggleStateAction;
                    }
                    Function0 function08 = (Function0) rememberedValue18;
                    composer12.endReplaceGroup();
                    composer12.startReplaceGroup(-1633490746);
                    // The outer Function0 is the only key of this group; the MutableState is
                    // captured but not compared.
                    Function0 function09 = (Function0) this.target;
                    boolean changed9 = composer12.changed(function09);
                    Object rememberedValue19 = composer12.rememberedValue();
                    // Rebuilt when a different Function0 instance arrives or on first composition.
                    if (changed9 || rememberedValue19 == Composer.Companion.getEmpty()) {
                        rememberedValue19 = new ProfileLambda(function09, mutableState, 2);
                        composer12.updateRememberedValue(rememberedValue19);
                    }
                    Function0 function0Profile = (Function0) rememberedValue19;
                    composer12.endReplaceGroup();
                    // SignOut gets the toggle action first and the combined action second.
                    ProfileDetailComposablesKt.SignOut(function08, function0Profile, composer12, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Save screen: target is SaveActivity and argument the File, used to build a classic
            // Android view.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-910107284, intValue13, -1, "com.dornenex.breadcollage.app.save.SaveActivity.onCreate.<anonymous>.<anonymous> (SaveActivity.kt:234)");
                    }
                    composer13.startReplaceGroup(-1633490746);
                    SaveActivity saveActivity = (SaveActivity) this.target;
                    // Both the activity and the file are keys, so a different file instance
                    // produces a new factory.
                    boolean changedInstance20 = composer13.changedInstance(saveActivity);
                    File file = (File) this.argument;
                    boolean changedInstance21 = changedInstance20 | composer13.changedInstance(file);
                    Object rememberedValue20 = composer13.rememberedValue();
                    if (changedInstance21 || rememberedValue20 == Composer.Companion.getEmpty()) {
                        // ActionDispatcher is built with 22, the activity and the file; it serves
                        // as the factory AndroidView calls to create the view.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(22, saveActivity, file);
                        composer13.updateRememberedValue(actionDispatcher);
                        rememberedValue20 = actionDispatcher;
                    }
                    Function1 function1Save = (Function1) rememberedValue20;
                    composer13.endReplaceGroup();
                    // Only the factory is supplied; the two nulls and the trailing numbers are
                    // passed as given.
                    AndroidView_androidKt.AndroidView(function1Save, null, null, composer13, 0, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Stitch filter screen, the same steps as branch 0 with FilterLambda built with 14 and
            // CallbackDispatcher built with 25.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1446415655, intValue14, -1, "com.dornenex.breadcollage.app.work.stitch.StitchWorkFilterFragment.onViewCreated.<anonymous> (StitchWorkFilterFragment.kt:50)");
                    }
                    StitchWorkFilterFragment stitchWorkFilterFragment = (StitchWorkFilterFragment) this.target;
                    // Filter state comes from filterViewModelLazy on the stitch fragment.
                    CategoryScreenState categoryScreenState4 = (CategoryScreenState) SnapshotStateKt.collectAsState(((FrameWorkFilterViewModel) stitchWorkFilterFragment.filterViewModelLazy.getValue()).state, null, composer14, 0, 1).getValue();
                    composer14.startReplaceGroup(5004770);
                    boolean changedInstance22 = composer14.changedInstance(stitchWorkFilterFragment);
                    Object rememberedValue21 = composer14.rememberedValue();
                    if (changedInstance22 || rememberedValue21 == Composer.Companion.getEmpty()) {
                        // Unlike the other filter branches, this one uses FilterLambda, keyed only
                        // on the fragment.
                        rememberedValue21 = new FilterLambda(stitchWorkFilterFragment, 14);
                        composer14.updateRememberedValue(rememberedValue21);
                    }
                    Function0 function010 = (Function0) rememberedValue21;
                    composer14.endReplaceGroup();
                    composer14.startReplaceGroup(-1746271574);
                    boolean changed10 = composer14.changed(categoryScreenState4) | composer14.changedInstance(stitchWorkFilterFragment);
                    FragmentActivity fragmentActivity9 = (FragmentActivity) this.argument;
                    boolean changedInstance23 = changed10 | composer14.changedInstance(fragmentActivity9);
                    Object rememberedValue22 = composer14.rememberedValue();
                    if (changedInstance23 || rememberedValue22 == Composer.Companion.getEmpty()) {
                        // Fragment, activity and current state are captured in the same order as
                        // the other filter branches.
                        CallbackDispatcher callbackDispatcher9 = new CallbackDispatcher(25, stitchWorkFilterFragment, fragmentActivity9, categoryScreenState4);
                        composer14.updateRememberedValue(callbackDispatcher9);
                        rememberedValue22 = callbackDispatcher9;
                    }
                    Function1 function19 = (Function1) rememberedValue22;
                    composer14.endReplaceGroup();
                    // The stitch state is reached through getStitchStateLiveData() rather than a
                    // field and is null until it emits.
                    StitchWorkEntity stitchWorkEntity = (StitchWorkEntity) LiveDataAdapterKt.observeAsState(((StitchWorkViewModel) stitchWorkFilterFragment.stitchViewModelLazy.getValue()).getStitchStateLiveData(), composer14, 0).getValue();
                    // The filter id is null when the entity or its filterDetail is missing.
                    FilterComposables.FrameWorkFilter(categoryScreenState4, function010, function19, (stitchWorkEntity == null || (filterDetail = stitchWorkEntity.filterDetail) == null) ? null : filterDetail.filterId, null, composer14, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            // Stitch sticker screen, reached by any kind other than 0 to 13, not only by 14.
            default:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(78683271, intValue15, -1, "com.dornenex.breadcollage.app.work.stitch.StitchWorkStickerFragment.onViewCreated.<anonymous> (StitchWorkStickerFragment.kt:49)");
                    }
                    StitchWorkStickerFragment stitchWorkStickerFragment = (StitchWorkStickerFragment) this.target;
                    // State comes from frameViewModelLazy cast to FrameWorkStickerViewModel, the
                    // same view-model type as the other sticker branches.
                    StickerState stickerState3 = (StickerState) SnapshotStateKt.collectAsState(((FrameWorkStickerViewModel) stitchWorkStickerFragment.frameViewModelLazy.getValue()).uiState, null, composer15, 0, 1).getValue();
                    composer15.startReplaceGroup(-1746271574);
                    boolean changed11 = composer15.changed(stickerState3) | composer15.changedInstance(stitchWorkStickerFragment);
                    FragmentActivity fragmentActivity10 = (FragmentActivity) this.argument;
                    boolean changedInstance24 = changed11 | composer15.changedInstance(fragmentActivity10);
                    Object rememberedValue23 = composer15.rememberedValue();
                    if (changedInstance24 || rememberedValue23 == Composer.Companion.getEmpty()) {
                        // Built with 26, with state first, then fragment and activity, like
                        // branches 1 and 5.
                        CallbackDispatcher callbackDispatcher10 = new CallbackDispatcher(26, stickerState3, stitchWorkStickerFragment, fragmentActivity10);
                        composer15.updateRememberedValue(callbackDispatcher10);
                        rememberedValue23 = callbackDispatcher10;
                    }
                    Function1 function111 = (Function1) rememberedValue23;
                    composer15.endReplaceGroup();
                    // Shares the sticker panel with branches 1 and 5; only the state source and
                    // the dispatcher differ.
                    StickerPanelKt.frameWorkSticker(stickerState3, function111, null, composer15, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
