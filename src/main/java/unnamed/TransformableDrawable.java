/*
 * Base for a sticker whose translation, scale and rotation all live in one Matrix; scale, rotation
 * and the mapped center are read back from its values. Several methods cast this to
 * StickerDrawable, so instances that call them must be StickerDrawable. containsPoint rotates the
 * mapped corners and the point back by the current rotation, then tests the point against the
 * corners' axis-aligned bounds. The scratch arrays and the RectF are fields reused on every call,
 * so these methods must not run on one instance from several threads at once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.core.graphics.BlendModeCompat;

public abstract class TransformableDrawable {
    /**
     * Scratch buffer for Matrix.getValues, shared by getScale and getRotation.
     */
    public final float[] matrixValues = new float[9];
    public BlendModeCompat blendMode;
    /**
     * cornerPoints, localPoint, sourceCorners, mappedCorners and bounds are scratch storage used
     * only by containsPoint.
     */
    public final float[] cornerPoints = new float[8];
    public final float[] localPoint = new float[2];
    public final float[] sourceCorners = new float[8];
    public final float[] mappedCorners = new float[8];
    public final RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();
    public ImageSource2 container;
    public boolean flippedHorizontally;
    public boolean flippedVertically;

    /**
     * Writes four x,y pairs from x bounds f and f3 and y bounds f2 and f4. A horizontal flip swaps
     * the x values and a vertical flip swaps the y values. Example (0,0,10,5): unflipped gives
     * 0,0,10,0,0,5,10,5; horizontally flipped gives 10,0,0,0,10,5,0,5.
     */
    public final void fillCorners(float[] fArr, float f, float f2, float f3, float f4) {
        // The double negation is true when flippedHorizontally is set.
        if (!(!this.flippedHorizontally)) {
            if (!this.flippedVertically) {
                fArr[0] = f3;
                fArr[1] = f2;
                fArr[2] = f;
                fArr[3] = f2;
                fArr[4] = f3;
                fArr[5] = f4;
                fArr[6] = f;
                fArr[7] = f4;
                return;
            }
            fArr[0] = f3;
            fArr[1] = f4;
            fArr[2] = f;
            fArr[3] = f4;
            fArr[4] = f3;
            fArr[5] = f2;
            fArr[6] = f;
            fArr[7] = f2;
            return;
        }
        if (!this.flippedVertically) {
            fArr[0] = f;
            fArr[1] = f2;
            fArr[2] = f3;
            fArr[3] = f2;
            fArr[4] = f;
            fArr[5] = f4;
            fArr[6] = f3;
            fArr[7] = f4;
            return;
        }
        fArr[0] = f;
        fArr[1] = f4;
        fArr[2] = f3;
        fArr[3] = f4;
        fArr[4] = f;
        fArr[5] = f2;
        fArr[6] = f3;
        fArr[7] = f2;
    }

    /**
     * fArr is the point as {x, y}; f through f4 are the untransformed bounds handed to
     * fillCorners.
     */
    public final boolean containsPoint(float[] fArr, float f, float f2, float f3, float f4) {
        Matrix matrix3 = new Matrix();
        // Rotating by minus the current rotation undoes the matrix's rotation, so the mapped
        // corners form an axis-aligned rectangle and a plain RectF test works.
        matrix3.setRotate(-this.getRotation());
        float[] sourceCorners2 = this.sourceCorners;
        fillCorners(sourceCorners2, f, f2, f3, f4);
        float[] mappedCorners2 = this.mappedCorners;
        this.matrix.mapPoints(mappedCorners2, sourceCorners2);
        float[] fArr2 = this.cornerPoints;
        matrix3.mapPoints(fArr2, mappedCorners2);
        float[] fArr3 = this.localPoint;
        matrix3.mapPoints(fArr3, fArr);
        RectF rectF = this.bounds;
        // Starting at +infinity and -infinity lets the first corner set all four edges.
        rectF.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < fArr2.length; i += 2) {
            // Corner coordinates are rounded to one decimal, so 12.34 becomes 12.3 and tiny float
            // errors from the two rotations do not move the edges.
            float round = Math.round(fArr2[i - 1] * 10.0f) / 10.0f;
            float round2 = Math.round(fArr2[i] * 10.0f) / 10.0f;
            rectF.left = round < rectF.left ? round : rectF.left;
            rectF.top = round2 < rectF.top ? round2 : rectF.top;
            rectF.right = round > rectF.right ? round : rectF.right;
            rectF.bottom = round2 > rectF.bottom ? round2 : rectF.bottom;
        }
        rectF.sort();
        return rectF.contains(fArr3[0], fArr3[1]);
    }

    public abstract void draw(Canvas canvas);

    /**
     * Intrinsic width times the matrix scale; for example, 200 at scale 1.5 gives 300.
     */
    public final float getScaledWidth() {
        return getScale(this.matrix) * ((StickerDrawable) this).drawable.getIntrinsicWidth();
    }

    /**
     * Length of the matrix's first column (values 0 and 3), which is the x-axis scale whatever the
     * rotation. For example, scale 2 rotated 90 degrees gives 0 and 2, and sqrt(0 + 4) = 2.
     */
    public final float getScale(Matrix matrix2) {
        float[] fArr = this.matrixValues;
        matrix2.getValues(fArr);
        double pow = Math.pow(fArr[0], 2.0d);
        matrix2.getValues(fArr);
        return (float) Math.sqrt(Math.pow(fArr[3], 2.0d) + pow);
    }

    /**
     * Center of the drawable's intrinsic bounds in its own coordinates; multiplying by 1.0f first
     * keeps halves, so a width of 101 gives 50.5.
     */
    public final void computeCenter(PointF pointF) {
        StickerDrawable sticker = (StickerDrawable) this;
        pointF.set((sticker.drawable.getIntrinsicWidth() * 1.0f) / 2.0f, (sticker.drawable.getIntrinsicHeight() * 1.0f) / 2.0f);
    }

    /**
     * Value 1 holds -s·sin and value 0 holds s·cos, so -atan2 returns the angle itself. For 30
     * degrees, atan2(-0.5, 0.866) is -30, and the result is 30. The result lies in (-180, 180].
     */
    public final float getRotation() {
        Matrix matrix2 = this.matrix;
        float[] fArr = this.matrixValues;
        matrix2.getValues(fArr);
        double d = fArr[1];
        matrix2.getValues(fArr);
        return (float) Math.toDegrees(-Math.atan2(d, fArr[0]));
    }

    /**
     * Maps the intrinsic center through the matrix to get the sticker's center in canvas
     * coordinates; a new PointF is returned on each call.
     */
    public final PointF getMappedCenter() {
        PointF pointF = new PointF();
        computeCenter(pointF);
        float[] fArr = new float[2];
        computeCenter(pointF);
        float[] fArr2 = {pointF.x, pointF.y};
        this.matrix.mapPoints(fArr, fArr2);
        pointF.set(fArr[0], fArr[1]);
        return pointF;
    }
}
