package unnamed

/**
 * Item fetch coroutine with pagination.
 *
 * - Accesses the lazily created ItemLoader
 * - Calls remoteFetch with category, page and count parameters
 * - Returns the fetched result
 *
 * @param repository FrameRepository holding the ItemLoader
 * @param categoryId Category identifier for context
 * @param page Page number to fetch
 * @param pageSize Number of items per page
 * @return Remote fetch result
 */
suspend fun itemFetchCoroutine(
    repository: FrameRepository,
    categoryId: Long,
    page: Int,
    pageSize: Int
): Any? {
    // Access the lazily created ItemLoader
    val itemLoader = repository.itemLoader.value

    // Perform fetch with pagination
    return itemLoader.remoteFetch(categoryId, page, pageSize)
}
