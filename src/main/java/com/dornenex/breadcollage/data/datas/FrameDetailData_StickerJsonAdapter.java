/*
 * Reads and writes a FrameDetailData.Sticker as a JSON object with seven keys. The Moshi adapters
 * are looked up once in the constructor and reused by fromJson and toJson. fromJson walks the
 * object key by key and keeps each value in a local. It then checks that the six required values
 * were seen and picks one of two ways to build the object: the plain constructor when blendMode
 * was present, or a reflective constructor taking a bit mask so the class can fill in blendMode's
 * default. toJson writes every property back in a fixed key order.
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


public final class FrameDetailData_StickerJsonAdapter extends JsonAdapter {
    public final JsonAdapter coordinateAdapter;
    public final JsonAdapter floatAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nullableStringAdapter;
    /**
     * Cached reflective constructor, looked up on first use; volatile so other threads see the
     * stored value, and a race between threads only means the same lookup runs twice.
     */
    public volatile Constructor<FrameDetailData.Sticker> constructor;
    /**
     * The key order here fixes the case numbers in fromJson: selectName returns 0 for coordinate
     * through 6 for blendMode, so reordering these names changes which branch reads which key.
     */
    public final JsonReader.Options options;

    public FrameDetailData_StickerJsonAdapter(Moshi jsonConverter) {
        options = JsonReader.Options.of(
            "coordinate",
            "image",
            "rotation",
            "opacity",
            "layerIndex",
            "isMove",
            "blendMode"
        );
        // coordinate is a JSON array read as a List of Float.
        Type res = Types.newParameterizedType(List.class, Float.class);
        Set<Annotation> typeAnnotations = Collections.<Annotation>emptySet();
        coordinateAdapter = jsonConverter.adapter(res, typeAnnotations, "coordinate");
        stringAdapter = jsonConverter.adapter(String.class, typeAnnotations, "image");
        // One float adapter serves both rotation and opacity, and one int adapter serves both
        // layerIndex and isMove; each is named after the first property that uses it.
        floatAdapter = jsonConverter.adapter(Float.TYPE, typeAnnotations, "rotation");
        intAdapter = jsonConverter.adapter(Integer.TYPE, typeAnnotations, "layerIndex");
        // blendMode uses the same String lookup as image, but fromJson stores its result without a
        // null check, so an explicit JSON null is kept as null.
        nullableStringAdapter = jsonConverter.adapter(String.class, typeAnnotations, "blendMode");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            // Bit mask of constructor parameters still needing their default; all bits start set
            // (-1), and only blendMode's bit, value 64, is ever cleared.
            int i = -1;
            List coordinate = null;
            String image = null;
            Float rotation = null;
            Float opacity = null;
            Integer layerIndex = null;
            Integer isMove = null;
            String blendMode = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(options)) {
                    // Unknown keys: both name and value are skipped so the reader stays positioned
                    // on the next entry.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        coordinate = (List) coordinateAdapter.fromJson(jsonReader);
                        // A key that is present with a null value fails here; a key that never
                        // appears is caught after the loop instead.
                        if (coordinate == null) {
                            throw Util.missingProperty("coordinate", "coordinate", jsonReader);
                        }
                        break;
                    case 1:
                        image = (String) stringAdapter.fromJson(jsonReader);
                        if (image == null) {
                            throw Util.missingProperty("image", "image", jsonReader);
                        }
                        break;
                    case 2:
                        rotation = (Float) floatAdapter.fromJson(jsonReader);
                        if (rotation == null) {
                            throw Util.missingProperty("rotation", "rotation", jsonReader);
                        }
                        break;
                    case 3:
                        opacity = (Float) floatAdapter.fromJson(jsonReader);
                        if (opacity == null) {
                            throw Util.missingProperty("opacity", "opacity", jsonReader);
                        }
                        break;
                    case 4:
                        layerIndex = (Integer) intAdapter.fromJson(jsonReader);
                        if (layerIndex == null) {
                            throw Util.missingProperty("layerIndex", "layerIndex", jsonReader);
                        }
                        break;
                    case 5:
                        isMove = (Integer) intAdapter.fromJson(jsonReader);
                        if (isMove == null) {
                            throw Util.missingProperty("isMove", "isMove", jsonReader);
                        }
                        break;
                    case 6:
                        blendMode = (String) nullableStringAdapter.fromJson(jsonReader);
                        // Clears bit 6 (value 64), blendMode being the seventh constructor
                        // parameter: -1 & -65 = -65.
                        i &= -65;
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -65 means blendMode was read, so no default is needed and the plain constructor
            // runs; the required fields are checked again because the loop only checks keys it
            // actually met.
            if (i == -65) {
                if (coordinate == null) {
                    throw Util.missingProperty("coordinate", "coordinate", jsonReader);
                }
                if (image == null) {
                    throw Util.missingProperty("image", "image", jsonReader);
                }
                if (rotation == null) {
                    throw Util.missingProperty("rotation", "rotation", jsonReader);
                }
                // Each value is unboxed only after its null check, since unboxing a null would
                // throw NullPointerException instead of the missing-property error.
                float fV = rotation.floatValue();
                if (opacity == null) {
                    throw Util.missingProperty("opacity", "opacity", jsonReader);
                }
                float fV2 = opacity.floatValue();
                if (layerIndex == null) {
                    throw Util.missingProperty("layerIndex", "layerIndex", jsonReader);
                }
                int iV = layerIndex.intValue();
                if (isMove == null) {
                    throw Util.missingProperty("isMove", "isMove", jsonReader);
                }
                int iV2 = isMove.intValue();
                return new FrameDetailData.Sticker(coordinate, image, fV, fV2, iV, iV2, blendMode);
            }
            Constructor<FrameDetailData.Sticker> localConstructor = constructor;
            if (localConstructor == null) {
                // Seven property types, then the int mask, then the marker type; a set bit in the
                // mask asks the constructor to apply that parameter's default.
                localConstructor = FrameDetailData.Sticker.class.getDeclaredConstructor(
                        List.class, String.class, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructor = localConstructor;
            }
            if (coordinate == null) {
                throw Util.missingProperty("coordinate", "coordinate", jsonReader);
            }
            if (image == null) {
                throw Util.missingProperty("image", "image", jsonReader);
            }
            if (rotation == null) {
                throw Util.missingProperty("rotation", "rotation", jsonReader);
            }
            if (opacity == null) {
                throw Util.missingProperty("opacity", "opacity", jsonReader);
            }
            if (layerIndex == null) {
                throw Util.missingProperty("layerIndex", "layerIndex", jsonReader);
            }
            if (isMove == null) {
                throw Util.missingProperty("isMove", "isMove", jsonReader);
            }
            // On this path i is still -1, so blendMode's bit is set and the class supplies its
            // default; the boxed floats and ints are unboxed by reflection, and null fills the
            // marker slot.
            return (FrameDetailData.Sticker) localConstructor.newInstance(
                    coordinate, image, rotation, opacity, layerIndex, isMove, blendMode, Integer.valueOf(i), null);
        } catch (Throwable throwable) {
            // Rethrows anything from the body unchanged, including reflection exceptions that wrap
            // a failure inside the Sticker constructor, without declaring them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FrameDetailData.Sticker sticker = (FrameDetailData.Sticker) value;
        if (sticker == null) {
            // A null sticker is rejected outright; callers that need null output must wrap this
            // adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("coordinate");
            coordinateAdapter.toJson(jsonWriter, sticker.getCoordinate());
            jsonWriter.name("image");
            stringAdapter.toJson(jsonWriter, sticker.getImage());
            jsonWriter.name("rotation");
            floatAdapter.toJson(jsonWriter, sticker.getRotation());
            jsonWriter.name("opacity");
            floatAdapter.toJson(jsonWriter, sticker.getOpacity());
            jsonWriter.name("layerIndex");
            intAdapter.toJson(jsonWriter, sticker.getLayerIndex());
            jsonWriter.name("isMove");
            // isMove is an int property, written through the shared int adapter.
            intAdapter.toJson(jsonWriter, sticker.isMove());
            jsonWriter.name("blendMode");
            // A null blendMode is written as a JSON null rather than omitted.
            nullableStringAdapter.toJson(jsonWriter, sticker.getBlendMode());
            jsonWriter.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FrameDetailData.Sticker)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
