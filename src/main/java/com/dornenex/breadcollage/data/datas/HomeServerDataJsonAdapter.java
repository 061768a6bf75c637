package com.dornenex.breadcollage.data.datas;

import java.util.List;

import unnamed.Annotations;
import unnamed.ClassRefKt;
import unnamed.JsonAdapter;
import unnamed.JsonConverter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.ListType;
import unnamed.NameSet;
import unnamed.TypeUtils;
import unnamed.Utils;

/**
 * Both lists are required; a missing or null list throws, while an empty list is accepted.
 */
public final class HomeServerDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter bannerListAdapter;
    public final JsonAdapter templateListAdapter;
    public final NameSet options;

    public HomeServerDataJsonAdapter(JsonConverter jsonConverter) {
        options = NameSet.of("bannerList", "templateList");
        // Each list adapter converts its elements with the adapter for that element type.
        ListType res = ClassRefKt.toType(HomeBannerData.class);
        Annotations typeAnnotations = Annotations.NONE;
        bannerListAdapter = jsonConverter.adapter(res, typeAnnotations, "bannerList");
        templateListAdapter = jsonConverter.adapter(ClassRefKt.toType(FrameData.class), typeAnnotations, "templateList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        // This type has no optional properties, so it needs no mask and no reflective constructor.
        jsonReader.beginObject();
        List bannerList = null;
        List templateList = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    bannerList = (List) bannerListAdapter.fromJson(jsonReader);
                    if (bannerList == null) {
                        throw TypeUtils.missingProperty("bannerList", "bannerList", jsonReader);
                    }
                    break;
                case 1:
                    templateList = (List) templateListAdapter.fromJson(jsonReader);
                    if (templateList == null) {
                        throw TypeUtils.missingProperty("templateList", "templateList", jsonReader);
                    }
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Catches lists that were never seen in the object; a null value was already rejected
        // during the loop.
        if (bannerList == null) {
            throw TypeUtils.missingRequiredProperty("bannerList", "bannerList", jsonReader);
        } else {
            if (templateList == null) {
                throw TypeUtils.missingRequiredProperty("templateList", "templateList", jsonReader);
            } else {
                return new HomeServerData(bannerList, templateList);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        HomeServerData homeServerData = (HomeServerData) value;
        if (homeServerData == null) {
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
        return Utils.newBuilderWithCapacity(36, "GeneratedJsonAdapter(HomeServerData)");
    }
}
