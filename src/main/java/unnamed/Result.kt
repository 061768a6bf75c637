package unnamed

/**
 * Outcome of a repository call or use case: [SuccessResult] with its value, or [Failure2] with the
 * error that stopped it.
 */
sealed class Result<out T>
