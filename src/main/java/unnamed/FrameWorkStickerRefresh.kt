package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel

/**
 * Runs a WorkFlowJob for this view model's category and the given sticker on the repository's
 * dispatcher, suspending until it finishes.
 */
suspend fun FrameWorkStickerViewModel.refreshSticker(stickerId: Long) {
    val repo = this.repository
    CoroutineLauncher.runInContext(
        repo.dispatcher,
        WorkFlowJob(repo, this.categoryId, stickerId, null)
    )
}
