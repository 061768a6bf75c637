/*
 * Represents one corner control of the selected sticker. It draws its drawable through its own
 * matrix and passes each touch phase to an optional listener: down to onTouch, move to
 * transformSticker, up to deleteCurrentSticker. Nothing in this class sets matrix, centerX,
 * centerY or radius, so they stay at identity and zero until the owner sets them. With no listener
 * set, touches on the icon do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * A control icon drawn at one corner of the selected sticker. type 0 to 3 picks the corner
 * (top-left, top-right, bottom-left, bottom-right); radius is the touch radius around the centre.
 */
public final class StickerIcon {
    public final Drawable drawable;
    public final int type;
    public final Matrix matrix = new Matrix();
    public float centerX;
    public float centerY;
    public float scale = 1.0f;
    public float radius;
    public StickerListener iconEvent;

    public StickerIcon(Drawable drawable, int type) {
        this.drawable = drawable;
        this.type = type;
    }

    /** Draws the drawable at its intrinsic size through the matrix set by the sticker view. */
    public final void draw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(this.matrix);
        this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        this.drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public final void onTouchDown(MotionEvent event) {
        StickerListener listener = this.iconEvent;
        if (listener != null) {
            listener.onTouch(event);
        }
    }

    public final void onTouchMove(MotionEvent event) {
        StickerListener listener = this.iconEvent;
        if (listener != null) {
            listener.transformSticker(event);
        }
    }

    /**
     * A lift always goes to deleteCurrentSticker, whatever the icon's type, and the listener
     * decides what that means.
     */
    public final void onTouchUp(MotionEvent event) {
        StickerListener listener = this.iconEvent;
        if (listener != null) {
            listener.deleteCurrentSticker(event);
        }
    }
}
