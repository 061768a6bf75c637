/*
 * A frame category record in Room's FrameCategory table, also parsed from JSON by Moshi.
 */
package com.dornenex.breadcollage.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the keys are absent, isNew defaults to 0 and productType and isUnlock to 1; Room assigns id
 * on insert.
 */
@Entity(tableName = "FrameCategory")
@JsonClass(generateAdapter = true)
data class FrameCategoryData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @Json(name = "categoryId") val categoryId: Long,
    @Json(name = "categoryName") val categoryName: String,
    @Json(name = "isNew") val isNew: Int = 0,
    @Json(name = "productType") val productType: Int = 1,
    @Json(name = "isUnlock") val isUnlock: Int = 1,
) {
    /**
     * It is declared outside the constructor, so equals and copy ignore it.
     */
    @JvmField
    var type = 0
}
