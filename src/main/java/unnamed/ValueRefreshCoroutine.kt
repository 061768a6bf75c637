package unnamed

/**
 * Value refresh coroutine for user content.
 * Loads a value from the repository's token source.
 *
 * @param repository UserRepository to fetch value from
 * @return Value fetch result
 */
suspend fun valueRefreshCoroutine(
    repository: UserRepository
): Any? {
    // Access the lazily created token source and load with parameter
    val tokenSource = repository.tokenSource.value
    // The argument is always 1, and the result is returned unchanged.
    return tokenSource.load(1)
}
