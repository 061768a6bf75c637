/*
 * Converts Grid2ShapeData to and from a JSON object with eight keys, using Moshi adapters resolved
 * once in the constructor and shared by fromJson and toJson. fromJson collects each key's value
 * into a local and requires seven of them, treating id as optional. When id was read it calls the
 * plain constructor; otherwise it calls a reflective constructor with a bit mask that lets the
 * class supply id's default. A JSON null for any key, or a missing required key, ends parsing with
 * the exception from Util.missingProperty. toJson writes all eight properties in a fixed order.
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
import java.util.Set;

import java.lang.reflect.Constructor;


public final class Grid2ShapeDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Cached reflective constructor, filled on first use; volatile so the stored value is visible
     * across threads, and a race only repeats the same lookup.
     */
    public volatile Constructor<Grid2ShapeData> constructor;
    /**
     * selectName maps id to 0 through repBqf to 7 by this order, which the switch cases in
     * fromJson rely on.
     */
    public final JsonReader.Options options;

    public Grid2ShapeDataJsonAdapter(Moshi jsonConverter) {
        options = JsonReader.Options.of(
            "id",
            "shapeId",
            "name",
            "preview",
            "url",
            "productType",
            "isUnlock",
            "repBqf"
        );
        Set<Annotation> typeAnnotations = Collections.<Annotation>emptySet();
        // One long adapter serves both id and shapeId.
        longAdapter = jsonConverter.adapter(Long.TYPE, typeAnnotations, "id");
        // One String adapter serves name, preview, url and repBqf, and fromJson null-checks each
        // of them.
        stringAdapter = jsonConverter.adapter(String.class, typeAnnotations, "name");
        // One int adapter serves both productType and isUnlock.
        intAdapter = jsonConverter.adapter(Integer.TYPE, typeAnnotations, "productType");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // Placeholder that fills id's primitive slot when the key is absent; the reflective
            // constructor replaces it with the class's default because id's mask bit stays set.
            Long id = 0L;
            jsonReader.beginObject();
            // Mask of parameters still needing defaults; all bits start set, and only bit 0, for
            // id, is cleared by the loop.
            int i = -1;
            Long shapeId = null;
            String name = null;
            String preview = null;
            Integer productType = null;
            Integer isUnlock = null;
            String url = null;
            String repBqf = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(options)) {
                    case -1:
                        jsonReader.skipName();
                        // Skipping both name and value keeps the reader aligned on the next entry.
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = (Long) longAdapter.fromJson(jsonReader);
                        // A present id with a JSON null value fails immediately; the 0L
                        // placeholder only survives when the key is absent.
                        if (id == null) {
                            throw Util.missingProperty("id", "id", jsonReader);
                        }
                        // Clears bit 0 to mark id as supplied: -1 & -2 = -2.
                        i &= -2;
                        break;
                    case 1:
                        shapeId = (Long) longAdapter.fromJson(jsonReader);
                        if (shapeId == null) {
                            throw Util.missingProperty("shapeId", "shapeId", jsonReader);
                        }
                        break;
                    case 2:
                        name = (String) stringAdapter.fromJson(jsonReader);
                        if (name == null) {
                            throw Util.missingProperty("name", "name", jsonReader);
                        }
                        break;
                    case 3:
                        preview = (String) stringAdapter.fromJson(jsonReader);
                        if (preview == null) {
                            throw Util.missingProperty("preview", "preview", jsonReader);
                        }
                        break;
                    case 4:
                        url = (String) stringAdapter.fromJson(jsonReader);
                        if (url == null) {
                            throw Util.missingProperty("url", "url", jsonReader);
                        }
                        break;
                    case 5:
                        productType = (Integer) intAdapter.fromJson(jsonReader);
                        if (productType == null) {
                            throw Util.missingProperty("productType", "productType", jsonReader);
                        }
                        break;
                    case 6:
                        isUnlock = (Integer) intAdapter.fromJson(jsonReader);
                        if (isUnlock == null) {
                            throw Util.missingProperty("isUnlock", "isUnlock", jsonReader);
                        }
                        break;
                    case 7:
                        repBqf = (String) stringAdapter.fromJson(jsonReader);
                        if (repBqf == null) {
                            throw Util.missingProperty("repBqf", "repBqf", jsonReader);
                        }
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -2 means id was read, so the plain constructor can run once the other required keys
            // are checked; those checks matter because a key never seen leaves its local null.
            if (i == -2) {
                // id cannot be null here: the placeholder was only ever overwritten with a value
                // that passed its null check.
                long idValue = id.longValue();
                if (shapeId == null) {
                    throw Util.missingProperty("shapeId", "shapeId", jsonReader);
                }
                long shapeIdValue = shapeId.longValue();
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                }
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", jsonReader);
                }
                if (url == null) {
                    throw Util.missingProperty("url", "url", jsonReader);
                }
                if (productType == null) {
                    throw Util.missingProperty("productType", "productType", jsonReader);
                }
                // Unboxing comes after the null check so an absent key reports a missing property
                // rather than a NullPointerException.
                int productTypeValue = productType.intValue();
                if (isUnlock == null) {
                    throw Util.missingProperty("isUnlock", "isUnlock", jsonReader);
                }
                int isUnlockValue = isUnlock.intValue();
                if (repBqf == null) {
                    throw Util.missingProperty("repBqf", "repBqf", jsonReader);
                }
                return new Grid2ShapeData(idValue, shapeIdValue, name, preview, url, productTypeValue, isUnlockValue, repBqf);
            }
            Constructor<Grid2ShapeData> localConstructor = constructor;
            if (localConstructor == null) {
                // Eight property types, then the int mask, then the marker type.
                localConstructor = Grid2ShapeData.class.getDeclaredConstructor(
                        Long.TYPE, Long.TYPE, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructor = localConstructor;
            }
            // id needs no check on this path: it still holds 0L, and its set mask bit asks the
            // class for its own default.
            if (shapeId == null) {
                throw Util.missingProperty("shapeId", "shapeId", jsonReader);
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", jsonReader);
            }
            if (preview == null) {
                throw Util.missingProperty("preview", "preview", jsonReader);
            }
            if (url == null) {
                throw Util.missingProperty("url", "url", jsonReader);
            }
            if (productType == null) {
                throw Util.missingProperty("productType", "productType", jsonReader);
            }
            if (isUnlock == null) {
                throw Util.missingProperty("isUnlock", "isUnlock", jsonReader);
            }
            if (repBqf == null) {
                throw Util.missingProperty("repBqf", "repBqf", jsonReader);
            }
            // Values pass boxed and are unboxed by reflection; i is -1 on this path, and null
            // fills the marker parameter.
            return (Grid2ShapeData) localConstructor.newInstance(
                    id, shapeId, name, preview, url, productType, isUnlock, repBqf, Integer.valueOf(i), null);
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including reflection exceptions that wrap an error
            // thrown by the Grid2ShapeData constructor.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Grid2ShapeData grid2ShapeData = (Grid2ShapeData) value;
        if (grid2ShapeData == null) {
            // A null value is rejected; wrap this adapter with nullSafe() to write JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All eight keys are written on every call, in the same order as the options list, so
            // the output carries id even when it came from the class default.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The JSON key "id" is written from the id property.
            longAdapter.toJson(jsonWriter, grid2ShapeData.getId());
            jsonWriter.name("shapeId");
            longAdapter.toJson(jsonWriter, grid2ShapeData.getShapeId());
            jsonWriter.name("name");
            stringAdapter.toJson(jsonWriter, grid2ShapeData.getName());
            jsonWriter.name("preview");
            stringAdapter.toJson(jsonWriter, grid2ShapeData.getPreview());
            jsonWriter.name("url");
            stringAdapter.toJson(jsonWriter, grid2ShapeData.getUrl());
            jsonWriter.name("productType");
            intAdapter.toJson(jsonWriter, grid2ShapeData.getProductType());
            jsonWriter.name("isUnlock");
            // isUnlock is an int property, written through the shared int adapter.
            intAdapter.toJson(jsonWriter, grid2ShapeData.isUnlock());
            jsonWriter.name("repBqf");
            stringAdapter.toJson(jsonWriter, grid2ShapeData.getRepBqf());
            jsonWriter.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Grid2ShapeData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
