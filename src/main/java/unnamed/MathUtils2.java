/*
 * Small float and int helpers for points, clamping, modulo and interpolation.
 */
package unnamed;

import android.graphics.PointF;

public abstract class MathUtils2 {
    public static final PointF ZERO = new PointF();

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static float clampFloat(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampInt(int i) {
        return Math.max(0, Math.min(255, i));
    }

    /**
     * Both arguments are truncated to int, then the remainder takes the divisor's sign:
     * floorMod(-7.9, 3) uses -7 and 3 and gives 2; a divisor between -1 and 1 truncates to 0 and
     * throws ArithmeticException.
     */
    public static int floorMod(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        return i - (i2 * (((i ^ i2) >= 0 || i % i2 == 0) ? i3 : i3 - 1));
    }

    public static float lerp(float f, float f2, float f3) {
        return Utils.scaleAndOffset(f2, f, f3, f);
    }
}
