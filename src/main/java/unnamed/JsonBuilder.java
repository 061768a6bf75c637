/*
 * Wraps a JSONObject and puts key-value pairs into it; an exception thrown by a put is caught and
 * not rethrown.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonBuilder {
    public final JSONObject json;

    public JsonBuilder() {
        this.json = new JSONObject();
    }

    public JsonBuilder(JSONObject jSONObject) {
        this.json = jSONObject;
    }

    public final void put(String key, Object value) {
        try {
            this.json.put(key, value);
        } catch (Exception unused) {
            Context appContext = NpthHolder.appContext;
        }
    }
}
