package com.dornenex.breadcollage.data.datas;

import java.lang.reflect.Constructor;

import unnamed.JsonAdapter;
import unnamed.JsonConverter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.NameSet;
import unnamed.TypeUtils;
import unnamed.Utils;
import unnamed.Annotations;

/**
 * GeneratedJsonAdapter for {@link FilterDetailData}.
 */
public final class FilterDetailDataJsonAdapter extends JsonAdapter {
    /**
     * Order must match the switch cases in read; index 0 is filterType, and then 1 to 13 are the
     * fields that have mask bits 1 to 13.
     */
    public final NameSet options = NameSet.of("filterType", "lutImage", "blendImage", "blendMode",
            "intensity", "aberration", "softlight", "exposure", "blur", "displacementImage",
            "displacementHorizontalScale", "displacementVerticalScale", "vignette", "radialBlur");

    public final JsonAdapter intAdapter;

    public final JsonAdapter stringAdapter;

    /**
     * Shared by all nine float fields.
     */
    public final JsonAdapter floatAdapter;

    public volatile Constructor constructor;

    public FilterDetailDataJsonAdapter(JsonConverter converter) {
        intAdapter = converter.adapter(int.class, Annotations.noAnnotations, "filterType");
        stringAdapter = converter.adapter(String.class, Annotations.noAnnotations, "lutImage");
        floatAdapter = converter.adapter(float.class, Annotations.noAnnotations, "intensity");
    }

