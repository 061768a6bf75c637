package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Unlocks the given sticker (a locked one after it was paid for or its ad watched) for this view
 * model's data type, on the repository's dispatcher, suspending until it finishes.
 */
class FrameWorkStickerRefresh(private val viewModel: FrameWorkStickerViewModel, private val stickerId: Long) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: FrameWorkStickerViewModel, stickerId: Long, completion: Continuation<*>?) : this(viewModel, stickerId)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshSticker(stickerId)
}

suspend fun FrameWorkStickerViewModel.refreshSticker(stickerId: Long) {
    val repo = this.repository
    withContext(repo.dispatcher) { repo.stickerDao().unlock(categoryId, stickerId) }
}
