/*
 * Holds one default background colour, built once from a packed ARGB value.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ProgressColors {
    public static final long DEFAULT_BACKGROUND;

    static {
        DEFAULT_BACKGROUND = ColorKt.Color(4291558268L);
    }
}
