/*
 * Converts DynamicFrameDetailData.Text to and from a JSON object with a single required int,
 * layerIndex. Unknown names are skipped, and an explicit null throws as soon as it is read. An
 * absent layerIndex throws once the object closes. Writing emits only layerIndex.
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


public final class DynamicFrameDetailData_TextJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonReader.Options options;

    public DynamicFrameDetailData_TextJsonAdapter(Moshi moshi) {
        // With a single option, selectName returns 0 for layerIndex and -1 for any other name.
        this.options = JsonReader.Options.of("layerIndex");
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.<Annotation>emptySet(), "layerIndex");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer layerIndex = null;
        // A repeated layerIndex overwrites the earlier value.
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            }
            else if(index != 0) {
            }
            else {
                layerIndex = (Integer)this.intAdapter.fromJson(reader);
                if(layerIndex == null) {
                    throw Util.unexpectedNull("layerIndex", "layerIndex", reader);
                }
            }
        }

        reader.endObject();
        // An empty object such as {} ends here with a missing-property error.
        if(layerIndex == null) {
            throw Util.missingProperty("layerIndex", "layerIndex", reader);
        }

        return new DynamicFrameDetailData.Text(((int)layerIndex));
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DynamicFrameDetailData.Text text = (DynamicFrameDetailData.Text) value;
        // A null value is rejected here; nullable values need the adapter wrapped with nullSafe().
        if(text == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("layerIndex");
        this.intAdapter.toJson(writer, text.getLayerIndex());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DynamicFrameDetailData.Text)";
    }
}
