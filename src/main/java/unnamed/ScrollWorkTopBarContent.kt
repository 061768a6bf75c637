package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity

@Composable
fun AnimatedVisibilityScope.ScrollWorkTopBarContent(
    valueState: MutableState<DialogState?>,
    activity: ScrollWorkActivity,
    selectedState: MutableState<Any?>
) {
    // A local copy of the dialog state is kept; DialogStateSync is relaunched whenever the outer
    // value changes.
    val dialogState = activity.run {
        remember {
            mutableStateOf<DialogState?>(valueState.value)
        }
    }.also { state: MutableState<DialogState?> ->
        val currentValue = valueState.value
        val syncEffect = remember(valueState) {
            DialogStateSync(valueState, state, null)
        }
        LaunchedEffect(currentValue, syncEffect)
    }
    val windowInsetsController = activity.run {
        remember {
            // Requires binding to be set before composition; a null binding throws.
            WindowCompat.getInsetsController(window, binding!!.root)
        }
    }
    // Nothing is drawn until a dialog state exists; returning early skips the remaining remembers
    // in this pass.
    val dialogState2 = dialogState.value ?: return
    val toggleStateAction = remember(valueState) {
        ToggleStateAction(valueState, 13)
    }
    // Rebuilt when the activity, dialog state or selection changes, so it never works on a stale
    // state.
    val deleteColumnAction = remember(activity, dialogState2, selectedState) {
        ActionTask(25, activity, dialogState2, selectedState)
    }
    ScrollWorkPreview(
        onToggleOverlap = toggleStateAction,
        dialogState = dialogState2,
        onDeleteColumn = deleteColumnAction,
        onStatusBarVisible = remember(windowInsetsController) {
            FunctionSwitch(windowInsetsController, 7)
        },
        modifier = Modifier.fillMaxSize()
    )
}
