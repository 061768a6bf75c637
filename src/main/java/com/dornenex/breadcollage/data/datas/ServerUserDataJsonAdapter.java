/*
 * Reads and writes ServerUserData as a JSON object with the required string keys headImg and
 * nickname. fromJson skips unknown keys, keeps the last value of a repeated key, rejects an
 * explicit null at once and reports an absent key after the object ends. toJson writes both keys
 * in order.
 */
package com.dornenex.breadcollage.data.datas;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;


public final class ServerUserDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("headImg", "nickname");
    public final JsonAdapter stringAdapter;

    public ServerUserDataJsonAdapter(Moshi moshi) {
        // One adapter is used for both fields.
        this.stringAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "headImg");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String headImg = null;
        String nickname = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 is a key outside the options table; skipping its name and value keeps the reader
            // aligned on the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // With two names in options, selectName yields only -1, 0 or 1, so this branch is
                // always nickname.
                if (index == 1) {
                    nickname = (String) this.stringAdapter.fromJson(reader);
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader);
                    }
                }
            } else {
                headImg = (String) this.stringAdapter.fromJson(reader);
                if (headImg == null) {
                    throw Util.unexpectedNull("headImg", "headImg", reader);
                }
            }
        }
        reader.endObject();
        // headImg is checked first, so when both keys are missing the error names headImg.
        if (headImg == null) {
            throw Util.missingProperty("headImg", "headImg", reader);
        }
        if (nickname != null) {
            return new ServerUserData(headImg, nickname);
        }
        throw Util.missingProperty("nickname", "nickname", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ServerUserData data = (ServerUserData) value;
        // A null value is refused rather than written as JSON null; nullSafe() wraps this adapter
        // to allow it.
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("headImg");
        this.stringAdapter.toJson(writer, data.headImg);
        writer.name("nickname");
        this.stringAdapter.toJson(writer, data.nickname);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ServerUserData)";
    }
}
