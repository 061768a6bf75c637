/*
 * Reads and writes TokenData as a JSON object with a single key, token. fromJson skips unknown
 * keys, rejects a null token and fails if the key never appears. toJson writes the one key through
 * the same String adapter.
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


public final class TokenDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public TokenDataJsonAdapter(Moshi moshi) {
        // selectName returns 0 for token and -1 for any other key.
        this.options = JsonReader.Options.of("token");
        JsonAdapter adapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "token");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String token = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (i == 0) {
                String readToken = (String) stringAdapter.fromJson(reader);
                // An explicit null fails here, while an absent key fails after endObject. With a
                // repeated key, the last value wins.
                if (readToken == null) {
                    throw Util.unexpectedNull("token", "token", reader);
                }
                token = readToken;
            }
        }
        reader.endObject();
        // Reached with a null token only when the key never appeared, since a null value would
        // already have thrown.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        }
        return new TokenData(token);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TokenData data = (TokenData) obj;
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes exactly one key, so extra keys that fromJson skipped are not carried through a
        // read and write round trip.
        writer.beginObject();
        writer.name("token");
        stringAdapter.toJson(writer, data.token);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TokenData)";
    }
}
