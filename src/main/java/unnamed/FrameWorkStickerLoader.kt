package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collects the selected sticker category's list into the sticker panel's state (its stickers),
 * and the list's load failures as the panel's error. FrameWorkStickerViewModel cancels it when
 * another category is selected.
 */
class FrameWorkStickerLoader(
    private val list: FrameListState,
    private val workViewModel: FrameWorkStickerViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(list: FrameListState, workViewModel: FrameWorkStickerViewModel, completion: Continuation<*>?) :
        this(list, workViewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = workViewModel.state as MutableStateFlow<StickerState>
        coroutineScope {
            launch {
                list.values.collect { value ->
                    val error = (value as StickerState2).throwable()
                    if (error != null) {
                        state.update { StickerState.copy(it, null, null, null, null, null, null, error, 0x3ff and 0x100.inv()) }
                    }
                }
            }
            list.flow.collect { stickers ->
                // Only the stickers change (bit 6).
                state.update { StickerState.copy(it, null, null, null, null, stickers as List<*>, null, null, 0x3ff and 0x40.inv()) }
            }
        }
    }
}

/*
 * An earlier form of this file, written against a FrameListViewModel (images, mode) and a
 * FrameWorkStickerViewModel.loadImages that this version of the app does not have:
 *
 * internal suspend fun FrameListViewModel.load(workViewModel: FrameWorkStickerViewModel) {
 *     // With mode off an empty list is sent; with mode on the first image is skipped.
 *     combine(images, mode) { images, mode ->
 *         if (mode) images.drop(1) else emptyList()
 *     }
 *         .collectLatest { workViewModel.loadImages(it) }
 * }
 */
