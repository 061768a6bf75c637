/*
 * A suspend lambda that answers whether any categories of one data type are stored; it only
 * delegates to FilterRepository.hasCategories, which is true when the DAO's count is above zero.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Whether filter categories of a data type are stored (the category list's "has items"). */
class FilterCategoryCountCheck(private val repository: FilterRepository, private val dataType: Int) : suspend () -> Boolean {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(repository: FilterRepository, dataType: Int, completion: Continuation<*>?) : this(repository, dataType)

    override suspend fun invoke(): Boolean = repository.hasCategories(dataType)
}
