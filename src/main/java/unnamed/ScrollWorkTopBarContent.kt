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

/** The full-screen preview of a rendered scroll work ([valueState] holds it while it shows). */
@Composable
fun AnimatedVisibilityScope.ScrollWorkTopBarContent(
    valueState: MutableState<BitmapResult?>,
    activity: ScrollWorkActivity,
    selectedState: MutableState<Boolean>
) {
    // A local copy of the preview is kept, so the exit animation still has a bitmap to show after
    // the outer value is cleared; it follows every non-null outer value.
    val dialogState = activity.run {
        remember {
            mutableStateOf<BitmapResult?>(valueState.value)
        }
    }.also { state: MutableState<BitmapResult?> ->
        val currentValue = valueState.value
        LaunchedEffect(currentValue) {
            if (currentValue != null) {
                state.value = currentValue
            }
        }
    }
    val windowInsetsController = activity.run {
        remember {
            WindowCompat.getInsetsController(window, binding.root)
        }
    }
    // Nothing is drawn until a preview exists; returning early skips the remaining remembers
    // in this pass.
    val dialogState2 = dialogState.value ?: return
    val close = remember(valueState) {
        { valueState.value = null }
    }
    ScrollWorkPreview(
        onBack = close,
        bitmap = dialogState2,
        onCancel = close,
        // The preview's dark mode shows light system bar icons.
        onOk = remember(windowInsetsController) {
            { dark: Boolean ->
                windowInsetsController.isAppearanceLightStatusBars = !dark
                windowInsetsController.isAppearanceLightNavigationBars = !dark
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
