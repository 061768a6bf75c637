/*
 * Moshi-parsed server config: popupType must be present, while absent isEnableAd and
 * payPageShowType default to 0 and 1.
 */
package com.dornenex.breadcollage.data.datas

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ServerConfig1Data(
    @Json(name = "popupType")
    val popupType: Int,

    @Json(name = "isEnableAd")
    val isEnableAd: Int = 0,

    @Json(name = "payPageShowType")
    val payPageShowType: Int = 1,
)
