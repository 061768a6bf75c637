/*
 * Returns a storage directory path from the first lookup that yields a non-null path. It falls
 * back to "/sdcard/" when none does or when an exception is thrown.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.er_2;

import java.io.File;

public abstract class StoragePathUtils {
    public static String getStoragePath(Context context) {
        try {
            String path;
            if (er_2.t(context) != null) {
                path = er_2.t(context).getPath();
            } else {
                // The second lookup is given the app's private files directory path, built from
                // the package name.
                File file = er_2.t(context, "/data/data/" + context.getPackageName() + "/files/", 0);
                path = file != null ? file.getPath() : null;
            }
            if (path != null) {
                return path;
            }
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.mj.t(e);
        }
        return "/sdcard/";
    }
}
