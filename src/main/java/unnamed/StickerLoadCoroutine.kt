package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The sticker panel's long press on a sticker (FrameWorkStickerViewModel.onStickerLongClick). */
class StickerLoadCoroutine(private val viewModel: FrameWorkStickerViewModel, private val stickerId: Long) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: FrameWorkStickerViewModel, stickerId: Long, completion: Continuation<*>?) : this(viewModel, stickerId)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadStickerCoroutine(stickerId)
}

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
