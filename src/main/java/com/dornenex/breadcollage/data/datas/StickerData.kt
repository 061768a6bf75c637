package com.dornenex.breadcollage.data.datas

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import unnamed.AdapterMarker
import unnamed.IgnorableName

@AdapterMarker(generateAdapter = true)
@Entity(tableName = "Sticker")
data class StickerData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @IgnorableName(name = "stickerId")
    val stickerId: Long,

    @IgnorableName(name = "thumb")
    val thumb: String,

    @IgnorableName(name = "image")
    val image: String,

    @IgnorableName(name = "blendMode")
    val blendMode: String,

    @IgnorableName(name = "productType")
    val productType: Int,

    @IgnorableName(name = "isUnlock")
    val isUnlock: Int,

    @IgnorableName(name = "repBqf")
    val repBqf: String
) {
    /**
     * The dataType and category columns: which list the sticker was loaded for. Skipped by the
     * JSON adapter and set locally.
     */
    @IgnorableName(ignore = true)
    @JvmField
    var dataType: Int = 0

    @IgnorableName(ignore = true)
    @JvmField
    var category: String = ""
}
