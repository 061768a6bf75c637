/*
 * Unwraps the backend's JSON envelope into the bare text of its data, so the converters can parse
 * data as if it were the whole body. transform checks the shape step by step, and parseResponse
 * wraps it for callers outside okhttp.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Every JSON answer of the backend passes through here. The backend wraps each answer as
 * {"code": 0, "msg": "...", "data": ...}: code 0 is success and data is what the API method
 * declares; any other code is an error answer, thrown as ServerCodeException with its message.
 * A body that is no such envelope passes unchanged.
 */
public final class AnalyticsConfig {
    public static final AnalyticsConfig INSTANCE = new AnalyticsConfig();
    public static final int CODE_SUCCESS = 0;

    /** The JSON text of the envelope's data ("null" when it has none). */
    public static String transform(String json) throws IOException {
        Object value;
        try {
            // nextValue reads only the first JSON value; text that is not JSON throws and is
            // returned unchanged.
            value = new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            return json;
        }
        if (!(value instanceof JSONObject) || !((JSONObject) value).has("code")) {
            return json;
        }
        JSONObject envelope = (JSONObject) value;
        // A code that is not a number, such as "abc", reads as -1 and is thrown as an error.
        int code = envelope.optInt("code", -1);
        if (code != CODE_SUCCESS) {
            throw new ServerCodeException(code, envelope.optString("msg", ""));
        }
        Object data = envelope.opt("data");
        if (data == null || data == JSONObject.NULL) {
            return "null";
        }
        if (data instanceof String) {
            // A string data is quoted again, so ok comes back as "ok" and a converter still reads
            // a JSON string.
            return JSONObject.quote((String) data);
        }
        // Objects and arrays are printed back as JSON text; for example {"code":0,"data":[1,2]}
        // gives [1,2].
        return data.toString();
    }

    /** transform for answers read outside okhttp (the upload's answer); errors are unchecked. */
    public static String parseResponse(String json) {
        try {
            return transform(json);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
