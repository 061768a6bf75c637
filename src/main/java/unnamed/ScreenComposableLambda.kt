package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.window.DialogProperties
import com.dornenex.breadcollage.app.auth.AuthActivity
import com.dornenex.breadcollage.app.pro.ProActivity
import com.dornenex.breadcollage.app.profile.ChangeNameDialog
import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel
import com.dornenex.breadcollage.app.work.collage.CollageWorkLayoutFragment
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkLayoutFragment
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel
import com.dornenex.breadcollage.app.work.stitch.StitchWorkOrientationFragment
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel
import com.dornenex.breadcollage.data.datas.UserData
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * One shared lambda class serves several screens; caseIndex picks the branch, and target's type
 * must match that branch or the cast throws ClassCastException. Every branch but 5 is a screen's
 * content: the composable lambda that wraps this object calls it with its composer and changed
 * flags, and the branch's composable below runs with them.
 */
class ScreenComposableLambda(
    val target: Any?,
    val caseIndex: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        if (caseIndex == 5) {
            // This branch is not composable: both arguments are ints, joined as "a:b". For
            // example, 3 and 7 give "3:7".
            val argSeekBarEntry = (p1 as Number).toInt()
            val argSeekBarExit = (p2 as Number).toInt()
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<String>).value = "$argSeekBarEntry:$argSeekBarExit"
            return
        }
        // A composable lambda is, once compiled, a function of the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        (content() as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
    }

    private fun content(): @Composable () -> Unit = when (caseIndex) {
        0 -> { { AuthContent(target as AuthActivity) } }
        1 -> { { ChangeNameContent(target as ChangeNameDialog) } }
        2 -> { { CollageLayoutContent(target as CollageWorkLayoutFragment) } }
        3 -> { { Grid2LayoutContent(target as Grid2WorkLayoutFragment) } }
        4 -> { { ProContent(target as ProActivity) } }
        else -> { { StitchOrientationContent(target as StitchWorkOrientationFragment) } }
    }
}

@Composable
private fun AuthContent(activity: AuthActivity) {
    val dispatcher = activity.onBackPressedDispatcher
    // Each callback is remembered against its receiver, so Auth sees a stable lambda until the
    // receiver instance changes.
    val onBack: () -> Unit = remember(dispatcher) { { dispatcher.onBackPressed() } }
    val onFirstAction = remember(activity) { AuthCallback(activity, 0).asAction() }
    val onSecondAction = remember(activity) { AuthCallback(activity, 1).asAction() }
    // onResult takes an argument, unlike the no-argument actions above.
    @Suppress("UNCHECKED_CAST")
    val onResult = remember(activity) { ActionLambda(activity, 4) as (String) -> Unit }
    val signInResult = activity.viewModel.signInResult.observeAsState().value
    // Only a failed sign-in result carries an exception
    val hasSignInError = (signInResult as? Failure2)?.error != null
    // The view model is read again here so consumeSignInResult is remembered against this
    // instance.
    val model = activity.viewModel
    val onConsumeResult: () -> Unit = remember(model) { { model.consumeSignInResult() } }
    Auth(onBack, onFirstAction, onSecondAction, onResult, hasSignInError, onConsumeResult)
}

@Composable
private fun ChangeNameContent(dialog: ChangeNameDialog) {
    // A null profile or null name falls back to an empty string, so the dialog always gets
    // non-null text.
    val currentName = (dialog.viewModelLazy.value as ProfileDetailViewModel)
        .profile
        .collectAsState()
        .value
        .let { it as UserData? }
        ?.name ?: ""
    val onDismiss: () -> Unit = remember(dialog) { { DialogHelper.dismissDialog(dialog) } }
    @Suppress("UNCHECKED_CAST")
    val onNameConfirm = remember(dialog) { ActionLambda(dialog, 6) as (String) -> Unit }
    ChangeName(currentName, onDismiss, onNameConfirm)
}

@Composable
private fun CollageLayoutContent(fragment: CollageWorkLayoutFragment) {
    val viewModelLazy = fragment.collageViewModel
    val uiState = (viewModelLazy.value as CollageWorkViewModel).uiStateLive
        .observeAsState().value as CollageUiState?
    if (uiState != null) {
        val rationalViewModel = viewModelLazy.value as CollageWorkViewModel
        val onRationalChange: (android.util.Rational) -> Unit =
            remember(rationalViewModel) { { rationalViewModel.changeRational(it) } }
        // The picker only gets the number of layouts, not the list, so indices passed back must
        // stay below this size.
        val layoutCount = uiState.layouts.size
        val layoutViewModel = viewModelLazy.value as CollageWorkViewModel
        val onLayoutIndexChange: (Int) -> Unit =
            remember(layoutViewModel) { { layoutViewModel.changeLayoutIndex(it) } }
        CollageWorkLayout(
            uiState.rational,
            onRationalChange,
            layoutCount,
            uiState.layoutIndex,
            onLayoutIndexChange
        )
    }
}

