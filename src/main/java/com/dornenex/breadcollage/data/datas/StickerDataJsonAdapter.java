/*
 * Converts StickerData to and from a JSON object with nine keys, using shared long, String and int
 * adapters fetched once in the constructor. fromJson collects each known key into a nullable
 * local, skips unknown keys and rejects explicit nulls. It then picks one of two ways to build the
 * object, depending on whether id was present. If id is missing, it uses a constructor that takes
 * a default mask, found once by reflection and kept in constructorCache. dataType is applied after
 * construction, and toJson writes every key in the same order as the key table.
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


public final class StickerDataJsonAdapter extends JsonAdapter {
    /**
     * The index of each name here is the case number in fromJson's switch. blendMode is index 4,
     * before productType, which matches the constructor's parameter order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Filled on the first id-less read and reused afterwards. It is volatile so other threads see
     * a fully published reference, and a race only repeats the same lookup.
     */
    public volatile Constructor constructorCache;

    public StickerDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "stickerId", "thumb", "image", "blendMode", "productType", "isUnlock", "repBqf", "dataType");
        Set<Annotation> noAnnotations = Collections.<Annotation>emptySet();
        // id and stickerId share this adapter. stringAdapter serves thumb, image, blendMode and
        // repBqf, and intAdapter serves productType, isUnlock and dataType.
        this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "thumb");
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "productType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            int isUnlockValue;
            reader.beginObject();
            // The 0L here is only a placeholder; mask records whether id was really read.
            Long parsedId = 0L;
            Long parsedStickerId = null;
            String parsedThumb = null;
            String parsedImage = null;
            Integer parsedProductType = null;
            Integer parsedIsUnlock = null;
            String parsedRepBqf = null;
            String parsedBlendMode = null;
            Integer parsedDataType = null;
            // Bit 0 of this mask stands for id, and only reading id clears it.
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key has both its name and value skipped, including any nested
                    // objects or arrays.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Long readId = (Long) this.longAdapter.fromJson(reader);
                        // A JSON null for any known key fails immediately, while absent keys fail
                        // only after the loop. A repeated key overwrites the earlier value.
                        if (readId == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        parsedId = readId;
                        // Example: -1 is binary all ones; -2 has only the lowest bit clear, which
                        // marks id as supplied.
                        mask = -2;
                        break;
                    case 1:
                        Long readStickerId = (Long) this.longAdapter.fromJson(reader);
                        if (readStickerId == null) {
                            throw Util.unexpectedNull("stickerId", "stickerId", reader);
                        }
                        parsedStickerId = readStickerId;
                        break;
                    case 2:
                        parsedThumb = (String) this.stringAdapter.fromJson(reader);
                        if (parsedThumb == null) {
                            throw Util.unexpectedNull("thumb", "thumb", reader);
                        }
                        break;
                    case 3:
                        parsedImage = (String) this.stringAdapter.fromJson(reader);
                        if (parsedImage == null) {
                            throw Util.unexpectedNull("image", "image", reader);
                        }
                        break;
                    case 4:
                        parsedBlendMode = (String) this.stringAdapter.fromJson(reader);
                        if (parsedBlendMode == null) {
                            throw Util.unexpectedNull("blendMode", "blendMode", reader);
                        }
                        break;
                    case 5:
                        parsedProductType = (Integer) this.intAdapter.fromJson(reader);
                        if (parsedProductType == null) {
                            throw Util.unexpectedNull("productType", "productType", reader);
                        }
                        break;
                    case 6:
                        parsedIsUnlock = (Integer) this.intAdapter.fromJson(reader);
                        if (parsedIsUnlock == null) {
                            throw Util.unexpectedNull("isUnlock", "isUnlock", reader);
                        }
                        break;
                    case 7:
                        parsedRepBqf = (String) this.stringAdapter.fromJson(reader);
                        if (parsedRepBqf == null) {
                            throw Util.unexpectedNull("repBqf", "repBqf", reader);
                        }
                        break;
                    case 8:
                        parsedDataType = (Integer) this.intAdapter.fromJson(reader);
                        if (parsedDataType == null) {
                            throw Util.unexpectedNull("dataType", "dataType", reader);
                        }
                        break;
                }
            }
            reader.endObject();

            // With id present every other key except dataType must also be present. The checks run
            // in constructor order, so the first absent key is the one reported.
            if (mask == -2) {
                long idValue = parsedId;
                if (parsedStickerId == null) {
                    throw Util.missingProperty("stickerId", "stickerId", reader);
                }
                long stickerId = parsedStickerId;
                if (parsedThumb == null) {
                    throw Util.missingProperty("thumb", "thumb", reader);
                }
                String thumb = parsedThumb;
                if (parsedImage == null) {
                    throw Util.missingProperty("image", "image", reader);
                }
                String image = parsedImage;
                if (parsedBlendMode == null) {
                    throw Util.missingProperty("blendMode", "blendMode", reader);
                }
                String blendMode = parsedBlendMode;
                if (parsedProductType == null) {
                    throw Util.missingProperty("productType", "productType", reader);
                }
                int productTypeValue = parsedProductType;
                if (parsedIsUnlock == null) {
                    throw Util.missingProperty("isUnlock", "isUnlock", reader);
                }
                isUnlockValue = parsedIsUnlock;
                if (parsedRepBqf == null) {
                    throw Util.missingProperty("repBqf", "repBqf", reader);
                }
                StickerData result = new StickerData(idValue, stickerId, thumb, image, blendMode, productTypeValue, isUnlockValue, parsedRepBqf);
                // dataType is not a constructor argument, so the object's own initial value
                // survives unless the JSON set it.
                result.dataType = (parsedDataType != null) ? parsedDataType : result.dataType;
                return result;
            }

            // Reached only when id was missing, so mask is still -1.
            Constructor declaredConstructor = this.constructorCache;
            if (declaredConstructor == null) {
                Class[] parameterTypes = new Class[10];
                parameterTypes[0] = Long.TYPE;
                parameterTypes[1] = Long.TYPE;
                parameterTypes[2] = String.class;
                parameterTypes[3] = String.class;
                parameterTypes[4] = String.class;
                parameterTypes[5] = Integer.TYPE;
                parameterTypes[6] = Integer.TYPE;
                parameterTypes[7] = String.class;
                parameterTypes[8] = Integer.TYPE;
                // Eight real parameters are followed by the mask and the marker type, which
                // together select the Kotlin synthetic constructor that fills in defaults.
                parameterTypes[9] = Util.DEFAULT_CONSTRUCTOR_MARKER;

                declaredConstructor = StickerData.class.getDeclaredConstructor(parameterTypes);
                this.constructorCache = declaredConstructor;
            }

            // These checks follow the constructor lookup, so a missing key fails only once the
            // constructor has been found and cached.
            if (parsedStickerId == null) {
                throw Util.missingProperty("stickerId", "stickerId", reader);
            }
            if (parsedThumb == null) {
                throw Util.missingProperty("thumb", "thumb", reader);
            }
            if (parsedImage == null) {
                throw Util.missingProperty("image", "image", reader);
            }
            if (parsedBlendMode == null) {
                throw Util.missingProperty("blendMode", "blendMode", reader);
            }
            if (parsedProductType == null) {
                throw Util.missingProperty("productType", "productType", reader);
            }
            if (parsedIsUnlock == null) {
                throw Util.missingProperty("isUnlock", "isUnlock", reader);
            }
            if (parsedRepBqf == null) {
                throw Util.missingProperty("repBqf", "repBqf", reader);
            }

            Object[] args = new Object[10];
            // parsedId is still 0L; because bit 0 of the mask is set, the constructor replaces it
            // with its own default for id.
            args[0] = parsedId;
            args[1] = parsedStickerId;
            args[2] = parsedThumb;
            args[3] = parsedImage;
            args[4] = parsedBlendMode;
            args[5] = parsedProductType;
            args[6] = parsedIsUnlock;
            args[7] = parsedRepBqf;
            // The boxed mask -1 tells the constructor which parameters to default.
            args[8] = mask;
            // The marker argument is always null; only its type matters, for picking the
            // constructor.
            args[9] = null;

            StickerData instance = (StickerData) declaredConstructor.newInstance(args);
            instance.dataType = (parsedDataType != null) ? parsedDataType : instance.dataType;
            return instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        StickerData writerValue = (StickerData) value;
        if (writerValue == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Since id is always written, output read back by fromJson always takes the
        // direct-constructor path.
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, writerValue.getId());
        writer.name("stickerId");
        this.longAdapter.toJson(writer, writerValue.getStickerId());
        writer.name("thumb");
        this.stringAdapter.toJson(writer, writerValue.getThumb());
        writer.name("image");
        this.stringAdapter.toJson(writer, writerValue.getImage());
        writer.name("blendMode");
        this.stringAdapter.toJson(writer, writerValue.getBlendMode());
        writer.name("productType");
        this.intAdapter.toJson(writer, writerValue.getProductType());
        writer.name("isUnlock");
        this.intAdapter.toJson(writer, writerValue.isUnlock());
        writer.name("repBqf");
        this.stringAdapter.toJson(writer, writerValue.getRepBqf());
        writer.name("dataType");
        this.intAdapter.toJson(writer, writerValue.dataType);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(StickerData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without being declared. Callers write
        // throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
