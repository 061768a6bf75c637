/*
 * Builds string cache keys from an image URI: kind 0 gives a key only for android.resource URIs
 * and null otherwise, and any other kind returns the URI's value field.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;

public final class CacheKeyGenerator implements StringFormatter {
    public final int kind;

    public CacheKeyGenerator(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.StringFormatter
    public final String format(Object obj, DispatcherContext dispatcherContext) {
        switch (this.kind) {
            case 0: {
                ImageUri uri = (ImageUri) obj;
                if (ObjectsUtil.objectEquals(uri.scheme, "android.resource")) {
                    Configuration configuration = dispatcherContext.getContext().getResources().getConfiguration();
                    Bitmap.Config[] configs = ImageConfigs.ALL;
                    // Appends the night-mode bits of uiMode (mask 48), so one resource gets ":32"
                    // in night mode and ":16" in day mode and is keyed separately.
                    return uri + ":" + (configuration.uiMode & 48);
                }
                return null;
            }
            default:
                return ((ImageUri) obj).value;
        }
    }
}
