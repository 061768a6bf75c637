/*
 * Converts DynamicFrameDetailData to and from a JSON object with userChosenImageNum, images and
 * texts, delegating the values to one int adapter and two list adapters. Reading skips unknown
 * names, rejects explicit nulls and requires userChosenImageNum. The two lists are optional. When
 * both are present the three-argument constructor is used. Otherwise a cached reflective
 * constructor takes a bitmask, and the class's defaults fill in the absent lists. Writing always
 * emits all three fields in a fixed order.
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

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;


public final class DynamicFrameDetailDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter imagesAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter textsAdapter;
    /**
     * Threads racing on the first lookup may each resolve the constructor. volatile makes the
     * cached result visible, and every lookup yields an equivalent constructor.
     */
    public volatile Constructor constructorCache;

    public DynamicFrameDetailDataJsonAdapter(Moshi moshi) {
        // The order of the names fixes the indexes that selectName returns: 0, 1 and 2.
        this.options = JsonReader.Options.of("userChosenImageNum", "images", "texts");
        Set<Annotation> annotations = Collections.<Annotation>emptySet();
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "userChosenImageNum");
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, DynamicFrameDetailData.Image.class), annotations, "images");
        this.textsAdapter = moshi.adapter(Types.newParameterizedType(List.class, DynamicFrameDetailData.Text.class), annotations, "texts");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            Integer userChosenImageNum = null;
            List images = null;
            List texts = null;
            // All bits start set. Reading images clears bit 1 and reading texts clears bit 2. Bit
            // 0 is never cleared because userChosenImageNum has no default. Both lists present
            // gives -1 & -3 & -5 = -7. Images alone leaves -3, with bit 2 still set, which sends
            // texts to its default.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown name has its name and value skipped, keeping the reader aligned
                    // on the next property.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        userChosenImageNum = (Integer) this.intAdapter.fromJson(reader);
                        if (userChosenImageNum != null) {
                            break;
                        }
                        // An explicit JSON null for a non-null property throws through
                        // Util.unexpectedNull instead of being stored.
                        throw Util.unexpectedNull("userChosenImageNum", "userChosenImageNum", reader);
                    }
                    case 1: {
                        images = (List) this.imagesAdapter.fromJson(reader);
                        if (images != null) {
                            mask &= -3;
                            break;
                        }
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                    case 2: {
                        texts = (List) this.textsAdapter.fromJson(reader);
                        if (texts != null) {
                            mask &= -5;
                            break;
                        }
                        throw Util.unexpectedNull("texts", "texts", reader);
                    }
                }
            }
            reader.endObject();
            DynamicFrameDetailData result;
            // -7 means both lists were read, so the plain constructor is enough.
            if (mask == -7) {
                if (userChosenImageNum == null) {
                    throw Util.missingProperty("userChosenImageNum", "userChosenImageNum", reader);
                }
                result = new DynamicFrameDetailData(userChosenImageNum.intValue(), images, texts);
            }
            else {
                Constructor constructor = this.constructorCache;
                if (constructor == null) {
                    // The signature is the three property types, then an int mask of the arguments
                    // to default, then Moshi's DEFAULT_CONSTRUCTOR_MARKER.
                    int listIndex = 2;
                    Class[] parameterTypes = new Class[listIndex + 3];
                    Class marker = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    parameterTypes[0] = Integer.TYPE;
                    parameterTypes[1] = List.class;
                    parameterTypes[listIndex] = List.class;
                    parameterTypes[3] = Integer.TYPE;
                    parameterTypes[4] = marker;
                    constructor = DynamicFrameDetailData.class.getDeclaredConstructor(parameterTypes);
                    this.constructorCache = constructor;
                }
                // The required-field check runs after the constructor lookup, and still before any
                // instance is created.
                if (userChosenImageNum == null) {
                    throw Util.missingProperty("userChosenImageNum", "userChosenImageNum", reader);
                }
                // An absent list is passed as null with its mask bit set, so the constructor
                // applies the default instead. The marker slot takes null.
                result = (DynamicFrameDetailData)constructor.newInstance(userChosenImageNum, images, texts, mask, null);
            }
            return result;
        } catch (Throwable thrown) {
            // This catches everything, including the JSON errors thrown above and reflection
            // failures, and rethrows each unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DynamicFrameDetailData data = (DynamicFrameDetailData) value;
        // A null value is rejected here; nullable values need the adapter wrapped with nullSafe().
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("userChosenImageNum");
        this.intAdapter.toJson(writer, data.getUserChosenImageNum());
        writer.name("images");
        this.imagesAdapter.toJson(writer, data.getImages());
        writer.name("texts");
        this.textsAdapter.toJson(writer, data.getTexts());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DynamicFrameDetailData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any Throwable, checked ones included, is
        // thrown as it is.
        throw (T) thrown;
    }
}
