/*
 * Runs a guarded suspending body for at most one caller at a time, using an atomic flag for a
 * quick early return and a mutex for the checked section. The body's result and then a follow-up
 * flag are published to the state flow, and failures after the body are published rather than
 * thrown.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private suspend fun lockedSuspendAction(
    guard: AtomicBoolean,
    lockable: Mutex,
    predicate: suspend () -> Boolean,
    body: suspend () -> Boolean,
    stateSink: MutableStateFlow<Any?>,
    bodyFunction: suspend () -> Boolean,
    action: suspend (Boolean) -> Unit,
) {
    if (guard.get()) {
        return
    }

    lockable.withLock {
        // Checked again under the lock, since another caller may have set the flag while this one
        // waited.
        if (guard.get()) {
            return@withLock
        }
        if (!predicate()) {
            return@withLock
        }

        guard.compareAndSet(false, true)
        val result = try {
            body()
        } catch (throwable: Throwable) {
            // Clears the flag before rethrowing so later calls are not blocked.
            guard.compareAndSet(true, false)
            throw throwable
        }
        val failed = !result
        stateSink.value = if (result) {
            TrueResult
        } else {
            FalseResult
        }
        try {
            val flag = bodyFunction()
            action(flag)
            stateSink.value = if (flag) {
                PendingResult2
            } else {
                BooleanBox(body())
            }
            guard.compareAndSet(true, false)
        } catch (throwable: Throwable) {
            // The failure is published to the state flow instead of being rethrown.
            try {
                stateSink.value = if (failed) {
                    FailureBox(throwable)
                } else {
                    AppendError(throwable)
                }
            } finally {
                guard.compareAndSet(true, false)
            }
        }
    }
}
