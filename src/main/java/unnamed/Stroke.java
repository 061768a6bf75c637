/*
 * Holds one stroke: the paint and point list references stay fixed, while lastX and lastY can
 * change.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;

/**
 * One freehand stroke on a sticker: the paint it was drawn with, its points in sticker
 * coordinates, and the last point added.
 */
public final class Stroke {
    public final Paint paint;
    public final ArrayList points;
    public float lastX;
    public float lastY;

    public Stroke(Paint paint, ArrayList points, float lastX, float lastY) {
        this.paint = paint;
        this.points = points;
        this.lastX = lastX;
        this.lastY = lastY;
    }
}
