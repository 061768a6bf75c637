package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a WorkFlowJob for this view model's category and the given sticker on the repository's
 * dispatcher, suspending until it finishes.
 */
class FrameWorkStickerRefresh(private val viewModel: FrameWorkStickerViewModel, private val stickerId: Long) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: FrameWorkStickerViewModel, stickerId: Long, completion: Continuation<*>?) : this(viewModel, stickerId)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshSticker(stickerId)
}

suspend fun FrameWorkStickerViewModel.refreshSticker(stickerId: Long) {
    val repo = this.repository
    CoroutineLauncher.runInContext(
        repo.dispatcher,
        WorkFlowJob(repo, this.categoryId, stickerId, null)
    )
}
