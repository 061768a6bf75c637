/*
 * Holds one frame template both as parsed from JSON by Moshi and as a row in the Room table Frame,
 * and converts it into a FrameItem2 through toFrame. The fields category, bookmarked and
 * categoryId are kept out of both the JSON and the table. They are reset to their defaults on
 * every load, so a caller must set them before toFrame if they matter.
 */
package com.dornenex.breadcollage.data.datas

import android.util.Size
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import unnamed.DownloadedState
import unnamed.DownloadingState
import unnamed.FilterTypeNone
import unnamed.FrameItem2
import com.squareup.moshi.Json
import unnamed.CategoryKey

@JsonClass(generateAdapter = true)
@Entity(tableName = "Frame")
data class FrameData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @Json(name = "templateId") val templateId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "templateType") val templateType: Int = 1,
    @Json(name = "picNum") val picNum: Int,
    @Json(name = "preview") val preview: String,
    @Json(name = "previewWidth") val previewWidth: Int,
    @Json(name = "previewHeight") val previewHeight: Int,
    @Json(name = "thumb") val thumb: String,
    @Json(name = "url") val url: String,
    @Json(name = "productType") val productType: Int,
    @Json(name = "isUnlock") var isUnlock: Int,
    @Json(name = "repBqf") val repBqf: String,
) {
    @Json(ignore = true)
    @Ignore
    var category: CategoryKey? = null

    @Json(ignore = true)
    @Ignore
    var bookmarked: Boolean = false

    /**
     * Stays -1 unless a caller sets it, and toFrame passes it through unchanged.
     */
    @Json(ignore = true)
    @Ignore
    var categoryId: Long = -1

    fun toFrame(): FrameItem2 {
        return FrameItem2(
            templateId,
            categoryId,
            templateType,
            preview,
            Size(previewWidth, previewHeight),
            thumb,
            url,
            name,
            picNum,
            bookmarked,
            when {
                // isUnlock is checked first: isUnlock 1 gives FilterTypeNone whatever productType
                // is. Otherwise productType 2 gives DownloadingState, and any other value, such as
                // 0 or 3, gives DownloadedState.
                isUnlock == 1 -> {
                    FilterTypeNone
                }

                productType == 2 -> {
                    DownloadingState
                }

                else -> {
                    DownloadedState
                }
            }
        )
    }
}
