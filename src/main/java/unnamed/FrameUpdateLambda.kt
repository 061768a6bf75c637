package unnamed

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FrameUpdateLambda(private val holder: FrameItem2, private val viewModel: FrameWorkFrameViewModel, private val enabled: Boolean, private val timestamp: Long?) {

    /**
     * collectLatest cancels the previous FrameUpdateBlock whenever the flow emits again, so only
     * the newest value finishes processing; the coroutineScope parameter is not used.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        holder.flow.collectLatest(FrameUpdateBlock(viewModel,enabled,timestamp))
    }

}
