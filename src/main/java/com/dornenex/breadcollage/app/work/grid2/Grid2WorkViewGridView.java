/*
 * Draws the overlay above the image. It dims the regions above and below the crop frame with
 * translucent black, strokes each cell in white, then outlines the frame in a highlight colour.
 * The frame and cells come from CropLayoutCalculator, given the view's size and the layout number.
 * They are recomputed when the size changes or setLayout is called, and onDraw draws nothing until
 * they exist.
 */
package com.dornenex.breadcollage.app.work.grid2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Iterator;

import unnamed.AlphaUtils;
import unnamed.CropLayout;
import unnamed.CropLayoutCalculator;
import unnamed.DimensionUtils;

@StabilityInferred(parameters = 0)
public final class Grid2WorkViewGridView extends View {

    /**
     * Null until the view has a positive width and height, so the first draws before layout paint
     * nothing.
     */
    public CropLayout gridState;
    public int layout;
    public final Paint fillPaint;
    public final float strokeWidth;
    public final Paint strokePaint;
    public final int highlightColor;

    public Grid2WorkViewGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        int color = Color.parseColor("#FF000000");
        // For opaque black the alpha is 255 × 0.6 = 153, which gives a fill at about 60% opacity.
        float alpha = Color.alpha(color) * 0.6f;
        paint.setColor(Color.argb(AlphaUtils.roundFloatToInt(alpha), Color.red(color), Color.green(color), Color.blue(color)));
        this.fillPaint = paint;
        // The same pixel width sets the stroke and the half-stroke inset used in onDraw.
        this.strokeWidth = DimensionUtils.dpToPx(context, 2);
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(this.strokeWidth);
        this.strokePaint = paint2;
        // onDraw skips the outline if this colour is 0.
        this.highlightColor = Color.parseColor("#FFB2F444");
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this purely visual
        // overlay.
        setImportantForAccessibility(2);
    }

    public final int getLayout() {
        return this.layout;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CropLayout cropLayout = this.gridState;
        if (cropLayout != null) {
            float width = (float) this.getWidth();
            float height = (float) this.getHeight();
            Paint paint = this.strokePaint;
            // -1 is opaque white. The colour is reset on every draw because the highlight step
            // later recolours the same paint.
            paint.setColor(-1);

            RectF rectF = cropLayout.frame;
            float top = rectF.top;
            Paint paint3 = this.fillPaint;
            // Only the bands above and below the frame are dimmed. The areas to the left and right
            // of the frame are left uncovered.
            canvas.drawRect(0.0F, 0.0F, width, top, paint3);
            canvas.drawRect(0.0F, rectF.bottom, width, height, paint3);

            Iterator iterator = cropLayout.cells.iterator();
            while (iterator.hasNext()) {
                canvas.drawRect((RectF) iterator.next(), paint);
            }

            int color = this.highlightColor;
            if (color != 0) {
                paint.setColor(color);

                // A stroke is centred on its rectangle, so each edge is kept half a stroke inside
                // the view. For example, a 6px stroke moves a frame edge at 0 to 3, so the outer
                // half is not clipped.
                float stroke = this.strokeWidth / 2.0F;
                float l = rectF.left;
                if (l < stroke) l = stroke;
                float t = rectF.top;
                if (t < stroke) t = stroke;
                float r = rectF.right;
                float rm = width - stroke;
                if (r > rm) r = rm;
                float b = rectF.bottom;
                float hm = height - stroke;
                if (b > hm) b = hm;

                canvas.drawRect(l, t, r, b, paint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recalculated only for a positive size that actually changed. A zero size, as before
        // layout, keeps the old state.
        if (w > 0 && h > 0 && (w != oldw || h != oldh)) {
            this.gridState = CropLayoutCalculator.calculate(w, h, this.layout);
        }
    }

    public final void setLayout(int layout) {
        this.layout = layout;
        // Before layout the width is 0, so this only stores the layout. onSizeChanged computes the
        // grid later.
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            this.gridState = CropLayoutCalculator.calculate(this.getWidth(), this.getHeight(), layout);
        }
        // Invalidates even when nothing was recomputed, so a layout change redraws as soon as a
        // state exists.
        this.invalidate();
    }
}
