/*
 * A filter category record, stored in Room's FilterCategory table and parsed from JSON with Moshi.
 */
package com.dornenex.breadcollage.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity(tableName = "FilterCategory")
@JsonClass(generateAdapter = true)
data class FilterCategoryData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @Json(name = "categoryId") val categoryId: Long,
    @Json(name = "categoryName") val categoryName: String,
) {
    /**
     * It is declared outside the constructor, so equals and copy ignore it.
     */
    @JvmField
    var dataType: Int = 0
}
