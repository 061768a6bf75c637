package unnamed

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel

/**
 * Feeds every load state of the list into the Grid1 frame view model.
 */
class FlowCollectTask(
    private val source: FrameListState,
    private val viewModel: Grid1WorkFrameViewModel,
) {

    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        source.values.collect(Grid1WorkFrameUpdater(viewModel, null) as suspend (Any?) -> Unit)
    }
}
