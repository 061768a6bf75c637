package unnamed

import android.util.Rational
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dornenex.breadcollage.app.auth.AuthActivity
import com.dornenex.breadcollage.app.auth.AuthViewModel
import com.dornenex.breadcollage.app.pro.ProActivity
import com.dornenex.breadcollage.app.profile.ChangeNameDialog
import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel
import com.dornenex.breadcollage.app.work.collage.CollageWorkLayoutFragment
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkLayoutFragment
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel
import com.dornenex.breadcollage.app.work.stitch.StitchWorkOrientationFragment
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel
import unnamed.StitchWorkEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.EmptyCoroutineContext

/**
 * One shared lambda class serves several screens; caseIndex picks the branch, and target's type
 * must match that branch or the cast throws ClassCastException.
 */
class ScreenComposableLambda(
    val target: Any?,
    val caseIndex: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Bits 0–1 of the changed mask equal to 2 mean no parameter changed, so a
                // skippable composer can reuse the previous output instead of recomposing.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val argAuthActivity = target as AuthActivity
                    val dispatcher = argAuthActivity.onBackPressedDispatcher
                    // Each cache call sits in its own replace group, so the slot table position
                    // stays stable even if the key changes between recompositions.
                    composer.startReplaceGroup(5004770)
                    // The callback is rebuilt only when the dispatcher instance changes; otherwise
                    // the cached reference is reused so AuthScreen sees a stable lambda.
                    val onBack = composer.cache(composer.changedInstance(dispatcher)) {
                        BoundFunctionReference(
                            0, dispatcher, OnBackPressedDispatcher::class.java, "onBackPressed",
                            "onBackPressed()V", 0, 0
                        )
                    } as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val onFirstAction = composer.cache(composer.changedInstance(argAuthActivity)) {
                        AuthActivityAction(argAuthActivity, 0)
                    } as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val onSecondAction = composer.cache(composer.changedInstance(argAuthActivity)) {
                        AuthActivityAction(argAuthActivity, 1)
                    } as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    // onResult takes an argument, so it is cast to a one-argument function type,
                    // unlike the no-argument actions above.
                    val onResult = composer.cache(composer.changedInstance(argAuthActivity)) {
                        TargetCallback(argAuthActivity, 4)
                    } as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val signInResult = argAuthActivity.viewModel.signInResult.observeAsState(composer, 0).value
                    // Only a failed sign-in result carries an exception
                    val hasSignInError = (signInResult as? FailureResult)?.exception != null
                    // The view model is read again here so consumeSignInResult is cached against
                    // this instance's identity.
                    val model = argAuthActivity.viewModel
                    composer.startReplaceGroup(5004770)
                    val onConsumeResult = composer.cache(composer.changedInstance(model)) {
                        BoundFunctionReference(
                            0, model, AuthViewModel::class.java, "consumeSignInResult",
                            "consumeSignInResult()V", 0, 1
                        )
                    } as () -> Unit
                    composer.endReplaceGroup()
                    AuthScreen(
                        onBack,
                        onFirstAction,
                        onSecondAction,
                        onResult,
                        hasSignInError,
                        onConsumeResult,
                        composer,
                        0
                    )
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val argChangeNameDialog = target as ChangeNameDialog
                    // A null profile or null name falls back to an empty string, so the dialog
                    // always gets non-null text.
                    val currentName = (argChangeNameDialog.viewModelLazy.value as ProfileDetailViewModel)
                        .profile
                        .collectAsState(EmptyCoroutineContext, composer, 0, 0)
                        .value
                        ?.name ?: ""
                    composer.startReplaceGroup(5004770)
                    val onDismiss = composer.cache(composer.changedInstance(argChangeNameDialog)) {
                        // The bound receiver is the dialog itself; the trailing flags mark
                        // dismissOnResume as an extension taking that dialog as its single
                        // argument.
                        BoundFunctionReference(
                            0, argChangeNameDialog, DialogFragmentExtensions::class.java, "dismissOnResume",
                            "dismissOnResume(Landroidx/appcompat/app/AppCompatDialogFragment;)V", 1, 2
                        )
                    } as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val onNameConfirm = composer.cache(composer.changedInstance(argChangeNameDialog)) {
                        TargetCallback(argChangeNameDialog, 6)
                    } as (String) -> Unit
                    composer.endReplaceGroup()
                    ChangeNameContent(currentName, onDismiss, onNameConfirm, null, composer, 0)
                }
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModelLazy = (target as CollageWorkLayoutFragment).viewModelLazy
                    val uiState = (viewModelLazy.value as CollageWorkViewModel).uiStateLive
                        .observeAsState(composer, 0).value as CollageUiState?
                    if (uiState != null) {
                        val rationalViewModel = viewModelLazy.value as CollageWorkViewModel
                        composer.startReplaceGroup(5004770)
                        val onRationalChange = composer.cache(composer.changedInstance(rationalViewModel)) {
                            CollageCallReference(
                                1, rationalViewModel, CollageWorkViewModel::class.java, "changeRational",
                                "changeRational(Landroid/util/Rational;)V", 0, 10
                            )
                        } as (Rational) -> Unit
                        composer.endReplaceGroup()
                        // The picker only gets the number of layouts, not the list, so indices
                        // passed back must stay below this size.
                        val layoutCount = uiState.layouts.size
                        val layoutViewModel = viewModelLazy.value as CollageWorkViewModel
                        composer.startReplaceGroup(5004770)
                        val onLayoutIndexChange = composer.cache(composer.changedInstance(layoutViewModel)) {
                            CollageCallReference(
                                1, layoutViewModel, CollageWorkViewModel::class.java, "changeLayoutIndex",
                                "changeLayoutIndex(I)V", 0, 11
                            )
                        } as (Int) -> Unit
                        composer.endReplaceGroup()
                        CollageLayoutPicker(
                            uiState.rational,
                            onRationalChange,
                            layoutCount,
                            uiState.layoutIndex,
                            onLayoutIndexChange,
                            composer,
                            0
                        )
                    }
                }
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModelLazy = (target as Grid2WorkLayoutFragment).viewModelLazy
                    val uiState = (viewModelLazy.value as Grid2WorkViewModel).uiStateLive
                        .observeAsState(composer, 0).value as Grid2UiState?
                    if (uiState != null) {
                        val viewModel = viewModelLazy.value as Grid2WorkViewModel
                        composer.startReplaceGroup(5004770)
                        val onLayoutChange = composer.cache(composer.changedInstance(viewModel)) {
                            LayoutCallReference(
                                1, viewModel, Grid2WorkViewModel::class.java, "changeLayout", "changeLayout(I)V", 0,
                                16
                            )
                        } as (Int) -> Unit
                        composer.endReplaceGroup()
                        Grid2LayoutPicker(uiState.selectedLayout, onLayoutChange, composer, 0)
                    }
                }
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val argProActivity = target as ProActivity
                    val dispatcher = argProActivity.onBackPressedDispatcher
                    composer.startReplaceGroup(5004770)
                    val onBack = composer.cache(composer.changedInstance(dispatcher)) {
                        BackPressReference(
                            0, dispatcher, OnBackPressedDispatcher::class.java, "onBackPressed",
                            "onBackPressed()V", 0, 9
                        )
                    } as () -> Unit
                    composer.endReplaceGroup()
                    val proState = argProActivity.proViewModel.preferences
                        .collectAsState(EmptyCoroutineContext, composer, 0, 0).value
                    composer.startReplaceGroup(5004770)
                    val onFirstAction = composer.cache(composer.changedInstance(argProActivity)) {
                        ProActivityAction(argProActivity, 1)
                    } as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val onSecondAction = composer.cache(composer.changedInstance(argProActivity)) {
                        ProActivityAction(argProActivity, 2)
                    } as () -> Unit
                    composer.endReplaceGroup()
                    ProScreen(onBack, proState, onFirstAction, onSecondAction, composer, 0)
                    // Both remembered states are keyed on false, so they are computed once per
                    // composition lifetime and never recomputed on recomposition.
                    composer.startReplaceGroup(1849434622)
                    // Ask for exit confirmation at most once per day, unless the user turned it off
                    val confirmExit = composer.cache(false) {
                        // Confirmation is skipped when the stored confirmation time falls on
                        // today's date in the system zone. The default time of 0 is the epoch, so
                        // a first run always asks while the setting is on.
                        val shouldConfirm =
                            if (argProActivity.sharedPreferences.getBoolean("allow_pro_exit_confirmation", true)) {
                                Instant.ofEpochMilli(
                                    argProActivity.sharedPreferences
                                        .getLong("last_pro_exit_confirmation_time", 0L)
                                ).atZone(ZoneId.systemDefault())
                                    .toLocalDate() != LocalDate.now()
                            } else {
                                false
                            }
                        mutableStateOf(shouldConfirm)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    val exitDialogVisible = composer.cache(false) {
                        mutableStateOf(false)
                    }
                    composer.endReplaceGroup()
                    // While confirmExit is true the back press is intercepted and only shows the
                    // dialog; once it turns false, back goes to the dispatcher as normal.
                    val backHandlerEnabled = confirmExit.value
                    composer.startReplaceGroup(5004770)
                    val onBackIntercepted = composer.cache(false) {
                        StateAction(exitDialogVisible, 3)
                    } as () -> Unit
                    composer.endReplaceGroup()
                    // The value 48 is the changed mask passed to BackHandler, so it can skip work
                    // when its inputs have not changed.
                    BackHandler(backHandlerEnabled, onBackIntercepted, composer, 48, 0)
                    // The dismiss action receives both states, so it can hide the dialog and
                    // update whether later back presses are confirmed.
                    if (exitDialogVisible.value) {
                        composer.startReplaceGroup(-1746271574)
                        val onDismissRequest = composer.cache(composer.changedInstance(argProActivity)) {
                            ProExitDismissAction(argProActivity, confirmExit, exitDialogVisible, 0)
                        } as () -> Unit
                        composer.endReplaceGroup()
                        Dialog(
                            onDismissRequest,
                            DialogProperties(true, true, false),
                            rememberComposableLambda(
                                -304968690, true,
                                ProExitDialogContent(1, argProActivity, confirmExit, exitDialogVisible), composer, 54
                            ) as (Composer, Int) -> Unit,
                            composer,
                            432,
                            0
                        )
                    }
                }
            }
            5 -> {
                // This branch is not composable: both arguments are ints, joined as "a:b". For
                // example, 3 and 7 give "3:7".
                val argSeekBarEntry = (p1 as Number).toInt()
                val argSeekBarExit = (p2 as Number).toInt()
                (target as MutableState<String>).value = "$argSeekBarEntry:$argSeekBarExit"
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModelLazy = (target as StitchWorkOrientationFragment).viewModelLazy
                    val uiState = (viewModelLazy.value as StitchWorkViewModel).uiStateLive
                        .observeAsState(composer, 0).value as StitchUiState?
                    if (uiState != null) {
                        // The picker is told whether any images exist, so orientation choices can
                        // depend on an empty stitch.
                        val hasImages = !(uiState.images as Collection<*>).isEmpty()
                        val viewModel = viewModelLazy.value as StitchWorkViewModel
                        composer.startReplaceGroup(5004770)
                        val onOrientationChange = composer.cache(composer.changedInstance(viewModel)) {
                            OrientationCallReference(
                                1, viewModel, StitchWorkViewModel::class.java, "changeOrientation",
                                "changeOrientation(Lcom/dornenex/breadcollage/domain/entities/StitchWorkEntity\$Orientation;)V",
                                0, 5
                            )
                        } as (StitchWorkEntity.Orientation) -> Unit
                        composer.endReplaceGroup()
                        StitchOrientationPicker(uiState.orientation, hasImages, onOrientationChange, composer, 0)
                    }
                }
            }
        }
    }
}
