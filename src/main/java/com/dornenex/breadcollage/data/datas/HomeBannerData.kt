/*
 * Stores one home banner as a row in the Room table HomeBanner, with a preview and a jumpType and
 * jumpContent pair.
 */
package com.dornenex.breadcollage.data.datas

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.AdapterMarker
import unnamed.IgnorableName

@AdapterMarker(generateAdapter = true)
@Entity(tableName = "HomeBanner")
data class HomeBannerData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @IgnorableName(name = "bannerId") val bannerId: Long,
    @IgnorableName(name = "preview") val preview: String,
    @IgnorableName(name = "jumpType") val jumpType: Int,
    @IgnorableName(name = "jumpContent") val jumpContent: String,
)
