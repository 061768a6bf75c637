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
 * Only layerIndex is read; any other name is skipped.
 */
public final class DynamicFrameDetailData_TextJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final NameSet options;

    public DynamicFrameDetailData_TextJsonAdapter(JsonConverter moshi) {
        this.options = NameSet.of("layerIndex");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptyAnnotationSet.INSTANCE, "layerIndex");
    }

    @Override  // unnamed.JsonAdapter
    public Object read(JsonReader reader) {
        reader.beginObject();
        Integer layerIndex = null;
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            }
            else if(index != 0) {
            }
            else {
                layerIndex = (Integer)this.intAdapter.read(reader);
                if(layerIndex == null) {
                    throw TypeUtils.unexpectedNull("layerIndex", "layerIndex", reader);
                }
            }
        }

        reader.endObject();
        if(layerIndex == null) {
            throw TypeUtils.missingProperty("layerIndex", "layerIndex", reader);
        }

        return new DynamicFrameDetailData.Text(((int)layerIndex));
    }

    @Override  // unnamed.JsonAdapter
    public void write(JsonWriter writer, Object value) {
        DynamicFrameDetailData.Text text = (DynamicFrameDetailData.Text) value;
        if(text == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("layerIndex");
        this.intAdapter.write(writer, text.layerIndex);
        writer.endObject();
    }

    @Override
    public String toString() {
        return Utils.newBuilderWithCapacity(49, "GeneratedJsonAdapter(DynamicFrameDetailData.Text)");
    }
}
