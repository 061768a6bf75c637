/*
 * Converts DynamicFrameDetailData.Image to and from a JSON object with three required int
 * properties: layerIndex, chosenImageIndex and displayType. One int adapter serves all three.
 * Reading skips unknown names and rejects explicit nulls the moment they are read. After the
 * object closes, it checks for absent properties in declaration order, so only the first missing
 * one is reported. There is no default path. Writing emits all three properties in the same fixed
 * order.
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


public final class DynamicFrameDetailData_ImageJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    public final JsonReader.Options options;

    public DynamicFrameDetailData_ImageJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("layerIndex", "chosenImageIndex", "displayType");
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.<Annotation>emptySet(), "layerIndex");
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer layerIndex = null;
        // All three start null; null means the property was never seen.
        Integer chosenImageIndex = layerIndex;
        Integer displayType = chosenImageIndex;
        // If a name repeats, the later value overwrites the earlier one.
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown name has both its name and its value skipped so that the reader stays on
            // property boundaries.
            if(index == -1) {
                reader.skipName();
                reader.skipValue();
            }
            else {
                switch(index) {
                    case 0: {
                        layerIndex = (Integer)this.intAdapter.fromJson(reader);
                        if(layerIndex == null) {
                            throw Util.unexpectedNull("layerIndex", "layerIndex", reader);
                        }
                        break;
                    }
                    case 1: {
                        chosenImageIndex = (Integer)this.intAdapter.fromJson(reader);
                        if(chosenImageIndex == null) {
                            throw Util.unexpectedNull("chosenImageIndex", "chosenImageIndex", reader);
                        }
                        break;
                    }
                    case 2: {
                        displayType = (Integer)this.intAdapter.fromJson(reader);
                        if(displayType != null) {
                            break;
                        }

                        throw Util.unexpectedNull("displayType", "displayType", reader);
                    }
                }
            }
        }

        reader.endObject();
        // The absence checks run in a fixed order. For example, {"displayType":1} fails on
        // layerIndex before chosenImageIndex is checked.
        if(layerIndex == null) {
            throw Util.missingProperty("layerIndex", "layerIndex", reader);
        }

        // Unboxing is safe only after the null check just above it.
        int layerIndexValue = (int)layerIndex;
        if(chosenImageIndex == null) {
            throw Util.missingProperty("chosenImageIndex", "chosenImageIndex", reader);
        }

        int chosenImageIndexValue = (int)chosenImageIndex;
        if(displayType == null) {
            throw Util.missingProperty("displayType", "displayType", reader);
        }

        return new DynamicFrameDetailData.Image(layerIndexValue, chosenImageIndexValue, ((int)displayType));
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DynamicFrameDetailData.Image image = (DynamicFrameDetailData.Image) value;
        // A null value is rejected here; nullable values need the adapter wrapped with nullSafe().
        if(image == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("layerIndex");
        this.intAdapter.toJson(writer, image.getLayerIndex());
        writer.name("chosenImageIndex");
        this.intAdapter.toJson(writer, image.getChosenImageIndex());
        writer.name("displayType");
        this.intAdapter.toJson(writer, image.getDisplayType());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DynamicFrameDetailData.Image)";
    }
}
