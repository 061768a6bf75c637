/*
 * Immutable pair of an upload token and a path, annotated so Moshi maps each to the JSON key of
 * the same name. equals uses Kotlin's null-tolerant Intrinsics.areEqual on both fields, and
 * hashCode combines both fields' hashes.
 */
package com.dornenex.breadcollage.data.datas;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UploadParamsData {
    public final String path;
    public final String uploadToken;

    /**
     * The constructor takes uploadToken first and path second, so callers must pass them in that
     * order.
     */
    public UploadParamsData(@Json(name = "uploadToken") String uploadToken, @Json(name = "path") String path) {
        this.uploadToken = uploadToken;
        this.path = path;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UploadParamsData(");
        sb.append("uploadToken=");
        sb.append(this.uploadToken);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a new instance from the arguments alone; the current fields are not used as defaults.
     */
    public UploadParamsData copy(@Json(name = "uploadToken") String uploadToken, @Json(name = "path") String path) {
        return new UploadParamsData(uploadToken, path);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadParamsData)) {
            return false;
        }
        UploadParamsData data = (UploadParamsData) other;
        return Intrinsics.areEqual(this.uploadToken, data.uploadToken) && Intrinsics.areEqual(this.path, data.path);
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination: if uploadToken hashed to 2 and path to 3, the
        // result is 2*31+3 = 65.
        return this.path.hashCode() + (this.uploadToken.hashCode() * 31);
    }
}
