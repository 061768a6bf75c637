package com.dornenex.breadcollage.data.datas

import unnamed.AdapterMarker
import unnamed.IgnorableName

/**
 * The defaults apply when the payload omits a field: isEnableAd 0, payPageShowType 1.
 */
@AdapterMarker(generateAdapter = true)
data class ServerConfig1Data(
    @IgnorableName(name = "popupType")
    val popupType: Int,

    @IgnorableName(name = "isEnableAd")
    val isEnableAd: Int = 0,

    @IgnorableName(name = "payPageShowType")
    val payPageShowType: Int = 1,
)
