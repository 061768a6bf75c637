/*
 * Holds one filter's parameters, decoded from JSON by a Moshi-generated adapter: a required
 * filterType, optional image strings and blend mode, and float strengths.
 */
package com.dornenex.breadcollage.data.datas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only filterType must be present. A missing key leaves a string field null or a float field 0, so
 * an explicit 0 reads the same as an absent key.
 */
@JsonClass(generateAdapter = true)
data class FilterDetailData(
    @Json(name = "filterType") val filterType: Int,
    @Json(name = "lutImage") val lutImage: String? = null,
    @Json(name = "blendImage") val blendImage: String? = null,
    @Json(name = "blendMode") val blendMode: String? = null,
    @Json(name = "intensity") val intensity: Float = 0f,
    @Json(name = "aberration") val aberration: Float = 0f,
    @Json(name = "softlight") val softlight: Float = 0f,
    @Json(name = "exposure") val exposure: Float = 0f,
    @Json(name = "blur") val blur: Float = 0f,
    @Json(name = "displacementImage") val displacementImage: String? = null,
    @Json(name = "displacementHorizontalScale") val displacementHorizontalScale: Float = 0f,
    @Json(name = "displacementVerticalScale") val displacementVerticalScale: Float = 0f,
    @Json(name = "vignette") val vignette: Float = 0f,
    @Json(name = "radialBlur") val radialBlur: Float = 0f,
)
