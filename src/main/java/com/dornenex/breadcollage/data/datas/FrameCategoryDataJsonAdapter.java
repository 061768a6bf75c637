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
 * GeneratedJsonAdapter for {@link FrameCategoryData}.
 */
public final class FrameCategoryDataJsonAdapter extends JsonAdapter {
    /**
     * Order must match the switch cases in read.
     */
    public final NameSet options = NameSet.of("id", "categoryId", "categoryName", "isNew",
            "productType", "isUnlock", "type");

    public final JsonAdapter longAdapter;

    public final JsonAdapter stringAdapter;

    /**
     * Reads isNew, productType, isUnlock and type.
     */
    public final JsonAdapter intAdapter;

    public volatile Constructor constructor;

    public FrameCategoryDataJsonAdapter(JsonConverter converter) {
        longAdapter = converter.adapter(long.class, Annotations.noAnnotations, "id");
        stringAdapter = converter.adapter(String.class, Annotations.noAnnotations, "categoryName");
        intAdapter = converter.adapter(int.class, Annotations.noAnnotations, "isNew");
    }

    @Override
    public Object read(JsonReader reader) {
        // Reflection exceptions are rethrown without being declared.
        try {
            // type is not a constructor argument, so it is kept separate, and null means the key
            // was absent.
            Integer type = null;
            reader.beginObject();
            // Bits 0, 3, 4 and 5 mark id, isNew, productType and isUnlock. Bits 1 and 2 would be
            // categoryId and categoryName, which are required and are never cleared.
            int mask = -1;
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
                        Long idResult = (Long) longAdapter.read(reader);
                        if (idResult == null) {
                            throw TypeUtils.unexpectedNull("id", "id", reader);
                        }
                        id = (long) idResult;
                        mask &= ~0b1;
                        break;
                    case 1:
                        Long categoryIdResult = (Long) longAdapter.read(reader);
                        if (categoryIdResult == null) {
                            throw TypeUtils.unexpectedNull("categoryId", "categoryId", reader);
                        }
                        categoryId = (long) categoryIdResult;
                        break;
                    case 2:
                        categoryName = (String) stringAdapter.read(reader);
                        if (categoryName == null) {
                            throw TypeUtils.unexpectedNull("categoryName", "categoryName", reader);
                        }
                        break;
                    case 3:
                        Integer isNewResult = (Integer) intAdapter.read(reader);
                        if (isNewResult == null) {
                            throw TypeUtils.unexpectedNull("isNew", "isNew", reader);
                        }
                        isNew = (int) isNewResult;
                        mask &= ~0b1000;
                        break;
                    case 4:
                        Integer productTypeResult = (Integer) intAdapter.read(reader);
                        if (productTypeResult == null) {
                            throw TypeUtils.unexpectedNull("productType", "productType", reader);
                        }
                        productType = (int) productTypeResult;
                        mask &= ~0b10000;
                        break;
                    case 5:
                        Integer isUnlockResult = (Integer) intAdapter.read(reader);
                        if (isUnlockResult == null) {
                            throw TypeUtils.unexpectedNull("isUnlock", "isUnlock", reader);
                        }
                        isUnlock = (int) isUnlockResult;
                        mask &= ~0b100000;
                        break;
                    case 6:
                        Integer typeResult = (Integer) intAdapter.read(reader);
                        if (typeResult == null) {
                            throw TypeUtils.unexpectedNull("type", "type", reader);
                        }
                        type = (int) typeResult;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            FrameCategoryData data;
            // 1 + 8 + 16 + 32 = 57, and -1 & ~57 = -58. So only when all four defaulted keys were
            // present does the plain constructor run.
            if (mask == -58) {
                if (categoryId == null) {
                    throw TypeUtils.missingProperty("categoryId", "categoryId", reader);
                }
                if (categoryName == null) {
                    throw TypeUtils.missingProperty("categoryName", "categoryName", reader);
                }
                data = new FrameCategoryData(id, categoryId, categoryName, isNew, productType, isUnlock);
            } else {
                Constructor localConstructor = this.constructor;
                if (localConstructor == null) {
                    // The parameter list must match the synthetic constructor: six fields, the int
                    // mask, then the marker of type TypeUtils.objectClass.
                    localConstructor = FrameCategoryData.class.getDeclaredConstructor(long.class, long.class, String.class, int.class, int.class, int.class, int.class, TypeUtils.objectClass);
                    this.constructor = localConstructor;
                }
                if (categoryId == null) {
                    throw TypeUtils.missingProperty("categoryId", "categoryId", reader);
                }
                if (categoryName == null) {
                    throw TypeUtils.missingProperty("categoryName", "categoryName", reader);
                }
                // Fields whose bits are still set in mask take their declared defaults instead of
                // the zeros held in the locals.
                data = (FrameCategoryData) localConstructor.newInstance(id, categoryId, categoryName, isNew, productType, isUnlock, mask, null);
            }
            // An absent type keeps the value the constructor set, read back through getType().
            data.type = type != null ? type.intValue() : data.getType();
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(JsonWriter writer, Object value_) {
        FrameCategoryData value = (FrameCategoryData) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        longAdapter.write(writer, value.id);
        writer.name("categoryId");
        longAdapter.write(writer, value.categoryId);
        writer.name("categoryName");
        stringAdapter.write(writer, value.categoryName);
        writer.name("isNew");
        intAdapter.write(writer, value.isNew);
        writer.name("productType");
        intAdapter.write(writer, value.productType);
        writer.name("isUnlock");
        intAdapter.write(writer, value.isUnlock);
        writer.name("type");
        intAdapter.write(writer, value.getType());
        writer.endObject();
    }

    @Override
    public String toString() {
        return Utils.newBuilderWithCapacity(39, "GeneratedJsonAdapter(FrameCategoryData)");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
