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
 * Reads and writes ServerUserData; both keys must be present and non-null.
 */
public final class ServerUserDataJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("headImg", "nickname");
    public final JsonAdapter stringAdapter;

    public ServerUserDataJsonAdapter(Moshi moshi) {
        // One String adapter is shared by both fields because they have the same type.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "headImg");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        reader.beginObject();
        String headImg = null;
        String nickname = null;
        while (reader.hasNext()) {
            // Index 0 is headImg and index 1 is nickname, following the order given to Options.of.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // Any other index can only be -1, which is handled above, so no further branch is
                // needed.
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
        // headImg is checked first, so if both keys are missing the error names headImg.
        if (headImg == null) {
            throw Util.missingProperty("headImg", "headImg", reader);
        }
        if (nickname != null) {
            return new ServerUserData(headImg, nickname);
        }
        throw Util.missingProperty("nickname", "nickname", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        ServerUserData data = (ServerUserData) value;
        // Null is rejected; use nullSafe() to emit JSON null.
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
        return Utils.newBuilderWithCapacity(36, "GeneratedJsonAdapter(ServerUserData)");
    }
}
