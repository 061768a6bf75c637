/*
 * Reads payment options from JSON as Int flags, and any missing key falls back to 1 for wechatPay
 * and aliPay and 0 for qqPay.
 */
package com.dornenex.breadcollage.data.datas

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PaymentConfigData(
    @Json(name = "wechatPay") val wechatPay: Int = 1,
    @Json(name = "qqPay") val qqPay: Int = 0,
    @Json(name = "aliPay") val aliPay: Int = 1,
)
