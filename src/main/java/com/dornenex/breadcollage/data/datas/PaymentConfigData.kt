package com.dornenex.breadcollage.data.datas

import unnamed.AdapterMarker
import unnamed.IgnorableName

/**
 * Missing keys fall back to these defaults: 1 for wechatPay and aliPay, 0 for qqPay.
 */
@AdapterMarker(generateAdapter = true)
data class PaymentConfigData(
    @IgnorableName(name = "wechatPay") val wechatPay: Int = 1,
    @IgnorableName(name = "qqPay") val qqPay: Int = 0,
    @IgnorableName(name = "aliPay") val aliPay: Int = 1,
)
