package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun FrameListViewModel.load(workViewModel: FrameWorkStickerViewModel) {
    // With mode off an empty list is sent; with mode on the first image is skipped.
    combine(images, mode) { images, mode ->
        if (mode) images.drop(1) else emptyList()
    }
        .collectLatest { workViewModel.loadImages(it) }
}
