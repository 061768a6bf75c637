package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity

@Composable
fun ScrollWorkContent(activity: ScrollWorkActivity) {
    val viewModel = activity.viewModel
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Only mode and aspect ratio are read, so other state fields don't affect this call's
    // arguments.
    ScrollWorkForeground(state.value.mode, state.value.aspectRatio, modifier = Modifier.fillMaxSize())
}
