/*
 * Layer that draws a bitmap sticker. The bitmap comes from the image source by model id, or else
 * from the cached info found at construction. When the source is fixed size, the info's recorded
 * width and height, times a density factor, give the layer's size. computeBounds maps that scaled
 * rectangle through the layer transform. draw paints the bitmap under the parent matrix, and goes
 * through an offscreen compositor when a filter or shadow applies. Rects and paints are kept as
 * fields and reused across draws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Map;

public final class StickerBitmapLayer extends LayerBase {
    /**
     * Null when the source has no cache or the cache has no entry for the model id; in that case
     * computeBounds keeps the base bounds and draw paints nothing.
     */
    public final BitmapInfo bitmapInfo;
    public final AlphaPaint bitmapPaint = new AlphaPaint(3, 0);
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    public final RectF dstRectF = new RectF();
    /**
     * Set only when the model has a shadow config; it then supplies the filter used in draw
     * instead of the caller's.
     */
    public ShadowLayer colorFilterHelper;
    /**
     * The compositor and the paint below are both created on the first filtered draw and reused
     * after that.
     */
    public LayerCompositor effectRenderer;
    public LayerPaint effectPaint;

    public StickerBitmapLayer(final ImageSource imageSource,
                              final LayerModel model) {
        super(imageSource, model);

        final BitmapCache bitmapCache = imageSource.cache;
        BitmapInfo info = null;
        if (bitmapCache != null) {
            final Map<String, BitmapInfo> bitmapInfoMap = bitmapCache.getBitmapInfoMap();
            final String key = model.id;
            // Keyed by the layer model id, the same key that getBitmap uses in computeBounds and
            // draw.
            info = bitmapInfoMap.get(key);
        }
        this.bitmapInfo = info;
        final ShadowConfig shadowConfig = this.model.shadowConfig;
        if (shadowConfig != null) {
            this.colorFilterHelper = new ShadowLayer(this,
                    this,
                    shadowConfig);
        }
    }

    @Override
    public final void computeBounds(final RectF bound,
                              final Matrix parentMatrix,
                              final boolean applyRotateAndScale) {
        // The base bounds are overwritten below whenever bitmap info exists.
        super.computeBounds(bound, parentMatrix, applyRotateAndScale);
        final BitmapInfo info = this.bitmapInfo;
        if (info != null) {
            final float density = DensityUtils.getDensity();
            final ImageSource imageSource = this.imageSource;

            Bitmap decodeBitmap = null;
            // Fixed-size sources use the recorded dimensions even if the live bitmap differs; for
            // example, 100x50 at density 2 gives 0,0,200,100 before the transform.
            if (imageSource.fixedSize) {
                final int height = info.height;
                final int width = info.width;
                bound.set(0.0f,
                        0.0f,
                        (float) width * density,
                        (float) height * density);
            } else {
                final LayerModel layer = this.model;
                String sourceKey = layer.id;
                decodeBitmap = imageSource.getBitmap(sourceKey);

                // Falls back to the cached bitmap, and to the recorded size when neither bitmap
                // exists.
                if (decodeBitmap == null) {
                    if (this.bitmapInfo != null) {
                        decodeBitmap = info.bitmap;
                    }
                }

                if (decodeBitmap != null) {
                    bound.set(0.0f,
                            0.0f,
                            (float) decodeBitmap.getWidth() * density,
                            (float) decodeBitmap.getHeight() * density);
                } else {
                    final int height = info.height;
                    int width = info.width;
                    bound.set(0.0f,
                            0.0f,
                            (float) width * density,
                            (float) height * density);
                }
            }
            // Maps the local rectangle into the layer's transformed space; the parent matrix is
            // not applied here.
            this.transform.mapRect(bound);
        }
    }

    @Override
    public final void draw(Canvas canvas,
                     final Matrix parentMatrix,
                     final int alpha,
                     final ColorFilterWrapper colorFilter) {
        final LayerModel model = this.model;
        final ImageSource imageSource = this.imageSource;
        String sourceKey = model.id;
        // Looked up on each draw, so a bitmap newly loaded into the source takes precedence over
        // the cached one.
        Bitmap decodeBitmap = imageSource.getBitmap(sourceKey);
        final BitmapInfo info = this.bitmapInfo;
        if (decodeBitmap == null) {
            if (info != null) {
                decodeBitmap = info.bitmap;
            }
        }

        if (decodeBitmap != null) {
            // Recycled bitmaps are skipped because Android throws when asked to draw one.
            if (!decodeBitmap.isRecycled()) {
                if (this.bitmapInfo != null) {
                    final float density = DensityUtils.getDensity();
                    final AlphaPaint bitmapPaint = this.bitmapPaint;
                    bitmapPaint.setAlpha(alpha);
                    // A shadow helper replaces the incoming filter; without one, the caller's
                    // filter, which may be null, is used.
                    final ColorFilterWrapper colorFilterWrapper = this.colorFilterHelper == null ? colorFilter : this.colorFilterHelper.createShadowLayer(parentMatrix,
                            alpha);
                    final Rect src = this.srcRect;
                    // The whole bitmap is the source, and the destination rect decides the
                    // scaling.
                    src.set(0, 0, decodeBitmap.getWidth(), decodeBitmap.getHeight());
                    if (imageSource.fixedSize) {
                        // The destination is the recorded size times density, truncated to int;
                        // for example, width 100 at density 2.75 gives 275, and 33 at 1.5 gives
                        // 49.
                        dstRect.set(0, 0, (int) (info.width * density), (int) (info.height * density));
                    } else {
                        dstRect.set(0, 0, (int) (decodeBitmap.getWidth() * density), (int) (decodeBitmap.getHeight() * density));
                    }

                    boolean hasColorFilter = colorFilterWrapper != null;

                    if (hasColorFilter) {
                        if (effectRenderer == null) {
                            effectRenderer = new LayerCompositor();
                        }

                        if (this.effectPaint == null) {
                            this.effectPaint = new LayerPaint(1);
                        }

                        final LayerPaint paint = this.effectPaint;
                        // Reset on each draw because this paint is shared across calls.
                        paint.alpha = 255;
                        paint.colorFilterWrapper = null;
                        // The filter wrapper is rebuilt on each draw from the chosen filter and
                        // given the layer alpha.
                        final ColorFilterWrapper copy = new ColorFilterWrapper(colorFilterWrapper);
                        paint.colorFilterWrapper = copy;
                        copy.setAlpha(alpha);
                        dstRectF.set(dstRect.left, dstRect.top, dstRect.right, dstRect.bottom);
                        // The compositor gets the destination in canvas coordinates, so the rect
                        // is mapped through the parent matrix here, while the bitmap itself is
                        // drawn under the concatenated matrix.
                        parentMatrix.mapRect(dstRectF);
                        // From here on, canvas is the one the compositor returns, and the bitmap
                        // is drawn onto it.
                        canvas = effectRenderer.compose(
                                canvas,
                                dstRectF,
                                effectPaint
                        );
                    }

                    // save and concat limit the parent matrix to this bitmap, and restore undoes
                    // them.
                    canvas.save();
                    canvas.concat(parentMatrix);
                    canvas.drawBitmap(decodeBitmap, src, this.dstRect, bitmapPaint);
                    if (hasColorFilter) {
                        effectRenderer.endFrame();
                        // On status 4 the method returns at this point and skips the restore
                        // below.
                        if (effectRenderer.status == 4) {
                            return;
                        }
                    }
                    canvas.restore();
                }
            }
        }
    }
}
