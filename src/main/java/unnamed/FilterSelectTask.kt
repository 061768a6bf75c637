/*
 * Unlocks a filter in the local database from a coroutine launched by the filter view model. It
 * reads the repository from the view model and switches to that repository's dispatcher, so the
 * DAO update runs there and not on the caller's thread.
 */
package unnamed

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The filter picked for the work (a locked one after it was paid for or its ad watched): it is
 * stored unlocked for the panel's data type, on the repository's dispatcher.
 */
class FilterSelectTask(private val viewModel: FrameWorkFilterViewModel, private val filterId: Long) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: FrameWorkFilterViewModel, filterId: Long, completion: Continuation<*>?) : this(viewModel, filterId)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        withContext(repository.dispatcher) { repository.unlock(viewModel.categoryId, filterId) }
    }
}
