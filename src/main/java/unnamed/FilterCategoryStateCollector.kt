/*
 * Watches a list's load states and copies any throwable into the view model's CategoryScreenState.
 * A state without an error leaves the screen state untouched, so this collector never clears an
 * earlier error.
 */
package unnamed

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Collects a filter list's load states; a failure becomes the filter panel's error. */
class FilterCategoryStateCollector(private val list: FrameListState, private val viewModel: FrameWorkFilterViewModel) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(list: FrameListState, viewModel: FrameWorkFilterViewModel, completion: Continuation<*>?) : this(list, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableState as MutableStateFlow<CategoryScreenState>
        list.values.collect { value ->
            val error = (value as StickerState2).throwable()
            if (error != null) {
                // Only the error changes (bit 11).
                state.update { CategoryScreenState.copy(it, null, null, null, null, null, null, null, error, 0x1fff and 0x800.inv()) }
            }
        }
    }
}
