package com.dornenex.breadcollage.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity(tableName = "Filter")
@JsonClass(generateAdapter = true)
data class FilterData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @Json(name = "filterId") val filterId: Long,
    @Json(name = "filterName") val filterName: String,
    @Json(name = "preview") val preview: String,
    @Json(name = "url") val url: String,
    @Json(name = "productType") val productType: Int,
    @Json(name = "isUnlock") val isUnlock: Int,
    @Json(name = "repBqf") val repBqf: String,
) {
    /**
     * Kept out of JSON and set locally (the dataType and category columns: which list the filter
     * was loaded for); they sit outside the constructor and are excluded from equals and copy.
     */
    @Json(ignore = true)
    @JvmField
    var dataType: Int = 0

    @Json(ignore = true)
    @JvmField
    var category: String = ""
}
