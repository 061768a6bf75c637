package unnamed

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel

/**
 * Feeds every value from the list flow into the Grid1 frame view model.
 */
class FlowCollectTask(
    private val source: FrameListState,
    private val viewModel: Grid1WorkFrameViewModel,
) {

    suspend fun run() {
        collectFlow(source.flow, Grid1WorkFrameUpdater(viewModel))
    }
}
