/*
 * Drives a shadow from five keyframe animations (color, alpha, angle, distance and radius) made by
 * the factories in a ShadowConfig. Each animation is registered on the host layer and reports
 * updates to this controller, which then invalidates the invalidator layer. createShadowLayer
 * samples the current values into a ColorFilterWrapper. It maps the wrapper through the given
 * matrix and then through the inverse of the host layer's transform.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowLayerController implements AnimationListener {
    public Matrix inverseMatrix;
    public final LayerBase invalidator;
    public final LayerBase animationHost;
    public final KeyframeValueAnimation colorAnimation;
    public final KeyframeValueAnimation alphaAnimation;
    public final KeyframeValueAnimation angleAnimation;
    public final KeyframeValueAnimation distanceAnimation;
    public final KeyframeValueAnimation radiusAnimation;

    public ShadowLayerController(LayerBase invalidator, LayerBase animationHost, ShadowConfig config) {
        this.invalidator = invalidator;
        this.animationHost = animationHost;
        // The color animation is created as a KeyframeAnimation and then cast, so the factory must
        // return a KeyframeValueAnimation or construction throws.
        KeyframeAnimation animation = ((ColorFactory) config.colorFactory).create();
        this.colorAnimation = (KeyframeValueAnimation) animation;
        animation.addUpdateListener(this);
        animationHost.addAnimation(animation);
        KeyframeValueAnimation alphaAnimation = ((FloatFactory) config.alphaFactory).create();
        this.alphaAnimation = alphaAnimation;
        alphaAnimation.addUpdateListener(this);
        animationHost.addAnimation(alphaAnimation);
        KeyframeValueAnimation angleAnimation = ((FloatFactory) config.angleFactory).create();
        this.angleAnimation = angleAnimation;
        angleAnimation.addUpdateListener(this);
        animationHost.addAnimation(angleAnimation);
        KeyframeValueAnimation distanceAnimation = ((FloatFactory) config.distanceFactory).create();
        this.distanceAnimation = distanceAnimation;
        distanceAnimation.addUpdateListener(this);
        animationHost.addAnimation(distanceAnimation);
        KeyframeValueAnimation radiusAnimation = ((FloatFactory) config.radiusFactory).create();
        this.radiusAnimation = radiusAnimation;
        radiusAnimation.addUpdateListener(this);
        animationHost.addAnimation(radiusAnimation);
    }

    @Override
    public final void onAnimationUpdate() {
        this.invalidator.invalidate();
    }

    public final ColorFilterWrapper createShadowLayer(Matrix matrix, int parentAlpha) {
        // Angle in degrees converted to radians
        float floatValue = this.angleAnimation.getCurrentValue() * 0.017453292f;
        float floatValue2 = ((Float) this.distanceAnimation.getValue()).floatValue();
        float sine = (float) Math.sin(floatValue);
        // The angle runs clockwise from straight up, with dx = sin(a) * d and dy = cos(a + pi) * d
        // = -cos(a) * d. At 90 degrees with distance 10, dx is 10 and dy is about 0. At 0 degrees,
        // dx is 0 and dy is -10, which points up because screen y grows downward.
        float dx = sine * floatValue2;
        double d = 3.141592653589793d + floatValue;
        float dy = (float) Math.cos(d) * floatValue2;
        float blur = ((Float) this.radiusAnimation.getValue()).floatValue();

        int rgb = ((Integer) this.colorAnimation.getValue()).intValue();
        // Shadow alpha is scaled by the parent's alpha. An alpha value of 128 stays 128 with
        // parentAlpha 255, and becomes round(64.25) = 64 with parentAlpha 128.
        int color = Color.argb(Math.round(((Float) this.alphaAnimation.getValue()).floatValue() * parentAlpha / 255.0f),
                Color.red(rgb), Color.green(rgb), Color.blue(rgb));

        ColorFilterWrapper colorFilter = new ColorFilterWrapper();
        colorFilter.radius = 0.33f * blur;
        colorFilter.dx = dx;
        colorFilter.dy = dy;
        colorFilter.color = color;
        colorFilter.cache = null;

        colorFilter.applyMatrix(matrix);
        // The inverse matrix is allocated once and reused on later calls.
        if (this.inverseMatrix == null) {
            this.inverseMatrix = new Matrix();
        }
        // The inverse is recomputed from the host transform on every call, so it follows the
        // layer's current transform.
        this.animationHost.transform.getMatrix().invert(this.inverseMatrix);
        colorFilter.applyMatrix(this.inverseMatrix);

        return colorFilter;
    }
}
