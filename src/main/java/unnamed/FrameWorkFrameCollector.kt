/*
 * Coroutine block that collects the frame-category list flow held in a FrameListState and hands
 * each list to a FrameUpdateBlock built from the view model, the enabled flag and the timestamp.
 * Through collectLatest, a newer list cancels the block still running for an older one.
 */
package unnamed

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FrameWorkFrameCollector(private val holder: FrameListState, private val viewModel: FrameWorkFrameViewModel, private val enabled: Boolean, private val timestamp: Long?) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(holder: FrameListState, viewModel: FrameWorkFrameViewModel, enabled: Boolean, timestamp: Long?, completion: Continuation<*>?) :
        this(holder, viewModel, enabled, timestamp)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The cast is unchecked: the flow must emit lists of FrameCategoryEntity.
        @Suppress("UNCHECKED_CAST")
        (holder.flow as kotlinx.coroutines.flow.Flow<List<FrameCategoryEntity>>).collectLatest(FrameUpdateBlock(viewModel,enabled,timestamp))
    }

}
