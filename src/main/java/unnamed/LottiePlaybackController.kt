/*
 * Starts or continues a Lottie animation when asked to play. If playback is requested, visible and
 * not yet marked as playing, it first resets the animatable to a start progress based on the
 * playback direction. It then records the request in the shared playing state and, if still
 * playing, starts the configured composition from the current progress.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable

class LottiePlaybackController(
    private val shouldPlay: Boolean,
    private val isVisible: Boolean,
    private val animatable: LottieAnimatable,
    private val composition: LottieComposition?,
    private val iterations: Int,
    private val restart: Boolean,
    private val speed: Float,
    private val playingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (shouldPlay && !playingState.value && isVisible) {
            val previousComposition = animatable.composition
            animatable.f()
            val play = animatable.speed

            // Both branches reduce to a negative speed, so reverse playback starts at 1 and
            // forward playback at 0.
            val progress = if (
                play < 0f && previousComposition == null ||
                previousComposition != null && play < 0f
            ) 1f else 0f

            animatable.d(animatable.composition, progress, progress != animatable.progress)
        }
        // This is set even when shouldPlay is false, so the reset above runs again on the next
        // start.
        playingState.value = shouldPlay
        if (shouldPlay) {
            val progress = animatable.progress
            animatable.a(
                composition,
                animatable.c(),
                iterations,
                restart,
                speed,
                progress,
                1,
            )
        }
    }
}
