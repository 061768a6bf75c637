/*
 * Reads and writes ProStateData as a JSON object with the keys expiredTs and vipType, both
 * required. fromJson keeps the last value of each known key and skips unknown keys. It rejects an
 * explicit null at once and reports an absent key after the object closes; toJson writes both keys
 * in that order.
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


public final class ProStateDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    /**
     * Backed by Long.TYPE, so expiredTs values come back boxed as Long.
     */
    public final JsonAdapter longAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("expiredTs", "vipType");

    public ProStateDataJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE, Collections.<Annotation>emptySet(), "expiredTs");
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.<Annotation>emptySet(), "vipType");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Both locals are boxed so that null means the key never appeared, since 0 is a valid
        // value for each.
        Long expiredTs = null;
        Integer vipType = null;
        while (reader.hasNext()) {
            // -1 marks an unknown key; 0 and 1 follow the order of the names in options.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                expiredTs = (Long) this.longAdapter.fromJson(reader);
                if (expiredTs == null) {
                    throw Util.unexpectedNull("expiredTs", "expiredTs", reader);
                }
            } else if (index == 1) {
                vipType = (Integer) this.intAdapter.fromJson(reader);
                if (vipType == null) {
                    throw Util.unexpectedNull("vipType", "vipType", reader);
                }
            }
        }
        reader.endObject();
        // expiredTs is checked before vipType, so when both are absent the error names expiredTs.
        if (expiredTs == null) {
            throw Util.missingProperty("expiredTs", "expiredTs", reader);
        }
        long longValue = expiredTs.longValue();
        if (vipType != null) {
            return new ProStateData(longValue, vipType.intValue());
        }
        throw Util.missingProperty("vipType", "vipType", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ProStateData data = (ProStateData) value;
        // A null value is refused instead of written as JSON null; wrap this adapter with
        // nullSafe() to allow it.
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("expiredTs");
        this.longAdapter.toJson(writer, Long.valueOf(data.expiredTs));
        writer.name("vipType");
        this.intAdapter.toJson(writer, Integer.valueOf(data.vipType));
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ProStateData)";
    }
}
