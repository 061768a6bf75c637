package unnamed

import android.util.Size
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import kotlinx.coroutines.launch

/**
 * The scroll editor's picker result (the picked images are loaded and added to the work) and its
 * window insets (see [onApplyWindowInsets]).
 */
class ScrollWorkContent(private val activity: ScrollWorkActivity) :
    ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {

    override fun onActivityResult(result: ActivityResult) {
        val uris = ActivityResultData.uris(result)
        if (uris.isEmpty()) return
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            LoadScrollBitmapsCoroutine(viewModel, uris, Size(IMAGE_SIZE, IMAGE_SIZE))
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The top bar and the tab bar pad themselves for the status and navigation bars (their
        // composables read the insets), so the insets go on unconsumed; the root only keeps clear
        // of a side display cutout.
        val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
        v.updatePadding(left = cutout.left, right = cutout.right)
        return insets
    }

    private companion object {
        /** Picked images are loaded at most this size on each side. */
        const val IMAGE_SIZE = 1080
    }
}

@Composable
fun ScrollWorkForegroundContent(activity: ScrollWorkActivity) {
    val viewModel = activity.viewModel
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Only page count and aspect ratio are read, so other state fields don't affect this call's
    // arguments.
    val pageState = state.value as ScrollPageState
    ScrollWorkForeground(pageState.pageCount, pageState.aspectRatio, modifier = Modifier.fillMaxSize())
}
