/*
 * A suspend function object that collects holder.flow and hands each emitted value to
 * StickerLoadAction, which is built with viewModel. The call only finishes when the flow completes
 * or the caller is cancelled.
 */
package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class StickerDataLoader(private val holder: FrameListState, private val viewModel: FrameWorkStickerViewModel) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(holder: FrameListState, viewModel: FrameWorkStickerViewModel, completion: Continuation<*>?) : this(holder, viewModel)

    /**
     * The scope parameter is not used. Collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The unchecked cast makes emitted values of the wrong type fail only when
        // StickerLoadAction receives them.
        @Suppress("UNCHECKED_CAST")
        holder.flow.collect(StickerLoadAction(viewModel, null) as suspend (Any?) -> Unit)
    }
}
