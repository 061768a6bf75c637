/*
 * A coroutine body that hands every list emitted by list.flow to a FrameWorkFilterCollector bound
 * to the view model. It suspends for as long as the flow keeps emitting, so it ends only when the
 * flow completes or the launching scope is cancelled.
 */
package unnamed

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the filter categories; each list goes to FrameWorkFilterCollector, which stores it and
 * loads the selected (or first) category's filters.
 */
class FilterCategoryCollector(private val list: FrameListState, private val viewModel: FrameWorkFilterViewModel) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(list: FrameListState, viewModel: FrameWorkFilterViewModel, completion: Continuation<*>?) : this(list, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        list.flow.collect(FrameWorkFilterCollector(viewModel, null) as suspend (Any?) -> Unit)
    }
}
