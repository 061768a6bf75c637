/*
 * A suspend function object that answers whether any filters are stored for its data type and
 * category by asking the repository.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Whether filters of a data type and category are stored (the filter list's "has items"). */
class HasMoreFiltersCheck(
    private val repository: FilterRepository,
    private val dataType: Int,
    private val category: String,
    private val categoryId: Long,
) : suspend () -> Boolean {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(repository: FilterRepository, dataType: Int, category: String, categoryId: Long, completion: Continuation<*>?) :
        this(repository, dataType, category, categoryId)

    /**
     * Each call queries the repository again, so the answer reflects the store at the time of the
     * call.
     */
    override suspend fun invoke(): Boolean = repository.hasFilters(dataType, category)
}
