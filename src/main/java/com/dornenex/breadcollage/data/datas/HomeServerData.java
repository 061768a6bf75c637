/*
 * Holds two final lists, banners and templates, and compares and hashes instances by the contents
 * of both. The JsonClass annotation lets Moshi pair the class with its adapter class.
 */
package com.dornenex.breadcollage.data.datas;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import unnamed.ObjectsUtil;

@JsonClass(generateAdapter = true)
public final class HomeServerData {
    public final List<HomeBannerData> bannerList;
    public final List<FrameData> templateList;

    public HomeServerData(@Json(name = "bannerList") List<HomeBannerData> bannerList,
                          @Json(name = "templateList") List<FrameData> templateList) {
        this.bannerList = bannerList;
        this.templateList = templateList;
    }

    /**
     * Builds a new instance from the arguments alone; neither of the current lists is carried
     * over.
     */
    public final HomeServerData copy(@Json(name = "bannerList") List<HomeBannerData> bannerList,
                                     @Json(name = "templateList") List<FrameData> templateList) {
        return new HomeServerData(bannerList, templateList);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HomeServerData)) {
            return false;
        } else {
            HomeServerData homeServerData = (HomeServerData) object;
            return ObjectsUtil.objectEquals(bannerList, homeServerData.bannerList) &&
                    ObjectsUtil.objectEquals(templateList, homeServerData.templateList);
        }
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes as 31 * bannerList hash + templateList hash, using the same
        // two fields that equals compares.
        return ((bannerList.hashCode() * 31) + templateList.hashCode());
    }

    @Override
    public String toString() {
        return "HomeServerData(bannerList=" + bannerList + ", templateList=" + templateList + ")";
    }
}
