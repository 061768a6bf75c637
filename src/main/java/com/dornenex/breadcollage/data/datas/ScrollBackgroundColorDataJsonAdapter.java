/*
 * Reads and writes ScrollBackgroundColorData as a JSON object with keys id, colorId and color,
 * where id may be omitted and the other two are required. fromJson records in a bitmask whether id
 * was read. When it was, fromJson calls the plain three-argument constructor; when it was not, it
 * calls the constructor that also takes the bitmask, so that id takes its default. That reflective
 * constructor is looked up once and cached, and checked exceptions from it are rethrown unchanged
 * through sneakyThrow.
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

import java.lang.reflect.Constructor;


public final class ScrollBackgroundColorDataJsonAdapter extends JsonAdapter {
    /**
     * Volatile so a constructor stored by one thread is seen by others; a race only repeats the
     * lookup.
     */
    public volatile Constructor cachedConstructor;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("id", "colorId", "color");

    public ScrollBackgroundColorDataJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE, Collections.<Annotation>emptySet(), "id");
        this.stringAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "color");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Placeholder passed when id is absent; the bitmask tells the constructor to ignore
            // it.
            Long id = 0L;
            reader.beginObject();
            Long colorId = null;
            String color = null;
            // All bits set means every defaultable parameter still uses its default; bit 0 stands
            // for id, the only one here.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2 && (color = (String) this.stringAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("color", "color", reader);
                            }
                        } else {
                            if ((colorId = (Long) this.longAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("colorId", "colorId", reader);
                            }
                        }
                    } else {
                        if ((id = (Long) this.longAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        // Clears bit 0: -1 & -2 is -2, marking id as supplied.
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -2 means id was read, so the plain constructor receives all three values directly.
            if (mask == -2) {
                long idValue = id;
                if (colorId == null) {
                    throw Util.missingProperty("colorId", "colorId", reader);
                }
                long colorIdValue = colorId.longValue();
                if (color != null) {
                    return new ScrollBackgroundColorData(idValue, colorIdValue, color);
                }
                throw Util.missingProperty("color", "color", reader);
            }
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                Class cls = Long.TYPE;
                // Matches the parameters (id, colorId, color, mask, marker); the trailing marker
                // argument is passed as null.
                constructor = ScrollBackgroundColorData.class.getDeclaredConstructor(cls, cls, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            if (colorId == null) {
                throw Util.missingProperty("colorId", "colorId", reader);
            }
            if (color != null) {
                // Example: {"colorId":7,"color":"x"} leaves mask at -1, so bit 0 is set and id
                // gets its default instead of the 0 placeholder.
                return (ScrollBackgroundColorData) constructor.newInstance(id, colorId, color, Integer.valueOf(mask), null);
            }
            throw Util.missingProperty("color", "color", reader);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ScrollBackgroundColorData data = (ScrollBackgroundColorData) value;
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(data.getId()));
        writer.name("colorId");
        this.longAdapter.toJson(writer, Long.valueOf(data.getColorId()));
        writer.name("color");
        this.stringAdapter.toJson(writer, data.getColor());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ScrollBackgroundColorData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
