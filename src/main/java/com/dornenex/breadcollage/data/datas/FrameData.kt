package com.dornenex.breadcollage.data.datas

import android.util.Size
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import unnamed.AdapterMarker
import unnamed.DownloadedState
import unnamed.DownloadingState
import unnamed.FilterTypeNone
import unnamed.FrameItem2
import unnamed.IgnorableName
import unnamed.RepBqf

/**
 * Room row for a frame template; the same class is also the JSON shape, and id is generated
 * locally, separate from templateId.
 */
@AdapterMarker(generateAdapter = true)
@Entity(tableName = "Frame")
data class FrameData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @IgnorableName(name = "templateId") val templateId: Long,
    @IgnorableName(name = "name") val name: String,
    @IgnorableName(name = "templateType") val templateType: Int = 1,
    @IgnorableName(name = "picNum") val picNum: Int,
    @IgnorableName(name = "preview") val preview: String,
    @IgnorableName(name = "previewWidth") val previewWidth: Int,
    @IgnorableName(name = "previewHeight") val previewHeight: Int,
    @IgnorableName(name = "thumb") val thumb: String,
    @IgnorableName(name = "url") val url: String,
    @IgnorableName(name = "productType") val productType: Int,
    @IgnorableName(name = "isUnlock") var isUnlock: Int,
    @IgnorableName(name = "repBqf") val repBqf: String,
) {
    /**
     * Not stored in Room and skipped by the JSON adapter, so it is null after every load until a
     * caller sets it.
     */
    @IgnorableName(ignore = true)
    @Ignore
    var category: RepBqf? = null

    @IgnorableName(ignore = true)
    @Ignore
    var bookmarked: Boolean = false

    /**
     * Stays -1 unless a caller assigns it, and toFrame passes that value straight through as the
     * category id.
     */
    @IgnorableName(ignore = true)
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
                // Order matters: an unlocked frame maps to FilterTypeNone even when productType is
                // 2.
                isUnlock == 1 -> {
                    FilterTypeNone
                }

                // Only reached when isUnlock is not 1.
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
