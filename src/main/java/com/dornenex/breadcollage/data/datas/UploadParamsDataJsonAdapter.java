/*
 * Reads and writes UploadParamsData as a JSON object with the keys uploadToken and path. One
 * String adapter serves both keys. fromJson skips unknown keys, fails on an explicit null for
 * either key, and fails after the object ends if either key never appeared. toJson writes
 * uploadToken then path.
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


public final class UploadParamsDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public UploadParamsDataJsonAdapter(Moshi moshi) {
        // selectName returns 0 for uploadToken, 1 for path and -1 for anything else, which matches
        // the branches below.
        this.options = JsonReader.Options.of("uploadToken", "path");
        JsonAdapter adapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "uploadToken");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String uploadToken = null;
        String path = null;
        // Keys may arrive in any order. A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (i == 0) {
                // Although this adapter was requested under the name uploadToken, it is also used
                // for path.
                String readUploadToken = (String) stringAdapter.fromJson(reader);
                if (readUploadToken == null) {
                    throw Util.unexpectedNull("uploadToken", "uploadToken", reader);
                }
                uploadToken = readUploadToken;
            } else if (i == 1) {
                String readPath = (String) stringAdapter.fromJson(reader);
                if (readPath == null) {
                    throw Util.unexpectedNull("path", "path", reader);
                }
                path = readPath;
            }
        }
        reader.endObject();
        // uploadToken is checked first, so if both keys are absent the error names uploadToken.
        if (uploadToken == null) {
            throw Util.missingProperty("uploadToken", "uploadToken", reader);
        }
        if (path == null) {
            throw Util.missingProperty("path", "path", reader);
        }
        return new UploadParamsData(uploadToken, path);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        UploadParamsData data = (UploadParamsData) obj;
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes both keys in the constructor's order; unknown input keys are not preserved.
        writer.beginObject();
        writer.name("uploadToken");
        stringAdapter.toJson(writer, data.uploadToken);
        writer.name("path");
        stringAdapter.toJson(writer, data.path);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UploadParamsData)";
    }
}
