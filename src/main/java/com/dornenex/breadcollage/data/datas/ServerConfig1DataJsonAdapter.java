/*
 * Reads and writes ServerConfig1Data as a JSON object of three ints: popupType is required, while
 * isEnableAd and payPageShowType may be omitted. fromJson clears one bit of a mask for each
 * optional key it reads. If both were read it calls the plain constructor. Otherwise it calls the
 * constructor that takes the mask, looked up once by reflection and cached, so the omitted keys
 * take their defaults. toJson always writes all three keys.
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


public final class ServerConfig1DataJsonAdapter extends JsonAdapter {
    public volatile Constructor cachedConstructor;
    /**
     * A single int adapter serves all three fields.
     */
    public final JsonAdapter intAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("popupType", "isEnableAd", "payPageShowType");

    public ServerConfig1DataJsonAdapter(Moshi moshi) {
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.<Annotation>emptySet(), "popupType");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // 0 is only a placeholder for an absent key; payPageShowType starts from the same
            // boxed 0.
            Integer isEnableAd = 0;
            reader.beginObject();
            Integer payPageShowType = isEnableAd;
            Integer popupType = null;
            // Bit 1 stands for isEnableAd and bit 2 for payPageShowType, and a set bit means that
            // parameter uses its default. Bit 0, for popupType, is never cleared.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                payPageShowType = (Integer) this.intAdapter.fromJson(reader);
                                if (payPageShowType == null) {
                                    throw Util.unexpectedNull("payPageShowType", "payPageShowType", reader);
                                }
                                mask &= -5;
                            }
                        } else {
                            isEnableAd = (Integer) this.intAdapter.fromJson(reader);
                            if (isEnableAd == null) {
                                throw Util.unexpectedNull("isEnableAd", "isEnableAd", reader);
                            }
                            mask &= -3;
                        }
                    } else {
                        // popupType clears no bit because it has no default; its absence is caught
                        // after the loop.
                        popupType = (Integer) this.intAdapter.fromJson(reader);
                        if (popupType == null) {
                            throw Util.unexpectedNull("popupType", "popupType", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 with bits 1 and 2 cleared is -7, so both optional keys were present.
            if (mask == -7) {
                if (popupType == null) {
                    throw Util.missingProperty("popupType", "popupType", reader);
                }
                return new ServerConfig1Data(popupType.intValue(), isEnableAd.intValue(), payPageShowType.intValue());
            }
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                Class cls = Integer.TYPE;
                // Three int fields plus the int mask, then the marker argument, which is passed as
                // null.
                constructor = ServerConfig1Data.class.getDeclaredConstructor(cls, cls, cls, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            if (popupType == null) {
                throw Util.missingProperty("popupType", "popupType", reader);
            }
            // Example: with only popupType and isEnableAd present, mask is -3; bit 2 is still set,
            // so the constructor drops the placeholder 0 and uses the default payPageShowType.
            return (ServerConfig1Data) constructor.newInstance(popupType, isEnableAd, payPageShowType, Integer.valueOf(mask), null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ServerConfig1Data data = (ServerConfig1Data) value;
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("popupType");
        this.intAdapter.toJson(writer, Integer.valueOf(data.getPopupType()));
        writer.name("isEnableAd");
        this.intAdapter.toJson(writer, Integer.valueOf(data.isEnableAd()));
        writer.name("payPageShowType");
        this.intAdapter.toJson(writer, Integer.valueOf(data.getPayPageShowType()));
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ServerConfig1Data)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
