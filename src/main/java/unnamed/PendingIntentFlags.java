/*
 * Holds FLAG_MUTABLE on API level 31 and newer, else 0, for OR-ing into PendingIntent flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag =
            Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
}
