/*
 * Runs two collections side by side inside one coroutineScope, which returns only when both finish
 * or the caller is cancelled. One watches list.values for failures; the other watches list.flow
 * for item lists. Both write into the view model's shared FrameState through update, and each
 * one's mask keeps every field except its own, so neither overwrites the other's changes.
 */
package unnamed

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collects the selected category's frames into the frame panel's state, and the list's load
 * failures as its error. In the first category the selected frame, once listed, becomes the
 * frame list's scroll target.
 */
class FrameListCollectTask(
    private val list: FrameListState,
    private val viewModel: FrameWorkFrameViewModel,
    private val isFirstCategory: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(list: FrameListState, viewModel: FrameWorkFrameViewModel, isFirstCategory: Boolean, completion: Continuation<*>?) :
        this(list, viewModel, isFirstCategory)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableState as MutableStateFlow<FrameState>
        coroutineScope {
            // Launched so the error watch runs alongside the item collection below, which suspends
            // for as long as the list keeps emitting.
            launch {
                list.values.collect { value ->
                    val error = (value as StickerState2).throwable()
                    // A state with no throwable writes nothing, so a later successful refresh
                    // leaves the last error in place.
                    if (error != null) {
                        // Mask 0x5fff has every bit set except bit 13, so only error is replaced.
                        state.update { FrameState.copy(it, null, null, null, null, null, null, null, null, error, 0x5fff) }
                    }
                }
            }
            list.flow.collect { value ->
                val items = value as List<*>
                // The selection is read when each list arrives. A later change of selection does
                // not rerun this check until the next emission.
                val selectedId = viewModel.selectedFrameIdState.value as Long?
                val scrollTarget = if (isFirstCategory && items.any { (it as FrameItem2).id == selectedId }) selectedId else null
                // Only the items change (bit 7); the scroll target too when the selected frame is listed.
                val mask = if (scrollTarget != null) 0x7fff and 0x80.inv() and 0x40.inv() else 0x7fff and 0x80.inv()
                // Example: with selected id 5 in the first category and a list containing id 5,
                // the mask is 0x7f3f, so items and itemScrollTargetId become the new list and 5.
                // Otherwise the mask is 0x7f7f, which replaces items only and leaves the scroll
                // target as it was.
                state.update { FrameState.copy(it, null, null, null, null, scrollTarget, items, null, null, null, mask) }
            }
        }
    }
}
