/*
 * A suspend lambda for paging: each call asks FilterRepository.loadCategoryPage for the next page,
 * whose number comes from how many categories are already stored, and passes back its
 * more-may-follow flag.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Fetches and stores the next page of filter categories of a data type; true while more may follow. */
class FilterCategoryLoadTask(private val repository: FilterRepository, private val dataType: Int) : suspend () -> Boolean {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(repository: FilterRepository, dataType: Int, completion: Continuation<*>?) : this(repository, dataType)

    override suspend fun invoke(): Boolean = repository.loadCategoryPage(dataType)
}
