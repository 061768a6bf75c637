/*
 * Resets a SliderStateHolder from the given index, value, flags, range and step, and clears its
 * target, toggle and last time. It then runs an update loop only when a range is set and the raw
 * value is finite. The loop runs in a context chosen by the style, and the running flag is cleared
 * in a finally block however the loop ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal class SliderStateUpdater(
    private val state: SliderStateHolder,
    private val index: Int,
    private val value: Int,
    private val enabled: Boolean,
    private val rawValue: Float,
    private val range: SliderRange?,
    private val step: Float,
    private val style: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val holder = state
        holder.setIndex(index)
        holder.valueState.value = value
        holder.enabledState.value = enabled
        holder.rawValueState.value = rawValue
        holder.targetState.value = null
        val rangeState = holder.rangeState
        rangeState.value = range
        holder.setStep(step)
        holder.toggleState.value = false
        holder.lastTimeState.value = Long.MIN_VALUE
        val running = holder.runningState
        val currentRange = range
        // With no range, no loop runs and running stays false.
        if (currentRange == null) {
            running.value = false
        } else {
            // An infinite raw value skips the loop: the step comes from limitState, and the index
            // jumps straight to value.
            if (rawValue.isInfinite()) {
                holder.setStep(holder.limitState.value)
                running.value = false
                holder.setIndex(value)
            } else {
                running.value = true
                try {
                    // Only style indices 0 and 1 are accepted. Any other throws inside the try, so
                    // the running flag is still reset.
                    val context = when (StyleIndex.of(style)) {
                        0 -> PrimaryContext
                        1 -> SecondaryContext
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val job = coroutineContext.job
                    val loop = UpdateLoop(style, job, value, index, holder)
                    // This suspends until the loop finishes. ensureActive then throws if this
                    // coroutine's job was cancelled in the meantime.
                    withContext(context, loop)
                    coroutineContext.ensureActive()
                } finally {
                    holder.setRunning(false)
                }
            }
        }
    }
}
