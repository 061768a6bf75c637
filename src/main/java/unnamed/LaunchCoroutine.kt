/*
 * Suspends until the tile repository's grid DAO finishes launchProcess.
 */
package unnamed

private suspend fun launchCoroutine(repository: TileRepository) {
    repository.run {gridDao.launchProcess()}
}
