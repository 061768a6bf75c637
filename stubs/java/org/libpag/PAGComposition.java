// Stand-in for libpag's org.libpag.PAGComposition (a PAG animation made of layers; libpag renders
// it with native code that can't run here). Size and duration are fixed (720x720, 3 s). It holds
// its layers and draws the plainest picture of them, the same at every progress: white, each image
// layer's current image scaled into its bounds, each text layer's text in black.
package org.libpag;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition {
    final List<PAGLayer> layers = new ArrayList<>();

    public int width() {
        return 720;
    }

    public int height() {
        return 720;
    }

    public long duration() {
        return 3_000_000L;
    }

    /** Draws the composition scaled to width x height from the canvas origin (PAGPlayer, PAGView). */
    void draw(Canvas canvas, float width, float height) {
        canvas.save();
        canvas.scale(width / width(), height / height());
        canvas.clipRect(0, 0, width(), height());
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        for (PAGLayer layer : layers) {
            RectF bounds = layer.getBounds();
            if (layer instanceof PAGImageLayer && ((PAGImageLayer) layer).image() != null) {
                canvas.drawBitmap(((PAGImageLayer) layer).image().bitmap(), null, bounds, paint);
            } else if (layer instanceof PAGTextLayer && ((PAGTextLayer) layer).text() != null) {
                paint.setTextSize(bounds.height() / 2);
                canvas.drawText(((PAGTextLayer) layer).text(), bounds.left, bounds.centerY() + bounds.height() / 6, paint);
            }
        }
        canvas.restore();
    }
}
