/*
 * Adds a unique_key string to a crash event's JSON payload, built from the numeric id found under
 * "aid" in the callback params, the session id, the crash_time from the builder's JSON and the
 * crash info. Nothing is written unless the builder has JSON, the time and id are both positive,
 * the session id is non-empty and not "0", and crashInfo.tag is non-empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CrashUniqueKeyHelper {
    public static void addUniqueKey(JsonBuilder npthJsonBuilder, CrashEvent crashEvent, CrashInfo crashInfo) {
        JSONObject jSONObject = npthJsonBuilder.json;
        if (jSONObject != null) {
            // optLong yields 0 for a missing or non-numeric crash_time, which fails the positive
            // check below.
            long optLong = jSONObject.optLong("crash_time");
            LaunchTarget launchTarget = NpthHolder.callback;
            String str = null;
            // A missing callback, or an aid that is not a String, leaves str null and parseInt at
            // 0.
            Object obj = launchTarget != null ? launchTarget.getParams().get("aid") : null;
            if (obj instanceof String) {
                str = (String) obj;
            }
            int parseInt = 0;
            if (!TextUtils.isEmpty(str)) {
                try {
                    // A non-numeric aid leaves parseInt at 0, which also blocks the key.
                    parseInt = Integer.parseInt(str);
                } catch (NumberFormatException unused) {
                    Context context = NpthHolder.appContext;
                }
            }
            String sessionId = NpthHolder.getInstance().getSessionId();
            if (optLong > 0 && parseInt > 0 && !TextUtils.isEmpty(sessionId) && !"0".equals(sessionId) && !TextUtils.isEmpty(crashInfo.tag)) {
                try {
                    // Example: id 1234, session s1 and time 1700 give android_1234_s1_1700_
                    // followed by crashInfo's string form.
                    String str2 = "android_" + parseInt + "_" + sessionId + "_" + optLong + "_" + ((Object) crashInfo);
                    JSONObject jSONObject2 = (JSONObject) crashEvent.payload;
                    // A null payload drops the key without error.
                    if (jSONObject2 != null) {
                        jSONObject2.put("unique_key", str2);
                    }
                } catch (JSONException e2) {
                    com.bytedance.sdk.component.utils.mj.t(e2);
                }
            }
        }
    }
}
