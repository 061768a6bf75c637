/*
 * No delay separates attempts.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] up to [times] times and returns its first result; each failure but the last is
 * dropped and the block tried again, the last one is thrown. Cancellation is never retried.
 */
suspend fun <T> retry(times: Int, block: suspend () -> T): T {
    // With times 3, attempts 1 and 2 may fail and retry and a third failure is thrown; times of 1
    // or less runs the block once.
    var attempt = 1
    while (true) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (attempt >= times) {
                throw e
            }
            attempt++
        }
    }
}
