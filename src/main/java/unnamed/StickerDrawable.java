/*
 * Draws a sticker drawable in the coordinate space set by the inherited matrix, with an optional
 * second drawable centred over it. Alpha reads and writes go straight to the wrapped drawable, so
 * they also change what any other holder of that drawable shows.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that shows one drawable at its intrinsic size, placed by the inherited matrix.
 * clearDrawable, when set, is drawn centred over it (the frame filter's clear mark).
 */
public class StickerDrawable extends TransformableDrawable {
    public Drawable drawable;
    public Drawable clearDrawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public final int getAlpha() {
        return this.drawable.getAlpha();
    }

    public final void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void draw(Canvas canvas) {
        // The save and restoreToCount pair keeps the matrix concat from reaching later drawing on
        // the same canvas.
        int saveCount = canvas.save();
        canvas.concat(this.matrix);
        int width = this.drawable.getIntrinsicWidth();
        int height = this.drawable.getIntrinsicHeight();
        this.drawable.setBounds(0, 0, width, height);
        this.drawable.draw(canvas);
        Drawable clear = this.clearDrawable;
        if (clear != null) {
            int clearWidth = clear.getIntrinsicWidth();
            int clearHeight = clear.getIntrinsicHeight();
            // Integer centring: a 101 px sticker with a 40 px mark gives left 30, so an odd
            // difference leans half a pixel left. A mark wider than the sticker gets a negative
            // offset and overhangs on both sides.
            int left = (width - clearWidth) / 2;
            int top = (height - clearHeight) / 2;
            clear.setBounds(left, top, left + clearWidth, top + clearHeight);
            clear.draw(canvas);
        }
        canvas.restoreToCount(saveCount);
    }
}
