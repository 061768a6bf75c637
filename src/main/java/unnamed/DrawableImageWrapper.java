/*
 * Image wrapper around a Drawable that always reports itself as not shareable. It gets its
 * dimensions from ImageConfigs and draws by delegating to the drawable. Equality and hashing
 * depend on the drawable alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImageWrapper implements ImageData {

    public final boolean isShareable() {
        return false;
    }

    public final Drawable drawable;

    public DrawableImageWrapper(Drawable drawable) {
        this.drawable = drawable;
    }

    public final int getWidth() {
        return ImageConfigs.widthOf(drawable);
    }

    public final int getHeight() {
        return ImageConfigs.heightOf(drawable);
    }

    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    public long getSize() {
        Drawable d = drawable;
        // Size is estimated at 4 bytes per pixel. Multiplying by 4L makes the product long before
        // the height is applied. For example, 100 by 50 gives 20000. A negative product, such as
        // from a dimension of -1, is clamped to 0.
        long size = ImageConfigs.widthOf(d) * ((long)4) * ImageConfigs.heightOf(d);
        return size < 0L ? 0L : size;
    }

    public String toString() {
        return "DrawableImage(" + "drawable=" + drawable + ", shareable=false)";
    }

    public int hashCode() {
        // The hash folds in the constant false, matching the shareable flag shown by toString.
        return ((drawable.hashCode() * 31) + Boolean.hashCode(false));
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawableImageWrapper) {
                DrawableImageWrapper image = (DrawableImageWrapper) other;
                return ObjectsUtil.areEqual(drawable, image.drawable);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

}
