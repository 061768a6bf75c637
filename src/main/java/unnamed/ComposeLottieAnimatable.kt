/*
 * Drives Lottie progress from the Compose frame clock and keeps all playback state in snapshot
 * state, so readers recompose when it changes. a takes the mutator mutex, resets iteration, speed,
 * composition and progress, then loops on withFrameNanos, calling doFrame each frame until doFrame
 * reports that all iterations have played. d takes the same mutex to set composition and progress
 * directly. Because both share one MutatorMutex, a new call cancels a running one.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs

import com.airbnb.lottie.compose.LottieAnimatable

class ComposeLottieAnimatable : LottieAnimatable {
    private val isPlaying = mutableStateOf(false)
    private val iteration = mutableStateOf(1)
    private val iterations = mutableStateOf(1)
    private val isReversed = mutableStateOf(false)
    private val failure = mutableStateOf<Throwable?>(null)
    private val speedState = mutableStateOf(1f)
    private val clipToComposition = mutableStateOf(false)
    /**
     * A speed of zero counts as forward. With reverse-on-repeat, every second iteration flips.
     */
    private val direction = derivedStateOf {
        val sign = if (speedState.value >= 0f) 1f else -1f
        if (isReversed.value && iteration.value % 2 == 0) -sign else sign
    }
    private val compositionState = mutableStateOf<LottieComposition?>(null)
    private val unclippedProgress = mutableStateOf(0f)

    // Long.MIN_VALUE means that no frame has been seen yet
    private val lastFrameTime = mutableStateOf(Long.MIN_VALUE)

    private val progressState = mutableStateOf(0f)
    private val endProgress = derivedStateOf {
        if (direction.value < 0f) 0f else 1f
    }
    /**
     * The comparison follows the direction of travel, so reaching 0 while playing backward counts
     * as the end.
     */
    private val isAtEnd: State<Boolean> = derivedStateOf {
        if (direction.value >= 0) {
            progressState.value >= endProgress.value
        } else {
            progressState.value <= endProgress.value
        }
    }

    /**
     * Advances the progress by the time passed since the previous frame.
     * Returns false once all [iterations] have been played.
     */
    private fun doFrame(iterations: Int, frameNanos: Long): Boolean {
        // With no composition the frame is skipped, but the loop keeps running.
        val composition = this.composition ?: return true
        // The first frame after a reset counts as zero elapsed time, so starting never makes
        // progress jump.
        val elapsedNanos = if (lastFrameTime.value == Long.MIN_VALUE) 0L else frameNanos - lastFrameTime.value
        lastFrameTime.value = frameNanos
        // f throws whenever a failure is recorded, which ends the frame loop in a.
        f()
        f()
        // Nanoseconds become whole milliseconds by integer division before being divided by the
        // duration; for example 16,700,000 ns becomes 16.
        val progressDelta = elapsedNanos / 1000000 / composition.duration
        val directedDelta = direction.value * abs(speedState.value) * progressDelta
        // This is how far the step would carry past the end (1 going forward, 0 going backward). A
        // negative value means the step stays inside the current iteration. For example, going
        // forward from 0.95 with a delta of 0.1 gives 0.05.
        val overProgress = if (direction.value < 0f) {
            0f - (unclippedProgress.value + directedDelta)
        } else {
            unclippedProgress.value + directedDelta - 1f
        }
        if (overProgress < 0f) {
            setProgress(unclippedProgress.value.coerceIn(0f, 1f) + directedDelta)
            return true
        }
        // A long frame may skip whole iterations, and one more is added for the boundary just
        // crossed. For example, an overProgress of 2.3 gives 2 full iterations and 3 over.
        val fullIterations = (overProgress / 1f).toInt()
        val overIterations = fullIterations + 1
        // Going past the iteration limit pins progress at the end and returns false, which stops
        // the loop in a.
        if (c() + overIterations > iterations) {
            setProgress(endProgress.value)
            setIteration(iterations)
            return false
        }
        setIteration(c() + overIterations)
        val adjustedOverProgress = overProgress - fullIterations * 1f
        // direction is read after setIteration, so with reverse-on-repeat the new iteration
        // decides which end the remainder is measured from.
        setProgress(if (direction.value < 0f) 1f - adjustedOverProgress else 0f + adjustedOverProgress)
        return true
    }

    private fun setProgress(progress: Float) {
        // unclippedProgress keeps the exact value for frame arithmetic, while progressState may be
        // snapped to a frame start.
        unclippedProgress.value = progress
        var newProgress = progress
        if (clipToComposition.value) {
            val composition = this.composition
            if (composition != null) {
                // Subtracting the remainder modulo one frame's share of progress rounds progress
                // down to the start of a frame.
                val startOfFrame = progress % (1 / composition.durationFrames)
                newProgress = progress - startOfFrame
            }
        }
        this.progressState.value = newProgress
    }

    private fun setIteration(iteration: Int) {
        this.iteration.value = iteration
    }

    override suspend fun a(
        composition: LottieComposition,
        iteration: Int,
        iterations: Int,
        reverseOnRepeat: Boolean,
        speed: Float,
        initialProgress: Float,
        mode: Int,
    ) {
        // mutate makes this call exclusive with d and cancels any animation that already holds the
        // mutex.
        mutatorMutex.mutate {
            setIteration(iteration)
            this.iterations.value = iterations
            this.isReversed.value = reverseOnRepeat
            this.speedState.value = speed
            this.compositionState.value = composition
            setProgress(initialProgress)
            // This reset makes the first frame of the run measure zero elapsed time instead of the
            // gap since the last run.
            lastFrameTime.value = Long.MIN_VALUE
            setPlaying(true)
            try {
                var running = true
                while (running) {
                    running = withFrameNanos { frameNanos -> doFrame(iterations, frameNanos) }
                }
            } finally {
                // This runs on normal completion, on cancellation by another mutate, and when a
                // failure is thrown.
                setPlaying(false)
            }
        }
    }

    override suspend fun d(
        composition: LottieComposition?,
        progress: Float,
        keepPlaying: Boolean
    ) {
        mutatorMutex.mutate {
            this.compositionState.value = composition
            this.setProgress(progress)
            // isPlaying is set straight from keepPlaying here, and no frame loop is started.
            this.isPlaying.value = keepPlaying
        }
    }

    override val value: Float
        get() = progress

    override val composition: LottieComposition?
        get() = compositionState.value

    override val progress: Float
        get() = progressState.value

    override fun c(): Int = iteration.value

    override val speed: Float
        get() {
            return speedState.value
        }

    override fun f() {
        if (failure.value != null) {
            throw ClassCastException()
        }
    }

    private fun setPlaying(playing: Boolean) {
        this.isPlaying.value = playing
    }

    private val mutatorMutex = MutatorMutex()
}
