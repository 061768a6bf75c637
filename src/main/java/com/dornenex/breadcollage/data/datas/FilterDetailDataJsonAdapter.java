/*
 * Converts FilterDetailData objects to and from JSON objects using Moshi. fromJson reads fourteen
 * keys in any order. filterType is required, and the other thirteen are optional, each with one
 * mask bit that records whether it was read. When all thirteen appear, fromJson calls the public
 * fourteen-argument constructor directly. Otherwise it calls a synthetic constructor, looked up
 * once by reflection and cached, and passes the mask so that the constructor fills the unread
 * arguments. toJson writes all fourteen keys in the same order as options.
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


/**
 * GeneratedJsonAdapter for {@link FilterDetailData}.
 */
public final class FilterDetailDataJsonAdapter extends JsonAdapter {
    /**
     * The cases in fromJson match these positions, and each optional key at index n clears mask
     * bit n. Reordering the names means renumbering both the cases and the bit constants.
     */
    public final JsonReader.Options options = JsonReader.Options.of("filterType", "lutImage", "blendImage", "blendMode",
            "intensity", "aberration", "softlight", "exposure", "blur", "displacementImage",
            "displacementHorizontalScale", "displacementVerticalScale", "vignette", "radialBlur");

    /**
     * Three delegates cover the four string, nine float and one int properties. Each delegate is
     * shared by all fields of its type.
     */
    public final JsonAdapter intAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter floatAdapter;

    /**
     * Cached on first use by an object missing an optional key, and volatile so other threads see
     * it once stored.
     */
    public volatile Constructor constructor;

