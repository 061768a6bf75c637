/*
 * Drives a per-frame callback in an endless loop, suspending on a Compose frame clock once per
 * pass; a false result from the callback is the only way out.
 */
package unnamed

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos

suspend fun FrameLoopCoroutine(
    pauseOnTooManyMissedFrames: Int,
    job: FutureHolder,
    timeBetweenFramesMillis: Int,
    timeToPauseMillis: Int,
    frameFlow: LongFunction
) {
    while (true) {
        val frameTime = when (pauseOnTooManyMissedFrames.ordinalIndex()) {
            // Only case 1 looks at the job: while it is inactive the pass uses timeToPauseMillis,
            // so a pause value of Int.MAX_VALUE moves the wait onto the infinite-animation clock.
            1 -> if (job.isActive()) timeBetweenFramesMillis else timeToPauseMillis
            else -> timeBetweenFramesMillis
        }
        val continueLoop = if (frameTime == Int.MAX_VALUE) {
            // An unbounded frame time waits on the infinite-animation clock.
            withInfiniteAnimationFrameNanos { frameFlow.invoke(it) }
        } else {
            withFrameNanos { frameFlow.invoke(it) }
        }
        if (!continueLoop) {
            return
        }
    }
}
