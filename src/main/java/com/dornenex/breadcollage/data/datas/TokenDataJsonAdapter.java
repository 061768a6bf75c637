package com.dornenex.breadcollage.data.datas;

import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Options;
import unnamed.Util;
import unnamed.Utils;

/**
 * Reads only "token" and skips other keys. An explicit null and an absent key are both errors.
 */
public final class TokenDataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public TokenDataJsonAdapter(Moshi moshi) {
        this.options = Options.of("token");
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String token = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (i == 0) {
                String readToken = (String) stringAdapter.fromJson(reader);
                if (readToken == null) {
                    throw Util.unexpectedNull("token", "token", reader);
                }
                token = readToken;
            }
        }
        reader.endObject();
        // An empty object ends here with a missing-property error instead of building an instance
        // with a null token.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        }
        return new TokenData(token);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        // A null value is rejected; callers who need null must wrap the adapter with nullSafe().
        TokenData data = (TokenData) obj;
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("token");
        stringAdapter.toJson(writer, data.token);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Utils.newBuilderWithCapacity(31, "GeneratedJsonAdapter(TokenData)");
    }
}
