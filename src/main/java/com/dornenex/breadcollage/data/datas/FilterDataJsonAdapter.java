/*
 * Converts FilterData objects to and from JSON objects using Moshi. fromJson reads the nine known
 * keys, in any order, into locals and skips unknown keys. It then builds the object in one of two
 * ways. If id was read, it calls the public eight-argument constructor. Otherwise it calls a
 * synthetic constructor, found by reflection and cached, and passes a bitmask that marks the
 * arguments that were not read. dataType is not a constructor argument, so it is assigned to the
 * field afterwards, and toJson writes all nine keys in a fixed order.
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
 * GeneratedJsonAdapter for {@link FilterData}.
 */
public final class FilterDataJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the indices that selectName returns and that the cases in
     * fromJson switch on. Inserting or reordering a name shifts every case after it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "filterId", "filterName", "preview", "url",
            "productType", "isUnlock", "repBqf", "dataType");

    /**
     * There is one delegate per value type, fetched once in the constructor and reused for every
     * field of that type. longAdapter serves both id and filterId, and the trailing name passed to
     * converter.adapter does not bind the delegate to that one field.
     */
    public final JsonAdapter longAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter intAdapter;

    /**
     * Filled lazily by the first object that lacks id, and volatile so other threads see the
     * stored reference. Two threads racing here each do the same lookup.
     */
    public volatile Constructor constructor;

    public FilterDataJsonAdapter(Moshi converter) {
        longAdapter = converter.adapter(long.class, Collections.<Annotation>emptySet(), "id");
        stringAdapter = converter.adapter(String.class, Collections.<Annotation>emptySet(), "filterName");
        intAdapter = converter.adapter(int.class, Collections.<Annotation>emptySet(), "productType");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // Reflection exceptions are rethrown without being declared.
        try {
            // Boxed locals start as null so that a key that never appeared can be told apart from
            // one that was read. id is primitive because mask tracks its presence instead.
            Integer localDataType = null;
            reader.beginObject();
            // Starts with all bits set, and a bit is cleared when its key is read. Only bit 0 (id)
            // is ever cleared here, so mask ends as -2 when id appeared and stays -1 when it did
            // not.
            int mask = -1;
            long id = 0;
            Long filterId = null;
            String filterName = null;
            String preview = null;
            String url = null;
            Integer productType = null;
            Integer isUnlock = null;
            String repBqf = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // -1 means a name outside options. Both the name and its whole value are
                    // skipped, so unknown keys never fail the read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // Every case here rejects an explicit JSON null with a JsonDataException.
                        // A repeated key overwrites the value read earlier.
                        Long idResult = (Long) longAdapter.fromJson(reader);
                        if (idResult == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        id = (long) idResult;
                        mask &= ~0b1;
                        break;
                    case 1:
                        Long filterIdResult = (Long) longAdapter.fromJson(reader);
                        if (filterIdResult == null) {
                            throw Util.unexpectedNull("filterId", "filterId", reader);
                        }
                        filterId = (long) filterIdResult;
                        break;
                    case 2:
                        filterName = (String) stringAdapter.fromJson(reader);
                        if (filterName == null) {
                            throw Util.unexpectedNull("filterName", "filterName", reader);
                        }
                        break;
                    case 3:
                        preview = (String) stringAdapter.fromJson(reader);
                        if (preview == null) {
                            throw Util.unexpectedNull("preview", "preview", reader);
                        }
                        break;
                    case 4:
                        url = (String) stringAdapter.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                        break;
                    case 5:
                        Integer productTypeResult = (Integer) intAdapter.fromJson(reader);
                        if (productTypeResult == null) {
                            throw Util.unexpectedNull("productType", "productType", reader);
                        }
                        productType = (int) productTypeResult;
                        break;
                    case 6:
                        Integer isUnlockResult = (Integer) intAdapter.fromJson(reader);
                        if (isUnlockResult == null) {
                            throw Util.unexpectedNull("isUnlock", "isUnlock", reader);
                        }
                        isUnlock = (int) isUnlockResult;
                        break;
                    case 7:
                        repBqf = (String) stringAdapter.fromJson(reader);
                        if (repBqf == null) {
                            throw Util.unexpectedNull("repBqf", "repBqf", reader);
                        }
                        break;
                    case 8:
                        Integer localDataTypeResult = (Integer) intAdapter.fromJson(reader);
                        if (localDataTypeResult == null) {
                            throw Util.unexpectedNull("dataType", "dataType", reader);
                        }
                        localDataType = (int) localDataTypeResult;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            FilterData data;
            // -2 is -1 with only bit 0 cleared, meaning id was read. Every argument is then real,
            // so the plain constructor is used.
            if (mask == -2) {
                // A key that never appeared leaves its local null, so each required key is checked
                // and the error names the property.
                if (filterId == null) {
                    throw Util.missingProperty("filterId", "filterId", reader);
                }
                if (filterName == null) {
                    throw Util.missingProperty("filterName", "filterName", reader);
                }
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", reader);
                }
                if (url == null) {
                    throw Util.missingProperty("url", "url", reader);
                }
                if (productType == null) {
                    throw Util.missingProperty("productType", "productType", reader);
                }
                if (isUnlock == null) {
                    throw Util.missingProperty("isUnlock", "isUnlock", reader);
                }
                if (repBqf == null) {
                    throw Util.missingProperty("repBqf", "repBqf", reader);
                }
                data = new FilterData(id, filterId, filterName, preview, url, productType, isUnlock, repBqf);
            } else {
                // The volatile field is read once into a local so that the null check and the
                // later use see the same reference.
                Constructor localConstructor = this.constructor;
                if (localConstructor == null) {
                    // The parameter list must match the synthetic constructor exactly: the eight
                    // fields, then the int mask, then a trailing marker of type
                    // Util.DEFAULT_CONSTRUCTOR_MARKER. Adding or reordering a field means changing this list
                    // and the newInstance arguments together.
                    localConstructor = FilterData.class.getDeclaredConstructor(long.class, long.class,
                            String.class, String.class, String.class, int.class, int.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = localConstructor;
                }
                if (filterId == null) {
                    throw Util.missingProperty("filterId", "filterId", reader);
                }
                if (filterName == null) {
                    throw Util.missingProperty("filterName", "filterName", reader);
                }
                if (preview == null) {
                    throw Util.missingProperty("preview", "preview", reader);
                }
                if (url == null) {
                    throw Util.missingProperty("url", "url", reader);
                }
                if (productType == null) {
                    throw Util.missingProperty("productType", "productType", reader);
                }
                if (isUnlock == null) {
                    throw Util.missingProperty("isUnlock", "isUnlock", reader);
                }
                if (repBqf == null) {
                    throw Util.missingProperty("repBqf", "repBqf", reader);
                }
                // Here id is still the placeholder 0 and mask is -1, which flags id as not
                // supplied so the synthetic constructor uses its own default. The final null fills
                // the marker parameter.
                data = (FilterData) localConstructor.newInstance(id, filterId, filterName, preview, url, productType, isUnlock, repBqf, mask, null);
            }
            // When the dataType key was absent, the field keeps whatever value construction gave
            // it.
            data.dataType = localDataType != null ? localDataType : data.dataType;
            return data;
        } catch (Throwable thrown) {
            // Every throwable leaves through sneakyThrow unchanged, including the
            // JsonDataException built by Util and any reflection failure, so fromJson declares
            // only IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        FilterData value = (FilterData) value_;
        // This adapter handles only non-null values, so writing null is left to the caller.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        longAdapter.toJson(writer, value.getId());
        writer.name("filterId");
        longAdapter.toJson(writer, value.getFilterId());
        writer.name("filterName");
        stringAdapter.toJson(writer, value.getFilterName());
        writer.name("preview");
        stringAdapter.toJson(writer, value.getPreview());
        writer.name("url");
        stringAdapter.toJson(writer, value.getUrl());
        writer.name("productType");
        intAdapter.toJson(writer, value.getProductType());
        writer.name("isUnlock");
        intAdapter.toJson(writer, value.isUnlock());
        writer.name("repBqf");
        stringAdapter.toJson(writer, value.getRepBqf());
        // dataType is read straight from the field and written last, and fromJson reads it back
        // through its assignment after construction.
        writer.name("dataType");
        intAdapter.toJson(writer, value.dataType);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FilterData)";
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
