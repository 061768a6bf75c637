/*
 * Suspends until the repository's source finishes loading, then returns that result.
 */
package unnamed

internal suspend fun UserRepository.loadAwaitAction() = source.load()
