package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel

/**
 * Collects the frame list source and hands each emission to a sticker load action bound to this
 * view model.
 */
suspend fun StickerDataLoader(holder: FrameListState, viewModel: FrameWorkStickerViewModel) {
    holder.source.collectWith(StickerLoadAction(viewModel, null))
}
