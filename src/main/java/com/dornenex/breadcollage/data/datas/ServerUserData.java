/*
 * Holds two strings, headImg and nickname, filled from the JSON keys of the same names by
 * ServerUserDataJsonAdapter; equals and hashCode use both.
 */
package com.dornenex.breadcollage.data.datas;

import unnamed.ObjectsUtil;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ServerUserData {

    public final String headImg;

    public final String nickname;

    public ServerUserData(@Json(name = "headImg") String headImg, @Json(name = "nickname") String nickname) {
        this.headImg = headImg;
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        return "ServerUserData(headImg=" + this.headImg + ", nickname=" + this.nickname + ")";
    }

    /**
     * Builds a new instance from the arguments alone; nothing is taken from this object.
     */
    public ServerUserData copy(@Json(name = "headImg") String headImg, @Json(name = "nickname") String nickname) {
        return new ServerUserData(headImg, nickname);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerUserData)) {
            return false;
        }
        ServerUserData data = (ServerUserData) o;
        if (!ObjectsUtil.objectEquals(this.headImg, data.headImg)) {
            return false;
        }
        return ObjectsUtil.objectEquals(this.nickname, data.nickname);
    }

    @Override
    public int hashCode() {
        // headImg's hash times 31 plus nickname's hash, matching the two fields equals compares.
        return this.nickname.hashCode() + (this.headImg.hashCode() * 31);
    }
}
