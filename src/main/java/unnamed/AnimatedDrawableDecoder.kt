/*
 * Decodes an image into a drawable and, when the result is an AnimatedImageDrawable, applies the
 * repeat count and animation callbacks resolved from options before wrapping it in
 * AnimatedDrawableHelper. decode fetches the drawable from loader on an IO context and then passes
 * it to applyAnimationOptions. It returns the converted image together with a flag that loader can
 * set to report that it sampled the image.
 */
package unnamed

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable

class AnimatedDrawableDecoder(
    val loader: ConvertedBody,
    val options: DispatcherContext,
    val enableAnimation: Boolean,
) : BitmapLoadable {

    override suspend fun decode(): DecodeResult {
        var isSampled = false
        // The lambda runs inside loader, so isSampled ends up true only if loader invoked it
        // during the fetch.
        var animatedDrawable = runOnIoContext { loader.getDrawable { isSampled = true } }
        animatedDrawable = applyAnimationOptions(animatedDrawable)
        return DecodeResult(
            image = animatedDrawable.toImageData(),
            isSampled = isSampled,
        )
    }

    suspend fun applyAnimationOptions(drawable: Drawable): Drawable {
        // Static drawables skip all option handling and come back unchanged.
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }

        val repeatCount = options.resolveDefault(UtilsKt.IMAGE_LOADER_ANIMATION_REPEAT)
        // -2 means no repeat count was requested
        if (repeatCount != -2) {
            drawable.repeatCount = repeatCount
        }

        val animationCallback = options.resolveDefault(UtilsKt.IMAGE_LOADER_ANIMATION_CALLBACK)
        val frameChangeUpdater = options.resolveDefault(UtilsKt.IMAGE_LOADER_ANIMATION_FRAME_CHANGE_UPDATER)

        if (animationCallback != null || frameChangeUpdater != null) {
            // Registration runs on the main dispatcher's immediate variant, so it runs at once if
            // already on the main thread; start events invoke the animation callback and end
            // events invoke the frame-change updater.
            CoroutineLauncher.runInContext(MainDispatcherHolder.dispatcher.immediate) {
                drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationStart(animated: Drawable) {
                        animationCallback?.invoke()
                    }

                    override fun onAnimationEnd(animated: Drawable) {
                        frameChangeUpdater?.invoke()
                    }
                })
            }
        }

        return AnimatedDrawableHelper(drawable, options.enableAnimation)
    }
}
