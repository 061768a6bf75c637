/*
 * Pushes each emitted value into the Frame tab's state flow as its frame list, leaving every other
 * field of the state as it was.
 */
package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Collector of the Frame tab's frame list (EnterFrameContinuation): each list the selected
 * category's pipeline emits becomes the tab's frames.
 */
class EnterFrameBlock(private val viewModel: HomeFrameViewModel) : suspend (Any?) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: HomeFrameViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableState as MutableStateFlow<BannerState>
        // Only the frames change (bit 9).
        state.update {
            // The mask 0x7fff and 0x200.inv() is 0x7dff, all fifteen low bits set except bit 9.
            // The emitted value must be a List, or the cast throws.
            BannerState.copy(it, null, null, null, null, null, null, false, value as List<*>, null, false, false, 0x7fff and 0x200.inv())
        }
    }
}
