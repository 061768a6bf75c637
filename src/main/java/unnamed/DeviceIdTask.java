/*
 * Reads the device id from the callback source. A non-empty id other than "0" is saved under
 * device_id and the task stops. Otherwise the task reposts itself after 15 seconds, so handler
 * must be set before the first run.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

public final class DeviceIdTask implements Runnable {
    public Handler handler;

    @Override
    public final void run() {
        String did = ((DeviceIdSource) NpthHolder.callback.source).getDeviceId();
        if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
            SharedPreferences.Editor edit = ((SharedPreferences) NpthHolder.getInstance().preferences).edit();
            edit.putString("device_id", did).apply();
            "[DeviceIdTask] did is ".concat(String.valueOf(did));
            return;
        }
        // no usable id yet, retry later
        this.handler.postDelayed(this, 15000);
    }
}
