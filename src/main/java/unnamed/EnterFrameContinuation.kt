/*
 * Coroutine body that first marks the frame through the repository on the repository's dispatcher,
 * then collects the pipeline's flow, passing each value to an EnterFrameBlock on the same view
 * model.
 */
package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class EnterFrameContinuation(
    val viewModel: HomeFrameViewModel, val frameId: Long, val pipeline: FrameListState) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: HomeFrameViewModel, frameId: Long, pipeline: FrameListState, completion: Continuation<*>?) :
        this(viewModel, frameId, pipeline)

    override suspend fun invoke(p1: CoroutineScope) {
        val vm = viewModel
        val x = vm.repository
        val ho1 = MarkFrameCategoryChecked(x, frameId)
        // withContext suspends until marking finishes, so collection only starts after it; collect
        // then suspends until the flow completes.
        withContext(x.dispatcher) { ho1() }

        @Suppress("UNCHECKED_CAST")
        pipeline.flow.collect(EnterFrameBlock(vm, null) as suspend (Any?) -> Unit)
    }
}
