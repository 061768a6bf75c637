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
 * Reads and writes HomeBannerData; id is optional, while bannerId, preview, jumpType and
 * jumpContent are required and may not be null.
 */
public final class HomeBannerDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    public volatile Constructor<HomeBannerData> constructor;
    public final NameSet options;

    public HomeBannerDataJsonAdapter(JsonConverter jsonConverter) {
        options = NameSet.of("id", "bannerId", "preview", "jumpType", "jumpContent");
        Annotations typeAnnotations = Annotations.NONE;
        longAdapter = jsonConverter.adapter(Long.TYPE, typeAnnotations, "id");
        stringAdapter = jsonConverter.adapter(String.class, typeAnnotations, "preview");
        intAdapter = jsonConverter.adapter(Integer.TYPE, typeAnnotations, "jumpType");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            // Placeholder value; while bit 0 of the mask stays set, the constructor replaces it
            // with its own default.
            Long id = 0L;
            jsonReader.beginObject();
            Long bannerId = null;
            String preview = null;
            Integer jumpType = null;
            String jumpContent = null;
            int i = -1;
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
                        // Clears bit 0, giving -2 when id was given.
                        i &= -2;
                        break;
                    case 1:
                        bannerId = (Long) longAdapter.fromJson(jsonReader);
                        if (bannerId == null) {
                            throw TypeUtils.missingProperty("bannerId", "bannerId", jsonReader);
                        }
                        break;
                    case 2:
                        preview = (String) stringAdapter.fromJson(jsonReader);
                        if (preview == null) {
                            throw TypeUtils.missingProperty("preview", "preview", jsonReader);
                        }
                        break;
                    case 3:
                        jumpType = (Integer) intAdapter.fromJson(jsonReader);
                        if (jumpType == null) {
                            throw TypeUtils.missingProperty("jumpType", "jumpType", jsonReader);
                        }
                        break;
                    case 4:
                        jumpContent = (String) stringAdapter.fromJson(jsonReader);
                        if (jumpContent == null) {
                            throw TypeUtils.missingProperty("jumpContent", "jumpContent", jsonReader);
                        }
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            if (i == -2) {
                long idValue = id.longValue();
                if (bannerId == null) {
                    throw TypeUtils.missingRequiredProperty("bannerId", "bannerId", jsonReader);
                }
                long bannerIdValue = bannerId.longValue();
                if (preview == null) {
                    throw TypeUtils.missingRequiredProperty("preview", "preview", jsonReader);
                }
                if (jumpType == null) {
                    throw TypeUtils.missingRequiredProperty("jumpType", "jumpType", jsonReader);
                }
                int jumpTypeValue = jumpType.intValue();
                if (jumpContent == null) {
                    throw TypeUtils.missingRequiredProperty("jumpContent", "jumpContent", jsonReader);
                }
                return new HomeBannerData(idValue, bannerIdValue, preview, jumpTypeValue, jumpContent);
            }
            // Reached only when id was absent; the synthetic constructor gets the mask and a null
            // marker.
            Constructor<HomeBannerData> localConstructor = constructor;
            if (localConstructor == null) {
                localConstructor = HomeBannerData.class.getDeclaredConstructor(
                        Long.TYPE, Long.TYPE, String.class, Integer.TYPE, String.class, Integer.TYPE, TypeUtils.defaultConstructorMarker);
                constructor = localConstructor;
            }
            if (bannerId == null) {
                throw TypeUtils.missingRequiredProperty("bannerId", "bannerId", jsonReader);
            }
            if (preview == null) {
                throw TypeUtils.missingRequiredProperty("preview", "preview", jsonReader);
            }
            if (jumpType == null) {
                throw TypeUtils.missingRequiredProperty("jumpType", "jumpType", jsonReader);
            }
            if (jumpContent == null) {
                throw TypeUtils.missingRequiredProperty("jumpContent", "jumpContent", jsonReader);
            }
            return (HomeBannerData) localConstructor.newInstance(
                    id, bannerId, preview, jumpType, jumpContent, Integer.valueOf(i), null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        HomeBannerData homeBannerData = (HomeBannerData) value;
        if (homeBannerData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The JSON key "id" is written from the rowId field.
            longAdapter.toJson(jsonWriter, homeBannerData.rowId);
            jsonWriter.name("bannerId");
            longAdapter.toJson(jsonWriter, homeBannerData.bannerId);
            jsonWriter.name("preview");
            stringAdapter.toJson(jsonWriter, homeBannerData.preview);
            jsonWriter.name("jumpType");
            intAdapter.toJson(jsonWriter, homeBannerData.jumpType);
            jsonWriter.name("jumpContent");
            stringAdapter.toJson(jsonWriter, homeBannerData.jumpContent);
            jsonWriter.endObject();
        }
    }

    @Override
    public final String toString() {
        return Utils.newBuilderWithCapacity(36, "GeneratedJsonAdapter(HomeBannerData)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
