package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel
import kotlinx.coroutines.flow.collectLatest

 suspend fun refreshHomeFrame(
    frameFlow: FrameFlow,
    viewModel: HomeFrameViewModel
  ) {
    // collectLatest cancels the previous collection when a newer state arrives.
    frameFlow.flow.collectLatest(FrameFlowCollector(viewModel))
  }

/** The view model's launch block for [refreshHomeFrame]. */
class RefreshHomeFrameContinuation(
    private val frameFlow: FrameFlow,
    private val viewModel: HomeFrameViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(frameFlow: FrameFlow, viewModel: HomeFrameViewModel, completion: kotlin.coroutines.Continuation<*>?) :
        this(frameFlow, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        refreshHomeFrame(frameFlow, viewModel)
    }
}
