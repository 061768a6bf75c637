package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Holds drawing and transform scratch state for one index: a white anti-aliased paint, three
 * matrices and reusable float buffers, all allocated once.
 */
public final class TouchSlopHelper {

    public final Paint paint;
    public final Matrix matrix;
    public final Matrix tempMatrix;
    public final Matrix inverseMatrix;
    public final float[] sourcePoints;
    public final float[] targetPoints;
    public final float[] pointBuffer;
    public final float[] pointBuffer2;
    public final int index;
    public final PointF touchPoint;

    public TouchSlopHelper(final int index) {
        final float density = Resources.getSystem().getDisplayMetrics().density;
        final Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.WHITE);
        // Stroke width scales with screen density, so density 3 gives a 6-pixel line.
        paint.setStrokeWidth(2 * density);
        new Matrix();
        this.matrix = new Matrix();
        this.tempMatrix = new Matrix();
        this.inverseMatrix = new Matrix();
        // Eight floats hold four x, y pairs, the layout Matrix.setPolyToPoly reads for up to four
        // points.
        this.sourcePoints = new float[8];
        this.targetPoints = new float[8];
        // Two-float buffers fit a single x, y point for Matrix.mapPoints.
        this.pointBuffer = new float[2];
        new PointF();
        this.pointBuffer2 = new float[2];
        this.index = index;
        this.touchPoint = new PointF();
    }
}
