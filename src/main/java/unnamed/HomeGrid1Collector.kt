package unnamed

import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel

class HomeGrid1Collector(
    private val flowHolder: FrameListState,
    private val viewModel: HomeGrid1ViewModel,
) {
    /**
     * Suspends until the flow completes. Every item is passed to HomeGrid1Updater.
     */
    suspend fun collect() {
        flowHolder.flow.collect(HomeGrid1Updater(viewModel))
    }
}
