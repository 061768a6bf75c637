/*
 * Converts FilterCategoryData to and from JSON with id, categoryId, categoryName and dataType.
 * categoryId and categoryName are required. id is optional, and when it is absent a cached
 * reflective constructor with a mask lets the class supply its default. dataType is not a
 * constructor argument: it is assigned to the field after construction, and only when present.
 * Reading skips unknown names and rejects explicit nulls. Writing emits all four properties.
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


public final class FilterCategoryDataJsonAdapter extends JsonAdapter {
    /**
     * Shared by id and categoryId, which are both longs.
     */
    public final JsonAdapter longAdapter;
    public final JsonReader.Options options;
    public volatile Constructor constructorCache;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;

    public FilterCategoryDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "categoryId", "categoryName", "dataType");
        Set<Annotation> annotations = Collections.<Annotation>emptySet();
        this.longAdapter = moshi.adapter(Long.TYPE, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "categoryName");
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "dataType");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // When id is absent, this 0 is only a placeholder. The reflective constructor receives
            // it with bit 0 of the mask set and uses the class default instead.
            Long id = 0L;
            Long categoryId = null;
            String categoryName = null;
            Integer dataType = null;
            // id is the only defaulted constructor argument, so reading it sets the mask straight
            // to -2, with bit 0 cleared, instead of masking.
            int mask = -1;
            while(reader.hasNext()) {
                int index = reader.selectName(this.options);
                if(index != -1) {
                    switch(index) {
                        case 0: {
                            id = (Long)this.longAdapter.fromJson(reader);
                            if(id != null) {
                                mask = -2;
                                break;
                            }

                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        case 1: {
                            categoryId = (Long)this.longAdapter.fromJson(reader);
                            if(categoryId == null) {
                                throw Util.unexpectedNull("categoryId", "categoryId", reader);
                            }

                            break;
                        }
                        case 2: {
                            categoryName = (String)this.stringAdapter.fromJson(reader);
                            if(categoryName == null) {
                                throw Util.unexpectedNull("categoryName", "categoryName", reader);
                            }

                            break;
                        }
                        case 3: {
                            dataType = (Integer)this.intAdapter.fromJson(reader);
                            if(dataType == null) {
                                throw Util.unexpectedNull("dataType", "dataType", reader);
                            }

                            break;
                        }
                    }
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }

            reader.endObject();
            FilterCategoryData data;
            // -2 means id was read, so the plain three-argument constructor can take every value.
            if(mask == -2) {
                long idValue = (long)id;
                if(categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }

                long categoryIdValue = (long)categoryId;
                if(categoryName == null) {
                    throw Util.missingProperty("categoryName", "categoryName", reader);
                }

                data = new FilterCategoryData(idValue, categoryIdValue, categoryName);
            }
            else {
                Constructor constructor = this.constructorCache;
                if(constructor == null) {
                    // The signature is long id, long categoryId, String categoryName, then an int
                    // mask and Moshi's DEFAULT_CONSTRUCTOR_MARKER.
                    int stringIndex = 2;
                    Class[] parameterTypes = new Class[stringIndex + 3];
                    Class marker = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    parameterTypes[0] = Long.TYPE;
                    parameterTypes[1] = Long.TYPE;
                    parameterTypes[stringIndex] = String.class;
                    parameterTypes[3] = Integer.TYPE;
                    parameterTypes[4] = marker;
                    constructor = FilterCategoryData.class.getDeclaredConstructor(parameterTypes);
                    this.constructorCache = constructor;
                }

                // The required fields are checked after the constructor lookup, and still before
                // an instance is created.
                if(categoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }

                if(categoryName == null) {
                    throw Util.missingProperty("categoryName", "categoryName", reader);
                }

                // This is reached only with mask -1, so id is defaulted. The marker slot takes
                // null.
                data = (FilterCategoryData)constructor.newInstance(id, categoryId, categoryName, mask, null);
            }

            // When dataType is absent the field keeps whatever value the constructor gave it. For
            // example, {"id":1,"categoryId":2,"categoryName":"a"} leaves it untouched.
            if(dataType != null) {
                data.dataType = (int)dataType;
            }

            return data;
        } catch (Throwable thrown) {
            // Any failure, including the missing-property errors, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FilterCategoryData data = (FilterCategoryData) value;
        // A null value is rejected here; nullable values need the adapter wrapped with nullSafe().
        if(data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, data.getId());
        writer.name("categoryId");
        this.longAdapter.toJson(writer, data.getCategoryId());
        writer.name("categoryName");
        this.stringAdapter.toJson(writer, data.getCategoryName());
        writer.name("dataType");
        // dataType is written straight from the field, so it is emitted even when it was never
        // read from JSON.
        this.intAdapter.toJson(writer, data.dataType);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FilterCategoryData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any Throwable, checked ones included, is
        // thrown as it is.
        throw (T) thrown;
    }
}
