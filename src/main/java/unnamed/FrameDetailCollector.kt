package unnamed

import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailViewModel

class FrameDetailCollector(
    private val viewModel: FrameDetailViewModel
) {
    /**
     * Suspends for as long as the frame flow keeps emitting.
     */
    suspend fun collect() {
        viewModel.frame.collect(FrameDetailUpdater(viewModel))
    }
}
