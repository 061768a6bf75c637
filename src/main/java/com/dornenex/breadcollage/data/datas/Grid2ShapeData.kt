/*
 * Stores one grid shape entry as a row in the Room table Grid2Shape, and each field's
 * IgnorableName name matches the field's own name.
 */
package com.dornenex.breadcollage.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.AdapterMarker
import unnamed.IgnorableName

@AdapterMarker(generateAdapter = true)
@Entity(tableName = "Grid2Shape")
data class Grid2ShapeData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @IgnorableName(name = "shapeId") val shapeId: Long,
    @IgnorableName(name = "name") val name: String,
    @IgnorableName(name = "preview") val preview: String,
    @IgnorableName(name = "url") val url: String,
    @IgnorableName(name = "productType") val productType: Int,
    @IgnorableName(name = "isUnlock") val isUnlock: Int,
    @IgnorableName(name = "repBqf") val repBqf: String,
)