    @Override
    public Object read(JsonReader reader) {
        // Reflection exceptions are rethrown without being declared.
        try {
            Integer filterType = null;
            reader.beginObject();
            // Bits 1 to 13 each mark one defaulted field, from lutImage up to radialBlur. A
            // cleared bit means the key was present. Bit 0 belongs to filterType, which has no
            // default and is never cleared.
            int mask = -1;
            String lutImage = null;
            String blendImage = null;
            String blendMode = null;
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
                        filterType = (Integer) intAdapter.read(reader);
                        if (filterType == null) {
                            throw TypeUtils.unexpectedNull("filterType", "filterType", reader);
                        }
                        break;
                    case 1:
                        // No null check: a JSON null here is stored and still clears the bit, so
                        // an explicit null overrides the default.
                        lutImage = (String) stringAdapter.read(reader);
                        mask &= ~0b10;
                        break;
                    case 2:
                        blendImage = (String) stringAdapter.read(reader);
                        mask &= ~0b100;
                        break;
                    case 3:
                        blendMode = (String) stringAdapter.read(reader);
                        mask &= ~0b1000;
                        break;
                    case 4:
                        Float intensityResult = (Float) floatAdapter.read(reader);
                        if (intensityResult == null) {
                            throw TypeUtils.unexpectedNull("intensity", "intensity", reader);
                        }
                        intensity = (float) intensityResult;
                        mask &= ~0b10000;
                        break;
                    case 5:
                        Float aberrationResult = (Float) floatAdapter.read(reader);
                        if (aberrationResult == null) {
                            throw TypeUtils.unexpectedNull("aberration", "aberration", reader);
                        }
                        aberration = (float) aberrationResult;
                        mask &= ~0b100000;
                        break;
                    case 6:
                        Float softlightResult = (Float) floatAdapter.read(reader);
                        if (softlightResult == null) {
                            throw TypeUtils.unexpectedNull("softlight", "softlight", reader);
                        }
                        softlight = (float) softlightResult;
                        mask &= ~0b1000000;
                        break;
                    case 7:
                        Float exposureResult = (Float) floatAdapter.read(reader);
                        if (exposureResult == null) {
                            throw TypeUtils.unexpectedNull("exposure", "exposure", reader);
                        }
                        exposure = (float) exposureResult;
                        mask &= ~0b10000000;
                        break;
                    case 8:
                        Float blurResult = (Float) floatAdapter.read(reader);
                        if (blurResult == null) {
                            throw TypeUtils.unexpectedNull("blur", "blur", reader);
                        }
                        blur = (float) blurResult;
                        mask &= ~0b100000000;
                        break;
                    case 9:
                        displacementImage = (String) stringAdapter.read(reader);
                        mask &= ~0b1000000000;
                        break;
                    case 10:
                        Float displacementHorizontalScaleResult = (Float) floatAdapter.read(reader);
                        if (displacementHorizontalScaleResult == null) {
                            throw TypeUtils.unexpectedNull("displacementHorizontalScale", "displacementHorizontalScale", reader);
                        }
                        displacementHorizontalScale = (float) displacementHorizontalScaleResult;
                        mask &= ~0b10000000000;
                        break;
                    case 11:
                        Float displacementVerticalScaleResult = (Float) floatAdapter.read(reader);
                        if (displacementVerticalScaleResult == null) {
                            throw TypeUtils.unexpectedNull("displacementVerticalScale", "displacementVerticalScale", reader);
                        }
                        displacementVerticalScale = (float) displacementVerticalScaleResult;
                        mask &= ~0b100000000000;
                        break;
                    case 12:
                        Float vignetteResult = (Float) floatAdapter.read(reader);
                        if (vignetteResult == null) {
                            throw TypeUtils.unexpectedNull("vignette", "vignette", reader);
                        }
                        vignette = (float) vignetteResult;
                        mask &= ~0b1000000000000;
                        break;
                    case 13:
                        Float radialBlurResult = (Float) floatAdapter.read(reader);
                        if (radialBlurResult == null) {
                            throw TypeUtils.unexpectedNull("radialBlur", "radialBlur", reader);
                        }
                        radialBlur = (float) radialBlurResult;
                        mask &= ~0b10000000000000;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // 16382 is bits 1 to 13 all set, and -1 & ~16382 = -16383. So this branch runs only
            // when all thirteen optional keys were present, and the plain constructor needs no
            // defaults.
            if (mask == -16383) {
                if (filterType == null) {
                    throw TypeUtils.missingProperty("filterType", "filterType", reader);
                }
                return new FilterDetailData(filterType, lutImage, blendImage, blendMode, intensity, aberration, softlight, exposure, blur, displacementImage, displacementHorizontalScale, displacementVerticalScale, vignette, radialBlur);
            } else {
                Constructor localConstructor = this.constructor;
                if (localConstructor == null) {
                    // The parameter list must match the synthetic constructor: fourteen fields,
                    // the int mask, then the marker of type TypeUtils.objectClass.
                    localConstructor = FilterDetailData.class.getDeclaredConstructor(int.class, String.class, String.class, String.class, float.class, float.class, float.class, float.class, float.class, String.class, float.class, float.class, float.class, float.class, int.class, TypeUtils.objectClass);
                    this.constructor = localConstructor;
                }
                // filterType is checked only after the constructor lookup, so a missing filterType
                // can still trigger and cache the reflective lookup first.
                if (filterType == null) {
                    throw TypeUtils.missingProperty("filterType", "filterType", reader);
                }
                // Any field whose bit is still set in mask gets its declared default, and the
                // local 0 or null passed for it is ignored.
                return (FilterDetailData) localConstructor.newInstance(filterType, lutImage, blendImage, blendMode, intensity, aberration, softlight, exposure, blur, displacementImage, displacementHorizontalScale, displacementVerticalScale, vignette, radialBlur, mask, null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(JsonWriter writer, Object value_) {
        FilterDetailData value = (FilterDetailData) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("filterType");
        intAdapter.write(writer, value.filterType);
        writer.name("lutImage");
        stringAdapter.write(writer, value.lutImage);
        writer.name("blendImage");
        stringAdapter.write(writer, value.blendImage);
        writer.name("blendMode");
        stringAdapter.write(writer, value.blendMode);
        writer.name("intensity");
        floatAdapter.write(writer, value.intensity);
        writer.name("aberration");
        floatAdapter.write(writer, value.aberration);
        writer.name("softlight");
        floatAdapter.write(writer, value.softlight);
        writer.name("exposure");
        floatAdapter.write(writer, value.exposure);
        writer.name("blur");
        floatAdapter.write(writer, value.blur);
        writer.name("displacementImage");
        stringAdapter.write(writer, value.displacementImage);
        writer.name("displacementHorizontalScale");
        floatAdapter.write(writer, value.displacementHorizontalScale);
        writer.name("displacementVerticalScale");
        floatAdapter.write(writer, value.displacementVerticalScale);
        writer.name("vignette");
        floatAdapter.write(writer, value.vignette);
        writer.name("radialBlur");
        floatAdapter.write(writer, value.radialBlur);
        writer.endObject();
    }

    @Override
    public String toString() {
        return Utils.newBuilderWithCapacity(38, "GeneratedJsonAdapter(FilterDetailData)");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
