package unnamed;

import android.graphics.Paint;

/**
 * Shared paint instance, so it must not be reconfigured per use.
 */
public abstract class PaintHolder {
    // anti-aliased paint with bitmap filtering
    public static final Paint paint = new Paint(3);
}
