/*
 * Loads the source of the picked GridItem, wraps it as a UserSticker and appends it to the end of
 * frameLayerStates in the view model's state flow. A failure is published through mutableSaveEvent
 * instead, and the state is left untouched.
 */
package unnamed

import com.dornenex.breadcollage.app.work.FrameWorkViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The frame editor's sticker job: loads the picked [sticker] and places it on top of the frame's
 * layers; a sticker that cannot be loaded posts its error and leaves the frame as it is.
 */
class FrameStickerTask(private val viewModel: FrameWorkViewModel, private val sticker: GridItem) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: FrameWorkViewModel, sticker: GridItem, completion: Continuation<*>?) : this(viewModel, sticker)

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading runs in the caller's coroutine and suspends it until the result is known.
        when (val result = loadStickerSource(viewModel.application, sticker)) {
            is SuccessResult -> {
                // The loaded value is wrapped twice: first by createPlaceholderImage, then as a
                // UserSticker layer.
                val item = UserSticker(createPlaceholderImage(result.value))
                // A null state stays null, so a sticker loaded before the frame exists is dropped.
                // Mask 0x19 keeps the photos, the filter and its intensity.
                viewModel.stateFlow.update { state ->
                    state?.let { FrameWorkEntity.copy(it, null, it.frameLayerStates + item, null, 0f, 0x19) }
                }
            }
            is Failure2 -> viewModel.mutableSaveEvent.value = result.error
        }
    }
}
