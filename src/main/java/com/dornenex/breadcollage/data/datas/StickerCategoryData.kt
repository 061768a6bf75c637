/*
 * Room row for the StickerCategory table, holding a category's id, name, productType and an Int
 * isUnlock flag.
 */
package com.dornenex.breadcollage.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.AdapterMarker
import unnamed.IgnorableName

@AdapterMarker(generateAdapter = true)
@Entity(tableName = "StickerCategory")
data class StickerCategoryData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @IgnorableName(name = "categoryId")
    val categoryId: Long,

    @IgnorableName(name = "categoryName")
    val categoryName: String,

    @IgnorableName(name = "productType")
    val productType: Int,

    @IgnorableName(name = "isUnlock")
    val isUnlock: Int
) {
    /**
     * dataType is declared outside the constructor, so data-class equals, hashCode and copy ignore
     * it; it starts at 0.
     */
    @JvmField
    var dataType: Int = 0
}
