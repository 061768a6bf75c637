package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class EnterFrameContinuation(
    val viewModel: HomeFrameViewModel, val frameId: Long, val pipeline: FrameListState) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val vm = viewModel
        val x = vm.repository
        val ho1 = MarkFrameCategoryChecked(x, frameId, null)
        // The category is marked checked before collection starts, so the flow sees the updated
        // state.
        withContext(x.dispatcher, ho1)

        // Suspends for as long as the pipeline flow keeps emitting.
        HeavyFlowUtils.collect(pipeline.flow, EnterFrameBlock(vm, null))
    }
}
