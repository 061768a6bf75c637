/*
 * Collects a frame detail view model's frame flow and turns each non-null frame into a preview
 * status on that same view model.
 */
package unnamed

import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FrameDetailCollector(
    private val viewModel: FrameDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    suspend fun collect() {
        // The cast assumes the flow only emits FrameItem2 values or null, and collect suspends
        // until the flow completes or the caller is cancelled.
        @Suppress("UNCHECKED_CAST")
        (viewModel.frame as kotlinx.coroutines.flow.Flow<FrameItem2?>).collect(FrameDetailUpdater(viewModel))
    }

    /**
     * The scope argument is unused, so running this as a coroutine block only starts the
     * collection.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()
}

/** Shows each loaded frame's preview, at the frame's own ratio (9:16 without one), as the page's content. */
class FrameDetailUpdater(private val viewModel: FrameDetailViewModel) : FlowCollector<FrameItem2?> {
    override suspend fun emit(value: FrameItem2?) {
        // Null emissions are skipped and leave the previous status in place.
        val frame = value ?: return
        viewModel.mutableStatus.value = PreviewImage(frame.bigPreviewImageUrl, if (frame.hasValidSize) frame.aspectRatio else 9f / 16f)
    }
}
