package unnamed

/**
 * Generic list loading coroutine for filter or puzzle categories.
 * Dispatches to appropriate API based on list type.
 *
 * @param listType Type of list to load (0=puzzle, 1=filter)
 * @param provider DatabaseProvider with filter API service
 * @param offset Starting offset for pagination
 * @param limit Maximum items to return
 * @return List of loaded category objects (type depends on provider method)
 */
suspend fun listLoadCoroutine(
    listType: Int,
    provider: DatabaseProvider,
    offset: Int,
    limit: Int
): List<*> {
    // Both loaders get the same offset and limit. Any other listType throws IllegalStateException
    // rather than returning an empty list.
    return when (listType) {
        // Puzzle category loader
        0 -> provider.filterApi.value.getMcPuzzleCategories(offset, limit)

        // Filter category loader
        1 -> provider.filterApi.value.getFilterCategories(offset, limit)

        // Any other list type is unsupported
        else -> error("Unsupported type $listType")
    }
}
