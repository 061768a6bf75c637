/*
 * Each time the activity reaches STARTED, runs the scroll-work launch step with the three Compose
 * states it updates.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity

private class CollectOnStartedContinuation(
    private val activity: ScrollWorkActivity,
    private val uiState: MutableState<UiState?>,
    private val flagState: MutableState<Int?>,
    private val itemsState: MutableState<List<ScrollFrameData>>,
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle cancels the block when the activity falls below STARTED, reruns it on
        // the next start, and suspends until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ScrollWorkLaunchContinuation(activity, uiState, flagState, itemsState).invoke()
        }
    }
}
