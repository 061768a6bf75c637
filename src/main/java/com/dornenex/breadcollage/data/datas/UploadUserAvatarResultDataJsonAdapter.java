/*
 * Reads and writes UploadUserAvatarResultData as a JSON object with the single key headImg.
 * fromJson skips unknown keys, fails on an explicit null, and fails after the object ends if
 * headImg never appeared. toJson writes that one key.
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


public final class UploadUserAvatarResultDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public UploadUserAvatarResultDataJsonAdapter(Moshi moshi) {
        // selectName returns 0 for headImg and -1 for every other key.
        this.options = JsonReader.Options.of("headImg");
        this.stringAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "headImg");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String headImg = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (i == 0) {
                // The last occurrence of a repeated headImg key wins.
                String readHeadImg = (String) stringAdapter.fromJson(reader);
                if (readHeadImg == null) {
                    throw Util.unexpectedNull("headImg", "headImg", reader);
                }
                headImg = readHeadImg;
            }
        }
        reader.endObject();
        // headImg can be null here only when the key was absent, since an explicit null already
        // threw inside the loop.
        if (headImg != null) {
            return new UploadUserAvatarResultData(headImg);
        }
        throw Util.missingProperty("headImg", "headImg", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        UploadUserAvatarResultData uploadUserAvatarResultData = (UploadUserAvatarResultData) value;
        if (uploadUserAvatarResultData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Only headImg is written, so keys that fromJson skipped do not survive a round trip.
        writer.beginObject();
        writer.name("headImg");
        stringAdapter.toJson(writer, uploadUserAvatarResultData.headImg);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UploadUserAvatarResultData)";
    }
}
