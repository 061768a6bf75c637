/*
 * Draws a path filled with a linear or radial gradient whose colors, start point, end point,
 * opacity and optional blur are keyframe animations. The constructor creates each animation,
 * registers this object as its listener so any change invalidates the drawable, and adds it to the
 * layer. setContents collects the path elements. drawWithEffect merges those paths under the
 * matrix, takes a shader from a per-type cache keyed by animation progress, applies blur and
 * alpha, and draws. applyTransform reports the merged bounds padded by one pixel.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public final class GradientContent implements ImageEffect, ValueChangeListener, ContentElement {

    /**
     * When true, drawWithEffect returns before touching the path or paint.
     */
    public final boolean hidden;
    public final ImageSource drawable;
    /**
     * The value 1 selects a linear gradient; any other value selects a radial one.
     */
    public final int fillType;
    public final KeyframeValueAnimation opacity;
    public final KeyframeListAnimation colors;
    public final KeyframeListAnimation startPoint;
    public final KeyframeListAnimation endPoint;
    /**
     * Keyed by cacheKey() widened to long; a shader is built only on a cache miss and then reused
     * for the same key.
     */
    public final LongSparseArray linearShaderCache = new LongSparseArray();
    public final LongSparseArray radialShaderCache = new LongSparseArray();
    public final Path path = new Path();
    public final AlphaPaint paint = new AlphaPaint(1, 0);
    public final RectF bounds = new RectF();
    /**
     * Holds the path elements collected by setContents, and is merged into path on each draw and
     * bounds call.
     */
    public final ArrayList contours = new ArrayList();
    public final int cacheSize;
    public KeyframeValueAnimation blurRadius;
    /**
     * Compared with the current blur radius so that a new BlurMaskFilter is created only when the
     * value changes.
     */
    public float lastBlurRadius = 0.0f;

    public GradientContent(ImageSource imageSource, CompositionInfo composition, LayerBase layerBase, GradientFillSpec fill) {
        fill.getClass();
        this.hidden = fill.hidden;
        this.drawable = imageSource;
        this.fillType = fill.gradientType;
        this.path.setFillType(fill.fillType);
        // Sets the shader cache resolution to one step per frame. For example, 320 frames
        // gives cacheSize 320.
        this.cacheSize = (int) composition.getDurationFrames();
        KeyframeAnimation colorsAnim = (KeyframeListAnimation) fill.colors.createAnimation();
        this.colors = (KeyframeListAnimation) colorsAnim;
        colorsAnim.addUpdateListener(this);
        layerBase.addAnimation(colorsAnim);
        KeyframeAnimation opacityAnim = (KeyframeValueAnimation) fill.opacity.createAnimation();
        this.opacity = (KeyframeValueAnimation) opacityAnim;
        opacityAnim.addUpdateListener(this);
        layerBase.addAnimation(opacityAnim);
        KeyframeAnimation startAnim = (KeyframeListAnimation) fill.startPoint.createAnimation();
        this.startPoint = (KeyframeListAnimation) startAnim;
        startAnim.addUpdateListener(this);
        layerBase.addAnimation(startAnim);
        KeyframeAnimation endAnim = (KeyframeListAnimation) fill.endPoint.createAnimation();
        this.endPoint = (KeyframeListAnimation) endAnim;
        endAnim.addUpdateListener(this);
        layerBase.addAnimation(endAnim);
        // The blur animation exists only when the layer has a blur effect; otherwise blurRadius
        // stays null and the paint's mask filter is left untouched.
        if (layerBase.getBlurEffect() != null) {
            KeyframeAnimation blurAnim = (KeyframeValueAnimation) ((AnimatableFloat) layerBase.getBlurEffect().blurriness).createAnimation();
            this.blurRadius = (KeyframeValueAnimation) blurAnim;
            blurAnim.addUpdateListener(this);
            layerBase.addAnimation(blurAnim);
        }
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List oldContents, List newContents) {
        // Only the new contents are scanned; matching path elements are appended without clearing
        // earlier ones.
        for (int i = 0; i < newContents.size(); ++i) {
            ContentElement content = (ContentElement) newContents.get(i);
            if (content instanceof PathElement) {
                this.contours.add((PathElement) content);
            }
        }
    }

    @Override
    public final void applyTransform(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i = 0; i < this.contours.size(); ++i) {
            this.path.addPath(((PathElement) this.contours.get(i)).getPath(), matrix);
        }
        // Bounds are taken in transformed coordinates and grown by 1 on each side, e.g. left 10
        // and right 20 become 9 and 21.
        this.path.computeBounds(rectF, false);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    // Shader cache key built from the rounded progress of the start point, end point and colors.
    public final int cacheKey() {
        // Example with cacheSize 320 and progress 0.5, 0.25 and 0: the rounded values are 160, 80
        // and 0, so key is 17*31*160 = 84320, then 84320*31*80 = 209113600; the zero factor is
        // skipped so it does not reset the key to 0.
        int startRounded = Math.round(this.startPoint.progress * (float)this.cacheSize);
        int endRounded = Math.round(this.endPoint.progress * (float)this.cacheSize);
        int colorRounded = Math.round(this.colors.progress * (float)this.cacheSize);
        int key = 17;
        if (startRounded != 0) {
            key = 17 * 31 * startRounded;
        }
        if (endRounded != 0) {
            key = key * 31 * endRounded;
        }
        if (colorRounded != 0) {
            key = key * 31 * colorRounded;
        }
        return key;
    }

    @Override
    public final void drawWithEffect(Canvas canvas, Matrix matrix, int parentAlpha, ColorFilterWrapper colorFilterWrapper) {
        if (this.hidden) {
            return;
        }
        this.path.reset();
        for (int i = 0; i < this.contours.size(); ++i) {
            this.path.addPath(((PathElement) this.contours.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(this.bounds, false);
        Shader shader;
        if (this.fillType == 1) {
            long key = this.cacheKey();
            shader = (LinearGradient) this.linearShaderCache.get(key);
            if (shader == null) {
                PointF startPointVal = (PointF) this.startPoint.getValue();
                PointF endPointVal = (PointF) this.endPoint.getValue();
                ColorStops colorsVal = (ColorStops) this.colors.getValue();
                float[] positions = null;
                int[] colorsArr;
                // A gradient needs at least two colors, so a single color is repeated at positions
                // 0 and 1 to give a solid fill.
                if (colorsVal.colors.length < 2) {
                    colorsArr = new int[]{colorsVal.colors[0], colorsVal.colors[0]};
                    positions = new float[]{0.0f, 1.0f};
                } else {
                    colorsArr = colorsVal.colors;
                    positions = colorsVal.positions;
                }
                LinearGradient gradient = new LinearGradient(startPointVal.x, startPointVal.y, endPointVal.x, endPointVal.y, colorsArr, positions, Shader.TileMode.CLAMP);
                this.linearShaderCache.put(key, gradient);
                shader = gradient;
            }
        } else {
            long key = this.cacheKey();
            shader = (RadialGradient) this.radialShaderCache.get(key);
            if (shader == null) {
                PointF startPointVal = (PointF) this.startPoint.getValue();
                PointF endPointVal = (PointF) this.endPoint.getValue();
                ColorStops colorsVal = (ColorStops) this.colors.getValue();
                float[] positions = null;
                int[] colorsArr;
                if (colorsVal.colors.length < 2) {
                    colorsArr = new int[]{colorsVal.colors[0], colorsVal.colors[0]};
                    positions = new float[]{0.0f, 1.0f};
                } else {
                    colorsArr = colorsVal.colors;
                    positions = colorsVal.positions;
                }
                float centerX = startPointVal.x;
                float centerY = startPointVal.y;
                // The radius is the distance from start to end, e.g. (0,0) to (3,4) gives 5;
                // RadialGradient rejects a radius that is not positive, so 0 becomes 0.001.
                float radius = (float) Math.hypot(endPointVal.x - startPointVal.x, endPointVal.y - startPointVal.y);
                if (radius <= 0.0f) {
                    radius = 0.001f;
                }
                RadialGradient gradient2 = new RadialGradient(centerX, centerY, radius, colorsArr, positions, Shader.TileMode.CLAMP);
                this.radialShaderCache.put(key, gradient2);
                shader = gradient2;
            }
        }
        // The local matrix is set on every draw because cached shaders are reused while the matrix
        // may change.
        shader.setLocalMatrix(matrix);
        this.paint.setShader((Shader) shader);
        if (this.blurRadius != null) {
            float blurRadiusVal = (Float) this.blurRadius.getValue();
            // A zero radius removes the mask filter; a non-zero radius equal to the last value
            // keeps the existing filter.
            if (blurRadiusVal == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (blurRadiusVal != this.lastBlurRadius) {
                this.paint.setMaskFilter(new BlurMaskFilter(blurRadiusVal, BlurMaskFilter.Blur.NORMAL));
            }
            this.lastBlurRadius = blurRadiusVal;
        }
        // Opacity runs 0 to 100 and scales the parent alpha, e.g. 50 with parent 200 gives 100
        // before clamping.
        float opacityVal = ((Integer) this.opacity.getValue()).intValue() / 100.0f;
        this.paint.setAlpha(PaintUtils.clampAlpha((int) (opacityVal * (float)parentAlpha)));
        if (colorFilterWrapper != null) {
            // The color filter receives opacity on a 0–255 scale, e.g. 50 gives 127.
            colorFilterWrapper.applyTo((int) (opacityVal * 255.0f), (AlphaPaint) this.paint);
        }
        canvas.drawPath(this.path, this.paint);
    }
}
