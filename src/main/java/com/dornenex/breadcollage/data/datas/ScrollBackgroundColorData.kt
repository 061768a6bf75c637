/*
 * Room row for the ScrollBackgroundColor table, pairing a colorId with a color string; id stays 0
 * so Room assigns it on insert.
 */
package com.dornenex.breadcollage.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.AdapterMarker
import unnamed.IgnorableName

@Entity(tableName = "ScrollBackgroundColor")
@AdapterMarker(generateAdapter = true)
data class ScrollBackgroundColorData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @IgnorableName(name = "colorId")
    val colorId: Long,

    @IgnorableName(name = "color")
    val color: String
)
