/*
 * Converts FrameCategoryData objects to and from JSON objects using Moshi. fromJson reads seven
 * keys. categoryId and categoryName are required, id, isNew, productType and isUnlock are optional
 * and tracked by mask bits, and type is applied to the field after construction. If all optional
 * keys appear, the public six-argument constructor runs. Otherwise a reflectively found synthetic
 * constructor runs, cached per adapter, and receives the mask. toJson writes all seven keys in
 * options order.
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
 * GeneratedJsonAdapter for {@link FrameCategoryData}.
 */
public final class FrameCategoryDataJsonAdapter extends JsonAdapter {
    /**
     * Index positions drive the switch in fromJson, and the optional keys use their index as their
     * mask bit.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "categoryId", "categoryName", "isNew",
            "productType", "isUnlock", "type");

    public final JsonAdapter longAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter intAdapter;

    /**
     * Looked up only when some optional key is missing, and volatile so the cached reference is
     * visible across threads.
     */
    public volatile Constructor constructor;

    public FrameCategoryDataJsonAdapter(Moshi converter) {
        longAdapter = converter.adapter(long.class, Collections.<Annotation>emptySet(), "id");
        stringAdapter = converter.adapter(String.class, Collections.<Annotation>emptySet(), "categoryName");
        intAdapter = converter.adapter(int.class, Collections.<Annotation>emptySet(), "isNew");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Reflection exceptions are rethrown without being declared.
        try {
            // type is not a constructor argument. It stays null when absent, so the field keeps
            // its constructed value.
            Integer type = null;
            reader.beginObject();
            // Bits 0, 3, 4 and 5 are cleared for id, isNew, productType and isUnlock. Bits 1 and 2
            // are never cleared because categoryId and categoryName have no defaults.
            int mask = -1;
            // The zeros in these primitives are placeholders that the constructor replaces while
            // their mask bit stays set.
            long id = 0;
            Long categoryId = null;
            String categoryName = null;
            int isNew = 0;
            int productType = 0;
            int isUnlock = 0;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Long idResult = (Long) longAdapter.fromJson(reader);
                        if (idResult == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        id = (long) idResult;
                        mask &= ~0b1;
                        break;
                    case 1:
                        // A required key clears no bit. Its presence is shown only by the local
                        // becoming non-null.
                        Long categoryIdResult = (Long) longAdapter.fromJson(reader);
                        if (categoryIdResult == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", reader);
                        }
                        categoryId = (long) categoryIdResult;
                        break;
                    case 2:
                        categoryName = (String) stringAdapter.fromJson(reader);
                        if (categoryName == null) {
                            throw Util.unexpectedNull("categoryName", "categoryName", reader);
                        }
                        break;
                    case 3:
                        Integer isNewResult = (Integer) intAdapter.fromJson(reader);
                        if (isNewResult == null) {
                            throw Util.unexpectedNull("isNew", "isNew", reader);
                        }
                        isNew = (int) isNewResult;
                        mask &= ~0b1000;
                        break;
                    case 4:
                        Integer productTypeResult = (Integer) intAdapter.fromJson(reader);
                        if (productTypeResult == null) {
                            throw Util.unexpectedNull("productType", "productType", reader);
                        }
                        productType = (int) productTypeResult;
                        mask &= ~0b10000;
                        break;
                    case 5:
                        Integer isUnlockResult = (Integer) intAdapter.fromJson(reader);
                        if (isUnlockResult == null) {
                            throw Util.unexpectedNull("isUnlock", "isUnlock", reader);
                        }
                        isUnlock = (int) isUnlockResult;
                        mask &= ~0b100000;
                        break;
                    case 6:
                        Integer typeResult = (Integer) intAdapter.fromJson(reader);
                        if (typeResult == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        // A repeated type key overwrites the earlier value, and the same holds for
                        // every key.
                        type = (int) typeResult;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            FrameCategoryData data;
            // 1 + 8 + 16 + 32 = 57 and -1 - 57 = -58, so all four optional keys were read. If
            // isNew alone were missing, bit 3 (8) would stay set, mask would be -50, and the
            // reflective path would run.
            if (mask == -58) {
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }
                if (categoryName == null) {
                    throw Util.missingProperty("categoryName", "categoryName", reader);
                }
                data = new FrameCategoryData(id, categoryId, categoryName, isNew, productType, isUnlock);
            } else {
                Constructor localConstructor = this.constructor;
                if (localConstructor == null) {
                    // The parameter list must match the synthetic constructor: six fields, the int
                    // mask, then the marker of type Util.DEFAULT_CONSTRUCTOR_MARKER.
                    localConstructor = FrameCategoryData.class.getDeclaredConstructor(long.class, long.class, String.class, int.class, int.class, int.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = localConstructor;
                }
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }
                if (categoryName == null) {
                    throw Util.missingProperty("categoryName", "categoryName", reader);
                }
                // Unread optional arguments carry their placeholder values, and mask tells the
                // constructor to substitute its defaults. The null fills the marker.
                data = (FrameCategoryData) localConstructor.newInstance(id, categoryId, categoryName, isNew, productType, isUnlock, mask, null);
            }
            // An absent type keeps the value the constructor set, read back from the field.
            data.type = type != null ? type.intValue() : data.type;
            return data;
        } catch (Throwable thrown) {
            // Every throwable, including the Util missing-property errors, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        FrameCategoryData value = (FrameCategoryData) value_;
        if (value == null) {
            // Writing a null value is left to a nullSafe wrapper around this adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        longAdapter.toJson(writer, value.getId());
        writer.name("categoryId");
        longAdapter.toJson(writer, value.getCategoryId());
        writer.name("categoryName");
        stringAdapter.toJson(writer, value.getCategoryName());
        writer.name("isNew");
        intAdapter.toJson(writer, value.isNew());
        writer.name("productType");
        intAdapter.toJson(writer, value.getProductType());
        writer.name("isUnlock");
        intAdapter.toJson(writer, value.isUnlock());
        writer.name("type");
        // type is read from the field directly, matching how fromJson assigns it after
        // construction.
        intAdapter.toJson(writer, value.type);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FrameCategoryData)";
    }

    /**
     * The erased cast rethrows checked exceptions without declaring them, and the return type lets
     * call sites use throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
