/*
 * Static one-line wrappers over Android window-insets calls, each passing its arguments through
 * unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int type, Insets data) {
        builder.setInsetsIgnoringVisibility(type, data);
    }

    /**
     * The bounds pair the lower and upper insets that an insets animation moves between.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    /**
     * WindowInsetsAnimation exists only from API 30, so callers must check the SDK level first.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void doNothing() {
    }

    public static void setDecorFitsSystemWindows(Window window) {
        // Always passes true, so the decor view fits system windows; this helper cannot turn that
        // off.
        window.setDecorFitsSystemWindows(true);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets data) {
        builder.setInsets(type, data);
    }

    public static void setBuilderVisible(WindowInsets.Builder builder, int type, boolean visible) {
        builder.setVisible(type, visible);
    }
}
