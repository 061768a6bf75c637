package unnamed

import androidx.core.graphics.BlendModeCompat

/**
 * A placed sticker as the editors store it: its source, centre as fractions of the sticker
 * canvas, alpha in 0..1, rotation in degrees, width as a fraction of the canvas width, flips and
 * blend mode.
 */
data class PlaceholderImage(
    val container: ImageSource2?,
    val xPercent: Float,
    val yPercent: Float,
    val alpha: Float,
    val rotation: Float,
    val scale: Float,
    val flippedHorizontally: Boolean,
    val flippedVertically: Boolean,
    val blendMode: BlendModeCompat?
)
