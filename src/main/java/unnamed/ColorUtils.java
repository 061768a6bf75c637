/*
 * Static helpers that read android.graphics.Color components by index (0 red, 1 green, 2 blue, 3
 * alpha) and fetch the named sRGB and CIE XYZ colour spaces.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

public abstract class ColorUtils {
    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    /**
     * Returns the enum position of CIE_XYZ within ColorSpace.Named, not a ColorSpace object.
     */
    public static int getCieXyzOrdinal() {
        return ColorSpace.Named.CIE_XYZ.ordinal();
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static float getRed(Color color) {
        return color.getComponent(0);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}
