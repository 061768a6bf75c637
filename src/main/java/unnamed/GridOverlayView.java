/*
 * Draws a three-by-three guide grid of white stroke lines over the view's own bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;

public final class GridOverlayView extends View {
    public final Paint gridPaint;

    public GridOverlayView(Grid1WorkActivity context) {
        super(context, null);
        // Converts 2 dp to pixels for the stroke, so line thickness follows screen density.
        float lineWidth = DimensionUtils.dpToPx(context, 2);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(android.graphics.Color.WHITE);
        paint.setStrokeWidth(lineWidth);
        this.gridPaint = paint;
        setImportantForAccessibility(2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Both loops step by a third of the width, so the cells are square. On a 300 by 600 view,
        // lines fall at x 100 and 200 and at y 100 and 200. On a view shorter than two-thirds of
        // its width, the lower horizontal line lands outside the view.
        float cellWidth = width / 3.0f;

        // Draw 2 vertical lines (dividing into 3 columns)
        for (int i = 1; i <= 2; i++) {
            float x = i * cellWidth;
            canvas.drawLine(x, 0, x, height, this.gridPaint);
        }

        // Draw 2 horizontal lines, spaced by the column width
        for (int i = 1; i <= 2; i++) {
            float y = i * cellWidth;
            canvas.drawLine(0, y, width, y, this.gridPaint);
        }
    }
}
