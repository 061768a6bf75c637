/*
 * Drag shadow that draws a given bitmap at half opacity, stretched to fill whatever canvas the
 * system provides. The shadow size comes from the source view's size times its layer's position
 * box, then widened or heightened to match the bitmap's aspect ratio, and the touch point sits at
 * the centre.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

public final class BitmapDragShadow extends View.DragShadowBuilder {
    public final Bitmap bitmap;
    public final Paint paint;
    public final Matrix matrix;
    public final BitmapTarget source;

    public BitmapDragShadow(final BitmapTarget v, final Bitmap bitmap) {
        super(v);
        this.source = v;
        this.bitmap = bitmap;
        Paint paint;
        (paint = new Paint()).setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // 127 of the 0 to 255 alpha range draws the bitmap about half transparent.
        paint.setAlpha(127);
        this.paint = paint;
        this.matrix = new Matrix();
    }

    @Override
    public final void onDrawShadow(final Canvas canvas) {
        final Matrix matrix = this.matrix;
        // The one matrix is reused on every draw, so it is reset first; otherwise the scales would
        // compound.
        matrix.reset();
        matrix.postScale(canvas.getWidth() / (float) this.bitmap.getWidth(), canvas.getHeight() / (float) this.bitmap.getHeight());
        canvas.drawBitmap(this.bitmap, matrix, this.paint);
    }

    @Override
    public final void onProvideShadowMetrics(final Point point, final Point point2) {
        final BitmapTarget source = this.source;
        final int width = source.getWidth();
        final int height = source.getHeight();
        // A missing output point or a zero-sized source falls back to the platform's default
        // metrics.
        if (point == null || point2 == null || width == 0 || height == 0) {
            super.onProvideShadowMetrics(point, point2);
            return;
        }
        final float n = width * source.getLayer().position.width();
        final float n2 = height * source.getLayer().position.height();
        final float n3 = this.bitmap.getWidth() / (float) this.bitmap.getHeight();
        // Example: a 400 by 200 box (ratio 2) with a 300 by 100 bitmap (ratio 3) keeps height 200
        // and sets width 600; a relatively wider box keeps its width and grows the height instead.
        if (n3 >= n / n2) {
            point.set((int)(n3 * n2), (int)n2);
        }
        else {
            point.set((int)n, (int)(n / n3));
        }
        // The touch point is the centre of the shadow, so a 600 by 200 shadow is held at (300,
        // 100).
        point2.set(point.x / 2, point.y / 2);
    }
}
