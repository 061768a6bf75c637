/*
 * Reads and writes HomeServerData as a JSON object holding bannerList and templateList, each
 * delegated to a list adapter for its element type. Both keys are required and neither may be JSON
 * null, while unknown keys are skipped. Because no property has a default, fromJson calls the
 * constructor directly, with no bit mask or reflection.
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


public final class HomeServerDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter bannerListAdapter;
    public final JsonAdapter templateListAdapter;
    public final JsonReader.Options options;

    public HomeServerDataJsonAdapter(Moshi jsonConverter) {
        options = JsonReader.Options.of("bannerList", "templateList");
        // Moshi builds a list adapter for each parameterized List type, so every element passes
        // through the adapter for HomeBannerData or FrameData.
        Type res = Types.newParameterizedType(List.class, HomeBannerData.class);
        Set<Annotation> typeAnnotations = Collections.<Annotation>emptySet();
        bannerListAdapter = jsonConverter.adapter(res, typeAnnotations, "bannerList");
        templateListAdapter = jsonConverter.adapter(Types.newParameterizedType(List.class, FrameData.class), typeAnnotations, "templateList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List bannerList = null;
        List templateList = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(options)) {
                // Unknown keys are skipped, name and value both, so the reader stays on the next
                // entry.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    bannerList = (List) bannerListAdapter.fromJson(jsonReader);
                    // A present bannerList holding JSON null fails here; an absent key is caught
                    // after the loop.
                    if (bannerList == null) {
                        throw Util.missingProperty("bannerList", "bannerList", jsonReader);
                    }
                    break;
                case 1:
                    templateList = (List) templateListAdapter.fromJson(jsonReader);
                    if (templateList == null) {
                        throw Util.missingProperty("templateList", "templateList", jsonReader);
                    }
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Catches required keys that never appeared, since the loop only checks keys it actually
        // read.
        if (bannerList == null) {
            throw Util.missingProperty("bannerList", "bannerList", jsonReader);
        } else {
            if (templateList == null) {
                throw Util.missingProperty("templateList", "templateList", jsonReader);
            } else {
                return new HomeServerData(bannerList, templateList);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        HomeServerData homeServerData = (HomeServerData) value;
        if (homeServerData == null) {
            // A null value is rejected; wrap this adapter with nullSafe() to write JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("bannerList");
            bannerListAdapter.toJson(jsonWriter, homeServerData.bannerList);
            jsonWriter.name("templateList");
            templateListAdapter.toJson(jsonWriter, homeServerData.templateList);
            jsonWriter.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(HomeServerData)";
    }
}