@Composable
private fun Grid2LayoutContent(fragment: Grid2WorkLayoutFragment) {
    val viewModelLazy = fragment.viewModel
    val uiState = (viewModelLazy.value as Grid2WorkViewModel).uiStateLive
        .observeAsState().value
    if (uiState != null) {
        val viewModel = viewModelLazy.value as Grid2WorkViewModel
        val onLayoutChange: (Int) -> Unit = remember(viewModel) { { viewModel.changeLayout(it) } }
        Grid2WorkLayout(uiState.layout, onLayoutChange)
    }
}

@Composable
private fun ProContent(activity: ProActivity) {
    val dispatcher = activity.onBackPressedDispatcher
    val onBack: () -> Unit = remember(dispatcher) { { dispatcher.onBackPressed() } }
    val proState = activity.proViewModel.proStateWrapper.collectAsState().value
    // 1 opens the membership agreement, 2 restores purchases (or opens sign-in when signed out).
    val onAgreement = remember(activity) { ProActivityCallback(activity, 1).asAction() }
    val onRestore = remember(activity) { ProActivityCallback(activity, 2).asAction() }
    // The screen: banner, the server's products, the upgrade button, the payment methods and the
    // footer (1 the agreement, 2 restore).
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        ProActivityContentLambda(onBack, proState, onAgreement, onRestore)
    }
    // Both remembered states have no key, so they are computed once per composition lifetime and
    // never recomputed on recomposition.
    // Ask for exit confirmation at most once per day, unless the user turned it off
    val confirmExit = remember {
        // Confirmation is skipped when the stored confirmation time falls on today's date in the
        // system zone. The default time of 0 is the epoch, so a first run always asks while the
        // setting is on.
        val shouldConfirm =
            if (activity.preferences.getBoolean("allow_pro_exit_confirmation", true)) {
                Instant.ofEpochMilli(
                    activity.preferences.getLong("last_pro_exit_confirmation_time", 0L)
                ).atZone(ZoneId.systemDefault())
                    .toLocalDate() != LocalDate.now()
            } else {
                false
            }
        mutableStateOf(shouldConfirm)
    }
    val exitDialogVisible = remember { mutableStateOf(false) }
    // While confirmExit is true the back press is intercepted and only shows the dialog; once it
    // turns false, back goes to the dispatcher as normal.
    val onBackIntercepted = remember { ToggleStateAction(exitDialogVisible, 3).asAction() }
    BackHandler(confirmExit.value, onBackIntercepted)
    // The dismiss action receives both states, so it can hide the dialog and update whether later
    // back presses are confirmed.
    if (exitDialogVisible.value) {
        val onDismissRequest =
            remember(activity) { ProExitConfirmAction(activity, confirmExit, exitDialogVisible, 0).asAction() }
        Dialog(onDismissRequest, DialogProperties(true, true, false)) {
            // Leaving closes the screen; staying hides the dialog and orders the chosen product
            // with the chosen payment, and the screen stays open.
            val onLeave = remember(activity) { SwitchTask(15, activity, confirmExit).asAction() }
            val onStay =
                remember(activity) { ProExitConfirmAction(activity, confirmExit, exitDialogVisible, 1).asAction() }
            ProExitConfirmation(onCancel = onLeave, onConfirm = onStay)
        }
    }
}

@Composable
private fun StitchOrientationContent(fragment: StitchWorkOrientationFragment) {
    val viewModelLazy = fragment.viewModelLazy
    val uiState = (viewModelLazy.value as StitchWorkViewModel).stitchStateLiveData
        .observeAsState().value
    if (uiState != null) {
        // Changing the orientation removes the stickers: with stickers placed, the picker asks
        // first (StitchClearWarning).
        val hasStickers = !(uiState.stickers as Collection<*>).isEmpty()
        val viewModel = viewModelLazy.value as StitchWorkViewModel
        val onOrientationChange: (StitchOrientation) -> Unit =
            remember(viewModel) { { viewModel.changeOrientation(it) } }
        OrientationSelector(uiState.orientation, hasStickers, onOrientationChange)
    }
}

/** The project's Java actions implement the raw Function0; their result is not used. */
@Suppress("UNCHECKED_CAST")
private fun Function0<*>.asAction(): () -> Unit = this as () -> Unit
