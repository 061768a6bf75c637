/*
 * Loads a frame, decodes the given images at sizes derived from the frame's slots, and publishes a
 * new state to the view model. A failed frame lookup or decode sets the empty event and returns
 * without touching the state.
 */
package unnamed

import android.net.Uri
import android.util.Size
import com.dornenex.breadcollage.app.work.FrameWorkViewModel
import kotlinx.coroutines.flow.update

suspend fun MergeJob(
    frameId: Long?,
    viewModel: FrameWorkViewModel,
    uris: List<Uri>,
    canvasSize: Size,
) {
    // Long.MIN_VALUE means the frame is loaded for the first image instead of by id
    val frameResult = if (frameId == Long.MIN_VALUE) {
        viewModel.repository.loadFrameForImage(uris.first())
    } else {
        // A null frameId reaches this branch, and the !! throws.
        viewModel.repository.loadFrame(frameId!!)
    }
    val frame = when (frameResult) {
        is Result.Failure -> {
            viewModel.mutableEmptyEvent.value = Unit
            return
        }

        is Result.Success -> frameResult.value
    }
    // Every target size computed below falls back to this fitted size.
    val fittedSize = ScaleInputImagesJob(canvasSize, frame.size)
    val decodedBitmapsResult = runCatching {
        // Each uri index takes the rect of the largest-area ImageSlot with that index, scaled by
        // the fitted size. For example, a 0.5 by 0.25 rect with a fitted size of 1000x800 gives
        // 500x200.
        viewModel.application.loadBitmapsOrThrow(
            data = uris,
            sizes = uris.indices.map { index ->
                val size = frame.items
                    .filterIsInstance<ImageSlot>()
                    .filter { it.index == index }
                    .maxByOrNull { it.rect.width() * it.rect.height() }
                    ?.rect
                    ?.let { rect ->
                        Size(
                            (rect.width() * fittedSize.width).toInt(),
                            (rect.height() * fittedSize.height).toInt(),
                        )
                    }
                size ?: fittedSize
            },
            fillModes = uris.map { FillMode.FILL },
        )
    }
    // runCatching turns any exception from decoding into the empty event instead of propagating
    // it.
    val decodedBitmaps = decodedBitmapsResult.getOrElse {
        viewModel.mutableEmptyEvent.value = Unit
        return
    }
    // update may run this lambda more than once under contention, so it builds the state only from
    // its inputs.
    viewModel.stateFlow.update {
        val imageSlots = buildList<ImageModelInfo?> {
            val modelInfos = uris.mapIndexed { index, uri ->
                ImageModelInfo(uri, checkNotNull(decodedBitmaps[index]))
            }
            addAll(modelInfos)
            // Pads the slots with nulls up to frame.count. For example, 2 uris and a count of 4
            // add two nulls. Extra uris are kept.
            if (size < frame.count) {
                repeat(frame.count - size) {
                    add(null)
                }
            }
        }
        val filterIntensity = frame.filterDetail?.intensity ?: 1f
        val appliedFilter = frame.filterDetail
        val isFilterApplied = appliedFilter != null
        val newState = FrameWorkState(
            imageSlots,
            frame,
            frame.items.map { item ->
                when (item) {
                    is ImageSlot -> ImageLayer(
                        drawableStartIndex = imageSlots.getOrNull(item.index),
                        drawableEndIndex = item,
                    )

                    is PlaceholderSlot -> ImageItem(
                        positionState = item,
                        image = item.image,
                    )
                }
            },
            appliedFilter,
            filterIntensity,
            isFilterApplied,
        )
        // The export reads the finished state first, then only frameLayerStates is replaced.
        newState.copy(
            frameLayerStates = CollageExporter2.export(viewModel.application, newState)
        )
    }
}
