/*
 * Forwards the view model's work-state loaded flag to onWorkLoaded along with three Compose
 * states; collectLatest cancels a still-running call when a newer state arrives, and repeated
 * equal flags are not filtered.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

private suspend fun CoroutineScope.launchScrollWork(
    activity: ScrollWorkActivity,
    fabLoadingOrEmpty: MutableState<Boolean>,
    showViewResult: MutableState<Boolean>,
    showEmpty: MutableState<Boolean>
) {
    activity.viewModel.workState
        .map { state -> state.isLoaded }
        .collectLatest { loaded ->
            activity.onWorkLoaded(loaded, fabLoadingOrEmpty, showViewResult, showEmpty)
        }
}
