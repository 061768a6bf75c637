/*
 * Converts HomeBannerData to and from a JSON object with five keys through Moshi adapters resolved
 * once and shared by both directions. fromJson reads each key into a local; bannerId, preview,
 * jumpType and jumpContent are required, while id may be absent. When id was read, the plain
 * constructor runs. Otherwise a cached reflective constructor receives a bit mask that lets the
 * class supply id's default. toJson writes all five keys in a fixed order.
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


public final class HomeBannerDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Cached reflective constructor, looked up on first use; volatile for visibility, and a
     * concurrent first use just repeats an identical lookup.
     */
    public volatile Constructor<HomeBannerData> constructor;
    public final JsonReader.Options options;

    public HomeBannerDataJsonAdapter(Moshi jsonConverter) {
        // The order of these keys gives the switch cases in fromJson: id is 0 and jumpContent is
        // 4.
        options = JsonReader.Options.of("id", "bannerId", "preview", "jumpType", "jumpContent");
        Set<Annotation> typeAnnotations = Collections.<Annotation>emptySet();
        // The long adapter serves id and bannerId, and the String adapter below serves preview and
        // jumpContent.
        longAdapter = jsonConverter.adapter(Long.TYPE, typeAnnotations, "id");
        stringAdapter = jsonConverter.adapter(String.class, typeAnnotations, "preview");
        intAdapter = jsonConverter.adapter(Integer.TYPE, typeAnnotations, "jumpType");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // Placeholder for id's primitive slot when the key is absent; the class default
            // replaces it because id's mask bit stays set.
            Long id = 0L;
            jsonReader.beginObject();
            Long bannerId = null;
            String preview = null;
            Integer jumpType = null;
            String jumpContent = null;
            // Mask of parameters needing defaults; only bit 0, for id, is ever cleared.
            int i = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = (Long) longAdapter.fromJson(jsonReader);
                        // A present key holding JSON null fails here; absent keys are caught after
                        // the loop.
                        if (id == null) {
                            throw Util.missingProperty("id", "id", jsonReader);
                        }
                        // Marks id as supplied: -1 & -2 = -2.
                        i &= -2;
                        break;
                    case 1:
                        bannerId = (Long) longAdapter.fromJson(jsonReader);
                        if (bannerId == null) {
                            throw Util.missingProperty("bannerId", "bannerId", jsonReader);
                        }
                        break;
                    case 2:
                        preview = (String) stringAdapter.fromJson(jsonReader);
                        if (preview == null) {
                            throw Util.missingProperty("preview", "preview", jsonReader);
                        }
                        break;
                    case 3:
                        jumpType = (Integer) intAdapter.fromJson(jsonReader);
                        if (jumpType == null) {
                            throw Util.missingProperty("jumpType", "jumpType", jsonReader);
                        }
                        break;
                    case 4:
                        jumpContent = (String) stringAdapter.fromJson(jsonReader);
                        if (jumpContent == null) {
                            throw Util.missingProperty("jumpContent", "jumpContent", jsonReader);
                        }
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            // -2 means id was read, so every value is known and the plain constructor runs after
            // the other required keys are checked.
            if (i == -2) {
                long idValue = id.longValue();
                if (bannerId == null) {
                    throw Util.missingProperty("bannerId", "bannerId", jsonReader);
                }
                long bannerIdValue = bannerId.longValue();
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", jsonReader);
                }
                if (jumpType == null) {
                    throw Util.missingProperty("jumpType", "jumpType", jsonReader);
                }
                // Unboxed only after the null check, so an absent jumpType reports a missing
                // property instead of a NullPointerException.
                int jumpTypeValue = jumpType.intValue();
                if (jumpContent == null) {
                    throw Util.missingProperty("jumpContent", "jumpContent", jsonReader);
                }
                return new HomeBannerData(idValue, bannerIdValue, preview, jumpTypeValue, jumpContent);
            }
            Constructor<HomeBannerData> localConstructor = constructor;
            if (localConstructor == null) {
                // Five property types, then the int mask, then the marker type.
                localConstructor = HomeBannerData.class.getDeclaredConstructor(
                        Long.TYPE, Long.TYPE, String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructor = localConstructor;
            }
            // id is not checked on this path because it still holds 0L and will be replaced by the
            // class default.
            if (bannerId == null) {
                throw Util.missingProperty("bannerId", "bannerId", jsonReader);
            }
            if (preview == null) {
                throw Util.missingProperty("preview", "preview", jsonReader);
            }
            if (jumpType == null) {
                throw Util.missingProperty("jumpType", "jumpType", jsonReader);
            }
            if (jumpContent == null) {
                throw Util.missingProperty("jumpContent", "jumpContent", jsonReader);
            }
            // i is -1 here, so id's bit is set; the boxed values are unboxed by reflection, and
            // null fills the marker slot.
            return (HomeBannerData) localConstructor.newInstance(
                    id, bannerId, preview, jumpType, jumpContent, Integer.valueOf(i), null);
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including reflection exceptions that wrap an error
            // from the HomeBannerData constructor.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        HomeBannerData homeBannerData = (HomeBannerData) value;
        if (homeBannerData == null) {
            // A null value is rejected; wrap this adapter with nullSafe() to allow JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All five keys are written on every call, so id appears even when it came from the
            // class default.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The JSON key "id" is written from the id property.
            longAdapter.toJson(jsonWriter, homeBannerData.getId());
            jsonWriter.name("bannerId");
            longAdapter.toJson(jsonWriter, homeBannerData.getBannerId());
            jsonWriter.name("preview");
            stringAdapter.toJson(jsonWriter, homeBannerData.getPreview());
            jsonWriter.name("jumpType");
            intAdapter.toJson(jsonWriter, homeBannerData.getJumpType());
            jsonWriter.name("jumpContent");
            stringAdapter.toJson(jsonWriter, homeBannerData.getJumpContent());
            jsonWriter.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(HomeBannerData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
