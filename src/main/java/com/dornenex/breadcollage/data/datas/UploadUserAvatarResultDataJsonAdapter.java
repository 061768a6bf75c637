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
 * Only headImg is read and other keys are skipped. Both a JSON null and an absent key raise
 * errors.
 */
public final class UploadUserAvatarResultDataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public UploadUserAvatarResultDataJsonAdapter(Moshi moshi) {
        this.options = Options.of("headImg");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "headImg");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        reader.beginObject();
        String headImg = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (i == 0) {
                String readHeadImg = (String) stringAdapter.fromJson(reader);
                if (readHeadImg == null) {
                    throw Util.unexpectedNull("headImg", "headImg", reader);
                }
                headImg = readHeadImg;
            }
        }
        reader.endObject();
        // If headImg was read, the instance is returned; otherwise the code falls through to the
        // missing-property error.
        if (headImg != null) {
            return new UploadUserAvatarResultData(headImg);
        }
        throw Util.missingProperty("headImg", "headImg", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        // Null is rejected here; nullSafe() is needed to write null.
        UploadUserAvatarResultData uploadUserAvatarResultData = (UploadUserAvatarResultData) value;
        if (uploadUserAvatarResultData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("headImg");
        stringAdapter.toJson(writer, uploadUserAvatarResultData.headImg);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Utils.newBuilderWithCapacity(48, "GeneratedJsonAdapter(UploadUserAvatarResultData)");
    }
}
