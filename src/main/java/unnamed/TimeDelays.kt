package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine

/** Lightweight time helpers with consistent semantics. */
object TimeDelays {
    /** Suspends until the calling coroutine is cancelled. */
    @JvmStatic
    suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine {}

    /** Delay for [ms] milliseconds; no-op when non-positive. */
    @JvmStatic
    suspend fun delay(ms: Long) {
        if (ms <= 0L) return
        suspendCancellableCoroutine<Unit> { cont ->
            // Long.MAX_VALUE never schedules a resume.
            if (ms < Long.MAX_VALUE) {
                // With no delay scheduler in the interceptor, the default scheduler is used.
                delayFrom(cont.context).scheduleResumeAfterDelay(ms, cont)
            }
        }
    }

    @JvmStatic
    fun delayFrom(ctx: CoroutineContext): DelayScheduler =
        ctx[ContinuationInterceptor] as? DelayScheduler ?: defaultDelayScheduler

    /** Rounds [duration] up to whole milliseconds; zero when non-positive. */
    @JvmStatic
    fun toDelayMillis(duration: Duration): Long =
        if (duration.isPositive()) (duration + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds else 0L
}
