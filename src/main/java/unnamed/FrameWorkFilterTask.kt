/*
 * Feeds each frame list emission to a FilterCollector; collectLatest cancels unfinished handling
 * when a newer value arrives.
 */
package unnamed

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FrameListState.runFrameWorkFilterTask(viewModel: FrameWorkFilterViewModel) {
    flow.collectLatest(FilterCollector(viewModel))
}
