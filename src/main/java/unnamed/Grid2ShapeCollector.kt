/*
 * Collects the frame list state's values and runs a Grid2ShapeUpdater on the view model for each
 * one. collectLatest cancels an update still running when a newer value arrives.
 */
package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class Grid2ShapeCollector(
    private val stateHolder: FrameListState,
    private val viewModel: Grid2WorkShapeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder.values.collectLatest { state -> Grid2ShapeUpdater(viewModel, null).invoke(state, null) }
    }
}