    public FilterDetailDataJsonAdapter(Moshi converter) {
        intAdapter = converter.adapter(int.class, Collections.<Annotation>emptySet(), "filterType");
        stringAdapter = converter.adapter(String.class, Collections.<Annotation>emptySet(), "lutImage");
        floatAdapter = converter.adapter(float.class, Collections.<Annotation>emptySet(), "intensity");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Reflection exceptions are rethrown without being declared.
        try {
            // filterType is boxed so that its absence shows up as null after the loop. It has no
            // mask bit.
            Integer filterType = null;
            reader.beginObject();
            // -1 sets every bit. Bits 1 to 13 belong to lutImage through radialBlur, and bit 0 is
            // never touched.
            int mask = -1;
            String lutImage = null;
            String blendImage = null;
            String blendMode = null;
            // These float zeros are only placeholders. While a key is unread its mask bit stays
            // set, so the synthetic constructor does not take the 0 as the value.
            float intensity = 0;
            float aberration = 0;
            float softlight = 0;
            float exposure = 0;
            float blur = 0;
            String displacementImage = null;
            float displacementHorizontalScale = 0;
            float displacementVerticalScale = 0;
            float vignette = 0;
            float radialBlur = 0;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // filterType must be present and non-null. A JSON null fails here, and
                        // absence fails after the loop.
                        filterType = (Integer) intAdapter.fromJson(reader);
                        if (filterType == null) {
                            throw Util.unexpectedNull("filterType", "filterType", reader);
                        }
                        break;
                    case 1:
                        // The string keys accept an explicit JSON null without a check, and still
                        // clear their bit. A null read here therefore reaches the constructor as
                        // null instead of being replaced by a default.
                        lutImage = (String) stringAdapter.fromJson(reader);
                        mask &= ~0b10;
                        break;
                    case 2:
                        blendImage = (String) stringAdapter.fromJson(reader);
                        mask &= ~0b100;
                        break;
                    case 3:
                        blendMode = (String) stringAdapter.fromJson(reader);
                        mask &= ~0b1000;
                        break;
                    case 4:
                        // Unlike the strings, every float key rejects an explicit null, so an
                        // optional float may be absent but not null.
                        Float intensityResult = (Float) floatAdapter.fromJson(reader);
                        if (intensityResult == null) {
                            throw Util.unexpectedNull("intensity", "intensity", reader);
                        }
                        intensity = (float) intensityResult;
                        mask &= ~0b10000;
                        break;
                    case 5:
                        Float aberrationResult = (Float) floatAdapter.fromJson(reader);
                        if (aberrationResult == null) {
                            throw Util.unexpectedNull("aberration", "aberration", reader);
                        }
                        aberration = (float) aberrationResult;
                        mask &= ~0b100000;
                        break;
                    case 6:
                        Float softlightResult = (Float) floatAdapter.fromJson(reader);
                        if (softlightResult == null) {
                            throw Util.unexpectedNull("softlight", "softlight", reader);
                        }
                        softlight = (float) softlightResult;
                        mask &= ~0b1000000;
                        break;
                    case 7:
                        Float exposureResult = (Float) floatAdapter.fromJson(reader);
                        if (exposureResult == null) {
                            throw Util.unexpectedNull("exposure", "exposure", reader);
                        }
                        exposure = (float) exposureResult;
                        mask &= ~0b10000000;
                        break;
                    case 8:
                        Float blurResult = (Float) floatAdapter.fromJson(reader);
                        if (blurResult == null) {
                            throw Util.unexpectedNull("blur", "blur", reader);
                        }
                        blur = (float) blurResult;
                        mask &= ~0b100000000;
                        break;
                    case 9:
                        displacementImage = (String) stringAdapter.fromJson(reader);
                        mask &= ~0b1000000000;
                        break;
                    case 10:
                        Float displacementHorizontalScaleResult = (Float) floatAdapter.fromJson(reader);
                        if (displacementHorizontalScaleResult == null) {
                            throw Util.unexpectedNull("displacementHorizontalScale", "displacementHorizontalScale", reader);
                        }
                        displacementHorizontalScale = (float) displacementHorizontalScaleResult;
                        mask &= ~0b10000000000;
                        break;
                    case 11:
                        Float displacementVerticalScaleResult = (Float) floatAdapter.fromJson(reader);
                        if (displacementVerticalScaleResult == null) {
                            throw Util.unexpectedNull("displacementVerticalScale", "displacementVerticalScale", reader);
                        }
                        displacementVerticalScale = (float) displacementVerticalScaleResult;
                        mask &= ~0b100000000000;
                        break;
                    case 12:
                        Float vignetteResult = (Float) floatAdapter.fromJson(reader);
                        if (vignetteResult == null) {
                            throw Util.unexpectedNull("vignette", "vignette", reader);
                        }
                        vignette = (float) vignetteResult;
                        mask &= ~0b1000000000000;
                        break;
                    case 13:
                        Float radialBlurResult = (Float) floatAdapter.fromJson(reader);
                        if (radialBlurResult == null) {
                            throw Util.unexpectedNull("radialBlur", "radialBlur", reader);
                        }
                        radialBlur = (float) radialBlurResult;
                        // Bit 13 is 8192, the highest bit used. Clearing it together with bits 1
                        // to 12 totals 16382.
                        mask &= ~0b10000000000000;
                        break;
                    default:
                        break;
                }
            }
            // Fails if the object has more content left or is not closed, so a truncated object is
            // not turned into data.
            reader.endObject();
            // -1 minus 16382 (bits 1 to 13) is -16383, which means every optional key was read. If
            // only vignette (bit 12, 4096) were missing, mask would be -16383 + 4096 = -12287 and
            // the reflective path would run.
            if (mask == -16383) {
                if (filterType == null) {
                    throw Util.missingProperty("filterType", "filterType", reader);
                }
                // Every argument here was read from JSON, so no defaults are involved.
                return new FilterDetailData(filterType, lutImage, blendImage, blendMode, intensity, aberration, softlight, exposure, blur, displacementImage, displacementHorizontalScale, displacementVerticalScale, vignette, radialBlur);
            } else {
                // Reads the volatile field once so that the check and the use share one reference.
                Constructor localConstructor = this.constructor;
                if (localConstructor == null) {
                    // The parameter list must match the synthetic constructor: fourteen fields,
                    // the int mask, then the marker of type Util.DEFAULT_CONSTRUCTOR_MARKER.
                    localConstructor = FilterDetailData.class.getDeclaredConstructor(int.class, String.class, String.class, String.class, float.class, float.class, float.class, float.class, float.class, String.class, float.class, float.class, float.class, float.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = localConstructor;
                }
                // The filterType check is repeated on this path, and it comes after the
                // constructor lookup.
                if (filterType == null) {
                    throw Util.missingProperty("filterType", "filterType", reader);
                }
                // The mask goes in after the fourteen values, so its set bits tell the constructor
                // which placeholders to replace. The final null fills the marker parameter.
                return (FilterDetailData) localConstructor.newInstance(filterType, lutImage, blendImage, blendMode, intensity, aberration, softlight, exposure, blur, displacementImage, displacementHorizontalScale, displacementVerticalScale, vignette, radialBlur, mask, null);
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, whether a Moshi JsonDataException, an IOException
            // from the reader, or a reflection error.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        FilterDetailData value = (FilterDetailData) value_;
        // Only non-null values are written here, so null handling belongs to the caller.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("filterType");
        intAdapter.toJson(writer, value.getFilterType());
        writer.name("lutImage");
        // The strings are written from the getters as they are, with no check here for null.
        stringAdapter.toJson(writer, value.getLutImage());
        writer.name("blendImage");
        stringAdapter.toJson(writer, value.getBlendImage());
        writer.name("blendMode");
        stringAdapter.toJson(writer, value.getBlendMode());
        writer.name("intensity");
        floatAdapter.toJson(writer, value.getIntensity());
        writer.name("aberration");
        floatAdapter.toJson(writer, value.getAberration());
        writer.name("softlight");
        floatAdapter.toJson(writer, value.getSoftlight());
        writer.name("exposure");
        floatAdapter.toJson(writer, value.getExposure());
        writer.name("blur");
        floatAdapter.toJson(writer, value.getBlur());
        writer.name("displacementImage");
        stringAdapter.toJson(writer, value.getDisplacementImage());
        writer.name("displacementHorizontalScale");
        floatAdapter.toJson(writer, value.getDisplacementHorizontalScale());
        writer.name("displacementVerticalScale");
        floatAdapter.toJson(writer, value.getDisplacementVerticalScale());
        writer.name("vignette");
        floatAdapter.toJson(writer, value.getVignette());
        writer.name("radialBlur");
        floatAdapter.toJson(writer, value.getRadialBlur());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FilterDetailData)";
    }

    /**
     * The erased cast lets a checked throwable pass through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
