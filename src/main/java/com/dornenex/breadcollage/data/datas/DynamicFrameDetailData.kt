/*
 * Holds a frame's details decoded from JSON by Moshi-generated adapters: a required count plus
 * lists of image and text entries, each tied to a layer index.
 */
package com.dornenex.breadcollage.data.datas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the images or texts key is missing, it decodes to an empty list; a missing userChosenImageNum
 * fails parsing because it has no default.
 */
@JsonClass(generateAdapter = true)
data class DynamicFrameDetailData(
    @Json(name = "userChosenImageNum") val userChosenImageNum: Int,
    @Json(name = "images") val images: List<Image> = emptyList(),
    @Json(name = "texts") val texts: List<Text> = emptyList(),
) {
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "layerIndex") val layerIndex: Int,
        @Json(name = "chosenImageIndex") val chosenImageIndex: Int,
        @Json(name = "displayType") val displayType: Int,
    )

    @JsonClass(generateAdapter = true)
    data class Text(
        @Json(name = "layerIndex") val layerIndex: Int,
    )
}
