/*
 * Passes every item to the repository in one suspending saveAll call.
 */
package unnamed

private suspend fun batchSaveCoroutine(
    repository: FilterDao,
    items: List<*>,
) {
    repository.saveAll(items)
}
