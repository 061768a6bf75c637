/*
 * PointF subclass that only passes its x and y to the Android base constructor.
 */
package unnamed;

import android.graphics.PointF;

public final class MutablePointF extends PointF {
    public MutablePointF(float x, float y) {
        super(x, y);
    }
}
