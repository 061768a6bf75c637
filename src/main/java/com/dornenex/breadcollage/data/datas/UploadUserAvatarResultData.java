/*
 * Immutable holder for a single headImg string, annotated so Moshi maps it to the JSON key of the
 * same name. equals uses Kotlin's null-tolerant Intrinsics.areEqual, and copy builds a new
 * instance from its argument.
 */
package com.dornenex.breadcollage.data.datas;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UploadUserAvatarResultData {
    public final String headImg;

    public UploadUserAvatarResultData(@Json(name = "headImg") String headImg) {
        this.headImg = headImg;
    }

    @Override
    public String toString() {
        // Produces text such as UploadUserAvatarResultData(headImg=x).
        StringBuilder sb = new StringBuilder("UploadUserAvatarResultData(");
        sb.append("headImg=");
        sb.append(this.headImg);
        sb.append(")");
        return sb.toString();
    }

    public UploadUserAvatarResultData copy(@Json(name = "headImg") String headImg) {
        return new UploadUserAvatarResultData(headImg);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadUserAvatarResultData)) {
            return false;
        }
        // Two instances are equal exactly when their headImg values are equal or both are null.
        return Intrinsics.areEqual(this.headImg, ((UploadUserAvatarResultData) other).headImg);
    }

    @Override
    public int hashCode() {
        // Uses headImg's own hash, so instances that are equal with non-null values hash alike.
        return this.headImg.hashCode();
    }
}
