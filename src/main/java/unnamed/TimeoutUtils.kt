/*
 * Runs a block under a time limit. setupTimeout asks the delay scheduler from the caller's context
 * to fire the timeout after timeMillis, disposes that handle when the coroutine completes, and
 * starts the block undispatched. withTimeout surfaces a timeout as TimedOutException;
 * withTimeoutOrNull returns null for its own timeout only.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object TimeoutUtils {
    @JvmStatic
    fun <T> setupTimeout(coroutine: TimeoutCoroutine, block: suspend CoroutineScope.() -> T): Any? {
        val handle = TimeDelays.delayFrom(coroutine.continuation.context)
            .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
        // Dispose the scheduled timeout once the coroutine completes.
        JobCompletion.invokeOnCompletion(coroutine, true, DisposeHandler(handle, 0))
        return UndispatchedStarts.startUndispatched(coroutine, false, coroutine, block)
    }

    @JvmStatic
    suspend fun <T> withTimeout(millis: Long, block: suspend CoroutineScope.() -> T): T {
        // A limit of zero or less fails at once, before any coroutine is created.
        if (millis <= 0L) {
            throw TimedOutException("Timed out immediately", null)
        }
        return suspendCoroutineUninterceptedOrReturn { cont ->
            setupTimeout(TimeoutCoroutine(millis, cont), block)
        }
    }

    @JvmStatic
    suspend fun <T> withTimeoutOrNull(millis: Long, block: suspend CoroutineScope.() -> T): T? {
        if (millis <= 0L) {
            return null
        }
        // Held outside the lambda so the catch can compare it with the exception's coroutine; a
        // TimedOutException from a nested timeout is rethrown.
        var coroutine: TimeoutCoroutine? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { cont ->
                val timeoutCoroutine = TimeoutCoroutine(millis, cont)
                coroutine = timeoutCoroutine
                setupTimeout(timeoutCoroutine, block)
            }
        } catch (e: TimedOutException) {
            // Only this call's own timeout yields null.
            if (e.coroutine !== coroutine) {
                throw e
            }
            return null
        }
    }
}
