package unnamed

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel

internal class FrameWorkFrameCollector(
    private val model: FrameListState,
    private val vm: FrameWorkFrameViewModel,
) {

    suspend fun collect() {
        // Suspends while the frame flow is collected, with null passed as the second argument.
        model.frame.collectInto(FrameUpdateAction(vm, null))
    }

}
