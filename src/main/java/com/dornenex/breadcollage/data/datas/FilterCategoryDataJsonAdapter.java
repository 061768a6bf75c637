package com.dornenex.breadcollage.data.datas;

import java.lang.reflect.Constructor;

import unnamed.EmptyAnnotationSet;
import unnamed.JsonAdapter;
import unnamed.JsonConverter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.NameSet;
import unnamed.TypeUtils;
import unnamed.Utils;

/**
 * id has a default and dataType is a mutable field set after construction; categoryId and
 * categoryName are required.
 */
public final class FilterCategoryDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter longAdapter;
    public final NameSet options;
    public volatile Constructor constructorCache;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;

    public FilterCategoryDataJsonAdapter(JsonConverter moshi) {
        this.options = NameSet.of("id", "categoryId", "categoryName", "dataType");
        EmptyAnnotationSet annotations = EmptyAnnotationSet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "categoryName");
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "dataType");
    }

    @Override  // unnamed.JsonAdapter
    public Object read(JsonReader reader) {
        try {
            reader.beginObject();
            // Starts at 0 so the defaults constructor gets a valid long if id is absent.
            Long id = 0L;
            Long categoryId = null;
            String categoryName = null;
            Integer dataType = null;
            int mask = -1;
            while(reader.hasNext()) {
                int index = reader.selectName(this.options);
                if(index != -1) {
                    switch(index) {
                        case 0: {
                            id = (Long)this.longAdapter.read(reader);
                            if(id != null) {
                                // Clears bit 0 only; -2 means id was present and the plain
                                // constructor applies.
                                mask = -2;
                                break;
                            }

                            throw TypeUtils.unexpectedNull("id", "id", reader);
                        }
                        case 1: {
                            categoryId = (Long)this.longAdapter.read(reader);
                            if(categoryId == null) {
                                throw TypeUtils.unexpectedNull("categoryId", "categoryId", reader);
                            }

                            break;
                        }
                        case 2: {
                            categoryName = (String)this.stringAdapter.read(reader);
                            if(categoryName == null) {
                                throw TypeUtils.unexpectedNull("categoryName", "categoryName", reader);
                            }

                            break;
                        }
                        case 3: {
                            dataType = (Integer)this.intAdapter.read(reader);
                            if(dataType == null) {
                                throw TypeUtils.unexpectedNull("dataType", "dataType", reader);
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
            if(mask == -2) {
                long idValue = (long)id;
                if(categoryId == null) {
                    throw TypeUtils.missingProperty("categoryId", "categoryId", reader);
                }

                long categoryIdValue = (long)categoryId;
                if(categoryName == null) {
                    throw TypeUtils.missingProperty("categoryName", "categoryName", reader);
                }

                data = new FilterCategoryData(idValue, categoryIdValue, categoryName);
            }
            else {
                Constructor constructor = this.constructorCache;
                if(constructor == null) {
                    int stringIndex = 2;
                    // Parameters are id, categoryId, categoryName, then mask and marker.
                    Class[] parameterTypes = new Class[stringIndex + 3];
                    Class marker = TypeUtils.DEFAULT_CONSTRUCTOR_MARKER;
                    parameterTypes[0] = Long.TYPE;
                    parameterTypes[1] = Long.TYPE;
                    parameterTypes[stringIndex] = String.class;
                    parameterTypes[3] = Integer.TYPE;
                    parameterTypes[4] = marker;
                    constructor = FilterCategoryData.class.getDeclaredConstructor(parameterTypes);
                    this.constructorCache = constructor;
                }

                if(categoryId == null) {
                    throw TypeUtils.missingProperty("categoryId", "categoryId", reader);
                }

                if(categoryName == null) {
                    throw TypeUtils.missingProperty("categoryName", "categoryName", reader);
                }

                // id is passed as 0 here, and the mask tells the constructor to use its default
                // instead.
                data = (FilterCategoryData)constructor.newInstance(id, categoryId, categoryName, mask, null);
            }

            // Absent dataType keeps whatever the constructor set.
            if(dataType != null) {
                data.dataType = (int)dataType;
            }

            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override  // unnamed.JsonAdapter
    public void write(JsonWriter writer, Object value) {
        FilterCategoryData data = (FilterCategoryData) value;
        if(data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        this.longAdapter.write(writer, data.id);
        writer.name("categoryId");
        this.longAdapter.write(writer, data.categoryId);
        writer.name("categoryName");
        this.stringAdapter.write(writer, data.categoryName);
        writer.name("dataType");
        this.intAdapter.write(writer, data.dataType);
        writer.endObject();
    }

    @Override
    public String toString() {
        return Utils.newBuilderWithCapacity(40, "GeneratedJsonAdapter(FilterCategoryData)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
