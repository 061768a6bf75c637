/*
 * Builds a new ArrayMap on every call and reads preferences each time; optional headers are left
 * out while their value is null, while platform and version are always sent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function0;

/**
 * The header provider of HeaderInterceptor: asked for every request, so a token saved after the
 * client was built is sent from then on. Sends the app token ("app_token", saved by
 * AppTokenSaver) and the device id ("app_device_id") when there are, and the platform and app
 * version.
 */
public final class RequestHeaders implements Function0<ArrayMap<String, String>> {
    public final Context context;
    public final SharedPreferences preferences;

    public RequestHeaders(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public ArrayMap<String, String> invoke() {
        ArrayMap<String, String> headers = new ArrayMap<>();
        // A missing key gives null and no header; a saved empty string would still be sent.
        String token = preferences.getString("app_token", null);
        if (token != null) {
            headers.put("token", token);
        }
        String deviceId = preferences.getString("app_device_id", null);
        if (deviceId != null) {
            headers.put("device-id", deviceId);
        }
        headers.put("platform", "android");
        // The version is looked up from the package manager on every request.
        headers.put("version", versionName());
        return headers;
    }

    /**
     * Falls back to an empty string when versionName is null or the package is not found, so the
     * version header is always present.
     */
    private String versionName() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
