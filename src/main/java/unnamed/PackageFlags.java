/*
 * A static holder for an empty PackageInfoFlags; calling it below API 33 fails, because that class
 * exists only from API 33 on.
 */
package unnamed;

import android.content.pm.PackageManager;

/** The flags object that PackageManager.getPackageInfo takes from API 33 on: no flags. */
public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags infoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
