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
     * category is skipped by both Room and the adapter, so it only holds a value set in memory.
     */
    @Ignore
    @IgnorableName(ignore = true)
    var category: Int = 0

    /**
     * Reading downloadPath before it is assigned throws UninitializedPropertyAccessException; rows
     * loaded from Room never have it set.
     */
    @Ignore
    lateinit var downloadPath: String
}
