/*
 * Static dp-to-pixel conversion using the context's display metrics; the result is a float, left
 * unrounded for the caller.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels for the device's display.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /**
     * Pixels for the given dp on the context's display, e.g. 10 dp at density 3 gives 30.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
