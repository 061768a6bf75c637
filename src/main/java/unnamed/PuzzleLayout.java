/*
 * The constructor copies the given RectF and builds the outline from that copy, and every getter
 * below reads that same copy, so later changes to the caller's rectangle do not move the cell.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * One cell of a collage layout, in view pixels: the rectangle a photo fills, and its outline as a
 * path (the photo is clipped to it while the layout animates).
 */
public final class PuzzleLayout {
    public final RectF bounds;
    /**
     * Built only in the constructor; changing bounds in place afterwards does not move the path.
     */
    public final Path path = new Path();

    public PuzzleLayout(RectF bounds) {
        this.bounds = new RectF(bounds);
        this.path.addRect(this.bounds, Path.Direction.CW);
    }

    public final RectF getBounds() {
        return this.bounds;
    }

    public final Path getPath() {
        return this.path;
    }

    public final float left() {
        return this.bounds.left;
    }

    public final float top() {
        return this.bounds.top;
    }

    public final float right() {
        return this.bounds.right;
    }

    public final float bottom() {
        return this.bounds.bottom;
    }

    public final float centerX() {
        return this.bounds.centerX();
    }

    public final float centerY() {
        return this.bounds.centerY();
    }

    public final float width() {
        return this.bounds.width();
    }

    public final float height() {
        return this.bounds.height();
    }

    /**
     * RectF.contains counts the left and top edges as inside but the right and bottom as outside,
     * so a point on an edge shared by two cells hits only one of them.
     */
    public final boolean contains(float x, float y) {
        return this.bounds.contains(x, y);
    }
}
