/*
 * Reads and writes SettingEntryData as a JSON object with keys menuId, name, icon, jumpType and
 * jumpContent. menuId and name are required; icon, jumpType and jumpContent may be omitted, and
 * each one that is read clears its bit in a mask. If all three optional keys were read, fromJson
 * calls the plain constructor. Otherwise it calls a reflectively found constructor that takes the
 * mask, cached after the first lookup, so the omitted fields take their defaults. toJson always
 * writes all five keys, allowing nulls for icon and jumpContent.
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


public final class SettingEntryDataJsonAdapter extends JsonAdapter {
    public volatile Constructor cachedConstructor;
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    /**
     * Used for icon and jumpContent, whose results are never null-checked, so a JSON null is
     * stored as null.
     */
    public final JsonAdapter nullableStringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("menuId", "name", "icon", "jumpType", "jumpContent");
    /**
     * Used for name, where a null result is rejected.
     */
    public final JsonAdapter stringAdapter;

    public SettingEntryDataJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE, Collections.<Annotation>emptySet(), "menuId");
        this.stringAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "name");
        this.nullableStringAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "icon");
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.<Annotation>emptySet(), "jumpType");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Placeholder 0 passed when jumpType is absent; the mask makes the constructor use its
            // default instead.
            Integer jumpType = 0;
            reader.beginObject();
            Long menuId = null;
            String name = null;
            String icon = null;
            String content = null;
            // Bits 2, 3 and 4 stand for icon, jumpType and jumpContent, and a set bit means use
            // the default. Bits 0 and 1, for the required menuId and name, are never cleared.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // An explicit null still clears bit 4, so
                                        // {"jumpContent":null} yields a null field rather than the
                                        // default.
                                        content = (String) this.nullableStringAdapter.fromJson(reader);
                                        mask &= -17;
                                    }
                                } else {
                                    jumpType = (Integer) this.intAdapter.fromJson(reader);
                                    if (jumpType == null) {
                                        throw Util.unexpectedNull("jumpType", "jumpType", reader);
                                    }
                                    mask &= -9;
                                }
                            } else {
                                icon = (String) this.nullableStringAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        } else {
                            if ((name = (String) this.stringAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("name", "name", reader);
                            }
                        }
                    } else {
                        menuId = (Long) this.longAdapter.fromJson(reader);
                        if (menuId == null) {
                            throw Util.unexpectedNull("menuId", "menuId", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 28) is -29, meaning every optional key
            // was present.
            if (mask == -29) {
                if (menuId == null) {
                    throw Util.missingProperty("menuId", "menuId", reader);
                }
                long longValue = menuId.longValue();
                if (name != null) {
                    return new SettingEntryData(longValue, name, icon, jumpType.intValue(), content);
                }
                throw Util.missingProperty("name", "name", reader);
            }
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                Class cls = Long.TYPE;
                // The parameters are menuId, name, icon, jumpType and jumpContent, then the int
                // mask and the marker, which is passed as null.
                constructor = SettingEntryData.class.getDeclaredConstructor(cls, String.class, String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            if (menuId == null) {
                throw Util.missingProperty("menuId", "menuId", reader);
            }
            if (name != null) {
                // Example: an object without jumpType leaves mask at -1 & -5 & -17 = -21; bit 3
                // stays set, so jumpType gets its default instead of the placeholder 0.
                return (SettingEntryData) constructor.newInstance(menuId, name, icon, jumpType, content, Integer.valueOf(mask), null);
            }
            throw Util.missingProperty("name", "name", reader);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SettingEntryData data = (SettingEntryData) value;
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("menuId");
        this.longAdapter.toJson(writer, Long.valueOf(data.getMenuId()));
        writer.name("name");
        this.stringAdapter.toJson(writer, data.getName());
        writer.name("icon");
        // Writes JSON null when icon is null, unlike the name field.
        this.nullableStringAdapter.toJson(writer, data.getIcon());
        writer.name("jumpType");
        this.intAdapter.toJson(writer, Integer.valueOf(data.getJumpType()));
        writer.name("jumpContent");
        this.nullableStringAdapter.toJson(writer, data.getJumpContent());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(SettingEntryData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
