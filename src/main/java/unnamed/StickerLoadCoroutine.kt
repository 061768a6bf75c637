package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel

/**
 * Delegates to the repository for this view model's category, passing the duration through as
 * given.
 */
suspend fun FrameWorkStickerViewModel.loadStickerCoroutine(durationMillis: Long) {
    repository.stickerCache(
        categoryId,
        durationMillis
    )
}
