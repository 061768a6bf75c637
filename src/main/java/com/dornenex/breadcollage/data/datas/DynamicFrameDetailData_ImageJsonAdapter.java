package com.dornenex.breadcollage.data.datas;

import unnamed.EmptyAnnotationSet;
import unnamed.JsonAdapter;
import unnamed.JsonConverter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.NameSet;
import unnamed.TypeUtils;
import unnamed.Utils;

/**
 * All three fields are required ints; null or absence of any throws.
 */
public final class DynamicFrameDetailData_ImageJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final NameSet options;

    public DynamicFrameDetailData_ImageJsonAdapter(JsonConverter moshi) {
        this.options = NameSet.of("layerIndex", "chosenImageIndex", "displayType");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptyAnnotationSet.INSTANCE, "layerIndex");
    }

    @Override  // unnamed.JsonAdapter
    public Object read(JsonReader reader) {
        reader.beginObject();
        Integer layerIndex = null;
        // All three start null; null after the loop means the name never appeared.
        Integer chosenImageIndex = layerIndex;
        Integer displayType = chosenImageIndex;
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            }
            else {
                switch(index) {
                    case 0: {
                        layerIndex = (Integer)this.intAdapter.read(reader);
                        if(layerIndex == null) {
                            throw TypeUtils.unexpectedNull("layerIndex", "layerIndex", reader);
                        }
                        break;
                    }
                    case 1: {
                        chosenImageIndex = (Integer)this.intAdapter.read(reader);
                        if(chosenImageIndex == null) {
                            throw TypeUtils.unexpectedNull("chosenImageIndex", "chosenImageIndex", reader);
                        }
                        break;
                    }
                    case 2: {
                        displayType = (Integer)this.intAdapter.read(reader);
                        if(displayType != null) {
                            break;
                        }

                        throw TypeUtils.unexpectedNull("displayType", "displayType", reader);
                    }
                }
            }
        }

        reader.endObject();
        if(layerIndex == null) {
            throw TypeUtils.missingProperty("layerIndex", "layerIndex", reader);
        }

        // Unboxed only after its presence check, so a missing field raises a clear error rather
        // than a NullPointerException.
        int layerIndexValue = (int)layerIndex;
        if(chosenImageIndex == null) {
            throw TypeUtils.missingProperty("chosenImageIndex", "chosenImageIndex", reader);
        }

        int chosenImageIndexValue = (int)chosenImageIndex;
        if(displayType == null) {
            throw TypeUtils.missingProperty("displayType", "displayType", reader);
        }

        return new DynamicFrameDetailData.Image(layerIndexValue, chosenImageIndexValue, ((int)displayType));
    }

    @Override  // unnamed.JsonAdapter
    public void write(JsonWriter writer, Object value) {
        DynamicFrameDetailData.Image image = (DynamicFrameDetailData.Image) value;
        if(image == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("layerIndex");
        this.intAdapter.write(writer, image.layerIndex);
        writer.name("chosenImageIndex");
        this.intAdapter.write(writer, image.chosenImageIndex);
        writer.name("displayType");
        this.intAdapter.write(writer, image.displayType);
        writer.endObject();
    }

    @Override
    public String toString() {
        return Utils.newBuilderWithCapacity(50, "GeneratedJsonAdapter(DynamicFrameDetailData.Image)");
    }
}
