/*
 * Collects the frame list's load states and copies each failure into the sticker panel's state
 * flow. Values without a throwable leave the state untouched, so a later successful load does not
 * clear an error already shown.
 */
package unnamed

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Collects the sticker categories' load states; a failure becomes the panel's error. */
class CategoryStateCollector(
    private val list: FrameListState,
    private val viewModel: FrameWorkStickerViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(list: FrameListState, viewModel: FrameWorkStickerViewModel, completion: Continuation<*>?) : this(list, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast to MutableStateFlow is checked at run time; a read-only flow fails here with
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state as MutableStateFlow<StickerState>
        // Every emitted value is cast to StickerState2 to read its throwable; a value of another
        // type throws ClassCastException.
        list.values.collect { value ->
            val error = (value as StickerState2).throwable()
            if (error != null) {
                // Only the error changes (bit 8).
                state.update { StickerState.copy(it, null, null, null, null, null, null, error, 0x3ff and 0x100.inv()) }
            }
        }
    }
}
