/*
 * Runs two collections of one list side by side inside coroutineScope. A child coroutine runs
 * FilterCategoryStateCollector for errors, while this coroutine copies each emitted list into the
 * screen state's items. coroutineScope returns only when both have ended, and a failure in either
 * cancels the other.
 */
package unnamed

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collects the selected filter category's filters into the filter panel's state (its items), and
 * the list's load failures as the panel's error.
 */
class FilterCollector(private val list: FrameListState, private val viewModel: FrameWorkFilterViewModel) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(list: FrameListState, viewModel: FrameWorkFilterViewModel, completion: Continuation<*>?) : this(list, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableState as MutableStateFlow<CategoryScreenState>
        coroutineScope {
            launch { FilterCategoryStateCollector(list, viewModel).invoke(this) }
            list.flow.collect { items ->
                // Only the items change (bit 6).
                state.update { CategoryScreenState.copy(it, null, null, null, null, items as List<*>, null, null, null, 0x1fff and 0x40.inv()) }
            }
        }
    }
}
