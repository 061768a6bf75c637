/*
 * Converts StickerCategoryData to and from a JSON object with six keys. It uses one Moshi adapter
 * each for long, String and int values, all fetched once in the constructor. fromJson reads each
 * known key into a nullable local, skips unknown keys and rejects an explicit null for any known
 * key. If id appeared, the object is built with its public constructor. Otherwise a constructor
 * that takes a default mask is looked up by reflection, cached, and called so the class supplies
 * its own id. dataType is never a constructor argument; it is assigned after construction, and
 * toJson writes all six keys in a fixed order.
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


public final class StickerCategoryDataJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a position in this key list, and fromJson uses that position as its case
     * number, so reordering these names would send values to the wrong fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Holds the mask-taking constructor after the first reflective lookup. It is volatile so a
     * value stored by one thread is fully visible to others; a race between threads only repeats
     * the lookup.
     */
    public volatile Constructor constructorCache;

    public StickerCategoryDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "categoryId", "categoryName", "productType", "isUnlock", "dataType");
        Set<Annotation> noAnnotations = Collections.<Annotation>emptySet();
        // id and categoryId share this adapter; likewise stringAdapter serves categoryName, and
        // intAdapter serves productType, isUnlock and dataType.
        this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "categoryName");
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "productType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            int isUnlockValue;
            reader.beginObject();
            // 0L is only a placeholder, because mask, not this value, records whether id was
            // actually read.
            Long parsedId = 0L;
            Long parsedCategoryId = null;
            String parsedCategoryName = null;
            Integer parsedProductType = null;
            Integer parsedIsUnlock = null;
            Integer parsedDataType = null;
            // All bits set means no defaulted value has been read yet. Only reading id changes it.
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // For an unknown key both the name and its whole value are consumed, so the
                    // loop resumes at the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Long readId = (Long) longAdapter.fromJson(reader);
                        // An explicit JSON null fails here, while an absent key is caught by the
                        // missing-property checks after the loop. A repeated key simply overwrites
                        // the earlier value.
                        if (readId == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        parsedId = readId;
                        // -1 is all ones and -2 is all ones except the lowest bit, so bit 0 being
                        // clear marks id as supplied.
                        mask = -2;
                        break;
                    case 1:
                        Long readCategoryId = (Long) longAdapter.fromJson(reader);
                        if (readCategoryId == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", reader);
                        }
                        parsedCategoryId = readCategoryId;
                        break;
                    case 2:
                        String readCategoryName = (String) stringAdapter.fromJson(reader);
                        if (readCategoryName == null) {
                            throw Util.unexpectedNull("categoryName", "categoryName", reader);
                        }
                        parsedCategoryName = readCategoryName;
                        break;
                    case 3:
                        Integer readProductType = (Integer) intAdapter.fromJson(reader);
                        if (readProductType == null) {
                            throw Util.unexpectedNull("productType", "productType", reader);
                        }
                        parsedProductType = readProductType;
                        break;
                    case 4:
                        Integer readIsUnlock = (Integer) intAdapter.fromJson(reader);
                        if (readIsUnlock == null) {
                            throw Util.unexpectedNull("isUnlock", "isUnlock", reader);
                        }
                        parsedIsUnlock = readIsUnlock;
                        break;
                    case 5:
                        Integer readDataType = (Integer) intAdapter.fromJson(reader);
                        if (readDataType == null) {
                            throw Util.unexpectedNull("dataType", "dataType", reader);
                        }
                        parsedDataType = readDataType;
                        break;
                }
            }
            reader.endObject();

            // Example: {"id":5,"categoryId":2,...} leaves mask at -2, so the public constructor is
            // called directly and no reflection happens.
            if (mask == -2) {
                long idValue = parsedId;
                if (parsedCategoryId == null) {
                    throw Util.missingProperty("categoryId", "categoryId", reader);
                }
                long categoryId = parsedCategoryId;
                if (parsedCategoryName == null) {
                    throw Util.missingProperty("categoryName", "categoryName", reader);
                }
                if (parsedProductType == null) {
                    throw Util.missingProperty("productType", "productType", reader);
                }
                int productTypeValue = parsedProductType;
                if (parsedIsUnlock == null) {
                    throw Util.missingProperty("isUnlock", "isUnlock", reader);
                }
                isUnlockValue = parsedIsUnlock;
                StickerCategoryData result = new StickerCategoryData(idValue, categoryId, parsedCategoryName, productTypeValue, isUnlockValue);
                // dataType keeps whatever value the new object gave itself unless the JSON
                // supplied one.
                result.dataType = (parsedDataType != null) ? parsedDataType : result.dataType;
                return result;
            }

            // Reached only when id was absent, so mask is still -1.
            Constructor declaredConstructor = this.constructorCache;
            if (declaredConstructor == null) {
                Class[] parameterTypes = new Class[7];
                parameterTypes[0] = Long.TYPE;
                parameterTypes[1] = Long.TYPE;
                parameterTypes[2] = String.class;
                parameterTypes[3] = Integer.TYPE;
                parameterTypes[4] = Integer.TYPE;
                parameterTypes[5] = Integer.TYPE;
                // The trailing marker type selects the Kotlin synthetic constructor, which takes
                // the real parameters followed by a default mask.
                parameterTypes[6] = Util.DEFAULT_CONSTRUCTOR_MARKER;

                declaredConstructor = StickerCategoryData.class.getDeclaredConstructor(parameterTypes);
                this.constructorCache = declaredConstructor;
            }

            // These checks run after the constructor lookup, so a missing key fails only once the
            // constructor has been found and cached. Keys are reported in constructor order.
            if (parsedCategoryId == null) {
                throw Util.missingProperty("categoryId", "categoryId", reader);
            }
            if (parsedCategoryName == null) {
                throw Util.missingProperty("categoryName", "categoryName", reader);
            }
            if (parsedProductType == null) {
                throw Util.missingProperty("productType", "productType", reader);
            }
            if (parsedIsUnlock == null) {
                throw Util.missingProperty("isUnlock", "isUnlock", reader);
            }

            Object[] args = new Object[7];
            // parsedId is still the 0L placeholder; because bit 0 of the mask is set, the
            // constructor uses its own default for id instead.
            args[0] = parsedId;
            args[1] = parsedCategoryId;
            args[2] = parsedCategoryName;
            args[3] = parsedProductType;
            args[4] = parsedIsUnlock;
            args[5] = mask;
            // The marker slot is always null; it exists only to make the signature distinct.
            args[6] = null;

            StickerCategoryData instance = (StickerCategoryData) declaredConstructor.newInstance(args);
            instance.dataType = (parsedDataType != null) ? parsedDataType : instance.dataType;
            return instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        StickerCategoryData writerValue = (StickerCategoryData) value;
        if (writerValue == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // id is always written, so reading this output back with fromJson always takes the
        // direct-constructor path.
        writer.beginObject();
        writer.name("id");
        longAdapter.toJson(writer, writerValue.getId());
        writer.name("categoryId");
        longAdapter.toJson(writer, writerValue.getCategoryId());
        writer.name("categoryName");
        stringAdapter.toJson(writer, writerValue.getCategoryName());
        writer.name("productType");
        intAdapter.toJson(writer, writerValue.getProductType());
        writer.name("isUnlock");
        intAdapter.toJson(writer, writerValue.isUnlock());
        writer.name("dataType");
        intAdapter.toJson(writer, writerValue.dataType);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(StickerCategoryData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked exception escapes without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
