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
 * Unlocks the given sticker category (a locked one after it was paid for or its ad watched) for
 * this view model's data type.
 */
suspend fun FrameWorkStickerViewModel.loadStickerCoroutine(stickerCategoryId: Long) {
    repository.stickerDao().unlockCategory(
        categoryId,
        stickerCategoryId
    )
}
