/*
 * Draws the eraser cursor: each setter stores a coordinate and redraws the view, and onDraw paints
 * a round dot plus an optional ring, both sized from the two paints' stroke widths.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Shows where the eraser touches: a round dot of the brush width at (showX, showY), with a thinner
 * soft-edge ring around it. A negative position hides it.
 */
public final class EraserOverlayView extends View {
    public final Paint strokePaint;
    public final Paint edgePaint;
    /**
     * Both coordinates start at -1, so nothing shows until a position is set.
     */
    public float showX = -1.0f;
    public float showY = -1.0f;

    public EraserOverlayView(Context context) {
        super(context);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(0x99FFFFFF);
        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setColor(0x80FFFFFF);
    }

    public final void setShowX(float x) {
        this.showX = x;
        invalidate();
    }

    public final void setShowY(float y) {
        this.showY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showX < 0 || showY < 0) {
            return;
        }
        float radius = strokePaint.getStrokeWidth() / 2;
        // With the round cap, the point becomes a disc whose diameter is the stroke width.
        canvas.drawPoint(showX, showY, strokePaint);
        float edge = edgePaint.getStrokeWidth();
        if (edge > 0) {
            // The ring's centre line sits at radius + edge/2, so its inner edge meets the dot:
            // stroke width 20 and edge 4 give a dot of radius 10 and a ring covering radii 10 to
            // 14.
            canvas.drawCircle(showX, showY, radius + edge / 2, edgePaint);
        }
    }
}
