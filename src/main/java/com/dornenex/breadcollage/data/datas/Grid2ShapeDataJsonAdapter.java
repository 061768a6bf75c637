package com.dornenex.breadcollage.data.datas;

import java.lang.reflect.Constructor;

import unnamed.Annotations;
import unnamed.JsonAdapter;
import unnamed.JsonConverter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.NameSet;
import unnamed.TypeUtils;
import unnamed.Utils;

/**
 * Reads and writes Grid2ShapeData; only id may be omitted, and every property, id included, is
 * rejected when given as null.
 */
public final class Grid2ShapeDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    public volatile Constructor<Grid2ShapeData> constructor;
    public final NameSet options;

    public Grid2ShapeDataJsonAdapter(JsonConverter jsonConverter) {
        options = NameSet.of(
            "id",
            "shapeId",
            "name",
            "preview",
            "url",
            "productType",
            "isUnlock",
            "repBqf"
        );
        Annotations typeAnnotations = Annotations.NONE;
        // One long adapter serves both id and shapeId, and one string adapter serves name,
        // preview, url and repBqf.
        longAdapter = jsonConverter.adapter(Long.TYPE, typeAnnotations, "id");
        stringAdapter = jsonConverter.adapter(String.class, typeAnnotations, "name");
        intAdapter = jsonConverter.adapter(Integer.TYPE, typeAnnotations, "productType");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            // Placeholder id that the synthetic constructor ignores while bit 0 is still set.
            Long id = 0L;
            jsonReader.beginObject();
            // Bit 0 tracks id; it is cleared once id is read from the JSON.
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
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = (Long) longAdapter.fromJson(jsonReader);
                        if (id == null) {
                            throw TypeUtils.missingProperty("id", "id", jsonReader);
                        }
                        // -1 & ~1 = -2, which marks id as given.
                        i &= -2;
                        break;
                    case 1:
                        shapeId = (Long) longAdapter.fromJson(jsonReader);
                        if (shapeId == null) {
                            throw TypeUtils.missingProperty("shapeId", "shapeId", jsonReader);
                        }
                        break;
                    case 2:
                        name = (String) stringAdapter.fromJson(jsonReader);
                        if (name == null) {
                            throw TypeUtils.missingProperty("name", "name", jsonReader);
                        }
                        break;
                    case 3:
                        preview = (String) stringAdapter.fromJson(jsonReader);
                        if (preview == null) {
                            throw TypeUtils.missingProperty("preview", "preview", jsonReader);
                        }
                        break;
                    case 4:
                        url = (String) stringAdapter.fromJson(jsonReader);
                        if (url == null) {
                            throw TypeUtils.missingProperty("url", "url", jsonReader);
                        }
                        break;
                    case 5:
                        productType = (Integer) intAdapter.fromJson(jsonReader);
                        if (productType == null) {
                            throw TypeUtils.missingProperty("productType", "productType", jsonReader);
                        }
                        break;
                    case 6:
                        isUnlock = (Integer) intAdapter.fromJson(jsonReader);
                        if (isUnlock == null) {
                            throw TypeUtils.missingProperty("isUnlock", "isUnlock", jsonReader);
                        }
                        break;
                    case 7:
                        repBqf = (String) stringAdapter.fromJson(jsonReader);
                        if (repBqf == null) {
                            throw TypeUtils.missingProperty("repBqf", "repBqf", jsonReader);
                        }
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // Every required property is checked below, so -2 means the whole set is present and
            // the plain constructor applies.
            if (i == -2) {
                long idValue = id.longValue();
                if (shapeId == null) {
                    throw TypeUtils.missingRequiredProperty("shapeId", "shapeId", jsonReader);
                }
                long shapeIdValue = shapeId.longValue();
                if (name == null) {
                    throw TypeUtils.missingRequiredProperty("name", "name", jsonReader);
                }
                if (preview == null) {
                    throw TypeUtils.missingRequiredProperty("preview", "preview", jsonReader);
                }
                if (url == null) {
                    throw TypeUtils.missingRequiredProperty("url", "url", jsonReader);
                }
                if (productType == null) {
                    throw TypeUtils.missingRequiredProperty("productType", "productType", jsonReader);
                }
                int productTypeValue = productType.intValue();
                if (isUnlock == null) {
                    throw TypeUtils.missingRequiredProperty("isUnlock", "isUnlock", jsonReader);
                }
                int isUnlockValue = isUnlock.intValue();
                if (repBqf == null) {
                    throw TypeUtils.missingRequiredProperty("repBqf", "repBqf", jsonReader);
                }
                return new Grid2ShapeData(idValue, shapeIdValue, name, preview, url, productTypeValue, isUnlockValue, repBqf);
            }
            // id was missing, so the default-aware constructor receives the mask with bit 0 set
            // and supplies its own id.
            Constructor<Grid2ShapeData> localConstructor = constructor;
            if (localConstructor == null) {
                localConstructor = Grid2ShapeData.class.getDeclaredConstructor(
                        Long.TYPE, Long.TYPE, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, TypeUtils.defaultConstructorMarker);
                constructor = localConstructor;
            }
            if (shapeId == null) {
                throw TypeUtils.missingRequiredProperty("shapeId", "shapeId", jsonReader);
            }
            if (name == null) {
                throw TypeUtils.missingRequiredProperty("name", "name", jsonReader);
            }
            if (preview == null) {
                throw TypeUtils.missingRequiredProperty("preview", "preview", jsonReader);
            }
            if (url == null) {
                throw TypeUtils.missingRequiredProperty("url", "url", jsonReader);
            }
            if (productType == null) {
                throw TypeUtils.missingRequiredProperty("productType", "productType", jsonReader);
            }
            if (isUnlock == null) {
                throw TypeUtils.missingRequiredProperty("isUnlock", "isUnlock", jsonReader);
            }
            if (repBqf == null) {
                throw TypeUtils.missingRequiredProperty("repBqf", "repBqf", jsonReader);
            }
            return (Grid2ShapeData) localConstructor.newInstance(
                    id, shapeId, name, preview, url, productType, isUnlock, repBqf, Integer.valueOf(i), null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        Grid2ShapeData grid2ShapeData = (Grid2ShapeData) value;
        if (grid2ShapeData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The JSON key "id" is written from the rowId field.
            longAdapter.toJson(jsonWriter, grid2ShapeData.rowId);
            jsonWriter.name("shapeId");
            longAdapter.toJson(jsonWriter, grid2ShapeData.shapeId);
            jsonWriter.name("name");
            stringAdapter.toJson(jsonWriter, grid2ShapeData.name);
            jsonWriter.name("preview");
            stringAdapter.toJson(jsonWriter, grid2ShapeData.preview);
            jsonWriter.name("url");
            stringAdapter.toJson(jsonWriter, grid2ShapeData.url);
            jsonWriter.name("productType");
            intAdapter.toJson(jsonWriter, grid2ShapeData.productType);
            jsonWriter.name("isUnlock");
            intAdapter.toJson(jsonWriter, grid2ShapeData.isUnlock);
            jsonWriter.name("repBqf");
            stringAdapter.toJson(jsonWriter, grid2ShapeData.repBqf);
            jsonWriter.endObject();
        }
    }

    @Override
    public final String toString() {
        return Utils.newBuilderWithCapacity(36, "GeneratedJsonAdapter(Grid2ShapeData)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
