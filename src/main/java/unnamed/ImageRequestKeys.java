/*
 * Shared ExtraKey constants, each created with a default value, plus two lookups that resolve the
 * bitmap-config key and the colour-space key through CompositionLocalResolver.resolveDefault for a
 * given DispatcherContext.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ImageRequestKeys {
    public static final ExtraKey defaultKey = new ExtraKey(NoTransitionFactory.INSTANCE);
    public static final ExtraKey bitmapConfigKey = new ExtraKey(ImageConfigs.defaultConfig);
    public static final ExtraKey colorSpaceKey = new ExtraKey(null);
    public static final ExtraKey enabledKey = new ExtraKey(Boolean.TRUE);
    public static final ExtraKey emptyKey = new ExtraKey(null);

    public static final ExtraKey alternateEnabledKey = new ExtraKey(Boolean.TRUE);

    public static final ExtraKey disabledKey = new ExtraKey(Boolean.FALSE);

    public static final Bitmap.Config getBitmapConfig(DispatcherContext h) {
        // Casts the resolved value, so a value of another type stored under this key throws
        // ClassCastException.
        return (Bitmap.Config) CompositionLocalResolver.resolveDefault(h, bitmapConfigKey);
    }

    public static final ColorSpace getColorSpace(DispatcherContext h) {
        return (ColorSpace) CompositionLocalResolver.resolveDefault(h, colorSpaceKey);
    }
}
