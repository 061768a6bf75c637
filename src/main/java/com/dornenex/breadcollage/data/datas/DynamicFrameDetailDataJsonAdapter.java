package com.dornenex.breadcollage.data.datas;

import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.ClassRefKt;
import unnamed.EmptyAnnotationSet;
import unnamed.JsonAdapter;
import unnamed.JsonConverter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.NameSet;
import unnamed.TypeUtils;
import unnamed.Utils;

/**
 * Reads and writes DynamicFrameDetailData; images and texts have defaults, userChosenImageNum is
 * required.
 */
public final class DynamicFrameDetailDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonAdapter imagesAdapter;
    public final NameSet options;
    public final JsonAdapter textsAdapter;
    public volatile Constructor constructorCache;

    public DynamicFrameDetailDataJsonAdapter(JsonConverter moshi) {
        this.options = NameSet.of("userChosenImageNum", "images", "texts");
        EmptyAnnotationSet annotations = EmptyAnnotationSet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "userChosenImageNum");
        this.imagesAdapter = moshi.adapter(ClassRefKt.listTypeOf(DynamicFrameDetailData.Image.class), annotations, "images");
        this.textsAdapter = moshi.adapter(ClassRefKt.listTypeOf(DynamicFrameDetailData.Text.class), annotations, "texts");
    }

    @Override  // unnamed.JsonAdapter
    public Object read(JsonReader reader) {
        try {
            reader.beginObject();
            Integer userChosenImageNum = null;
            List images = null;
            List texts = null;
            // Bits 1 and 2 are cleared when images and texts are present; all present leaves -7.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names are skipped with their values, so extra fields are ignored.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        userChosenImageNum = (Integer) this.intAdapter.read(reader);
                        if (userChosenImageNum != null) {
                            break;
                        }
                        throw TypeUtils.unexpectedNull("userChosenImageNum", "userChosenImageNum", reader);
                    }
                    case 1: {
                        images = (List) this.imagesAdapter.read(reader);
                        if (images != null) {
                            mask &= -3;
                            break;
                        }
                        throw TypeUtils.unexpectedNull("images", "images", reader);
                    }
                    case 2: {
                        texts = (List) this.textsAdapter.read(reader);
                        if (texts != null) {
                            mask &= -5;
                            break;
                        }
                        throw TypeUtils.unexpectedNull("texts", "texts", reader);
                    }
                }
            }
            reader.endObject();
            DynamicFrameDetailData result;
            // With both lists present the plain constructor is used; otherwise the defaults
            // constructor fills what is absent.
            if (mask == -7) {
                if (userChosenImageNum == null) {
                    throw TypeUtils.missingProperty("userChosenImageNum", "userChosenImageNum", reader);
                }
                result = new DynamicFrameDetailData(userChosenImageNum.intValue(), images, texts);
            }
            else {
                // The defaults constructor is looked up once by reflection and reused; the
                // volatile field makes the cached value visible across threads.
                Constructor constructor = this.constructorCache;
                if (constructor == null) {
                    int listIndex = 2;
                    // Parameters are the three properties, then the mask and the marker type, in
                    // that order.
                    Class[] parameterTypes = new Class[listIndex + 3];
                    Class marker = TypeUtils.DEFAULT_CONSTRUCTOR_MARKER;
                    parameterTypes[0] = Integer.TYPE;
                    parameterTypes[1] = List.class;
                    parameterTypes[listIndex] = List.class;
                    parameterTypes[3] = Integer.TYPE;
                    parameterTypes[4] = marker;
                    constructor = DynamicFrameDetailData.class.getDeclaredConstructor(parameterTypes);
                    this.constructorCache = constructor;
                }
                // A missing required count fails even on the defaults path.
                if (userChosenImageNum == null) {
                    throw TypeUtils.missingProperty("userChosenImageNum", "userChosenImageNum", reader);
                }
                result = (DynamicFrameDetailData)constructor.newInstance(userChosenImageNum, images, texts, mask, null);
            }
            return result;
        } catch (Throwable thrown) {
            // Reflection failures propagate unchanged without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override  // unnamed.JsonAdapter
    public void write(JsonWriter writer, Object value) {
        DynamicFrameDetailData data = (DynamicFrameDetailData) value;
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("userChosenImageNum");
        this.intAdapter.write(writer, data.userChosenImageNum);
        writer.name("images");
        this.imagesAdapter.write(writer, data.images);
        writer.name("texts");
        this.textsAdapter.write(writer, data.texts);
        writer.endObject();
    }

    @Override
    public String toString() {
        return Utils.newBuilderWithCapacity(44, "GeneratedJsonAdapter(DynamicFrameDetailData)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
