/*
 * Runs at startup through AndroidX App Startup to prepare the shared LogManager singleton. It
 * stores a resolved context and the default shared preferences in LogManager's static fields, then
 * logs any crash stack trace saved by the previous run. After that it logs the app version and the
 * device details. The value it returns is LogManager.INSTANCE.
 */
package sdks.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.preference.PreferenceManager;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.LogManager;
import unnamed.PackageFlags;

public final class LogInitializer implements Initializer {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        var manager = LogManager.INSTANCE;
        LogManager.context = LogManager.resolveContext(context);
        // This must be set before the crash check below, because that check reads these
        // preferences.
        LogManager.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A crash stack trace stored by the previous run is logged once and then dropped
        if (LogManager.preferences.contains("sdks-log-crash-stacktrace")) {
            LogManager.log("Uncaught exception");
            String stacktrace = LogManager.preferences
                    .getString("sdks-log-crash-stacktrace", "");
            // If getString still yields null, an empty line is logged in its place.
            LogManager.log(stacktrace != null ? stacktrace : "");
            LogManager.preferences.edit()
                    .remove("sdks-log-crash-stacktrace")
                    .apply();
        }
        PackageInfo info;
        try {
            // On API 33 and above the PackageFlags overload is used; older releases pass 0 to the
            // int overload.
            info = Build.VERSION.SDK_INT >= 33 ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlags.infoFlags()) : context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is rethrown unchecked, so create fails and
            // startup stops.
            throw new IllegalStateException(e);
        }
        // A null versionName is printed as "null". PackageInfoCompat supplies the long version
        // code on every API level.
        LogManager.log("Initialize " + info.versionName + "(" + PackageInfoCompat.getLongVersionCode(info) + ")");
        LogManager.log(Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.SDK_INT);
        // App Startup keeps this return value as the initializer's result, so later lookups of
        // this initializer get the same singleton.
        return manager;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // App Startup creates ProcessLifecycleInitializer before this one.
        return Collections.singletonList(ProcessLifecycleInitializer.class);
    }
}
