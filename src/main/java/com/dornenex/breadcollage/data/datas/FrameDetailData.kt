/*
 * Describes the contents of one frame template as parsed from JSON by Moshi's generated adapters:
 * image slots, filter and gulge settings, stickers and the canvas size. FillImage and Sticker are
 * nested records, each placed by a coordinate list with a layerIndex. Every property has no
 * default except blendMode, so any other key that is missing or null makes parsing fail.
 */
package com.dornenex.breadcollage.data.datas

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FrameDetailData(
    @Json(name = "fillImages") val fillImages: List<List<FillImage>>,
    @Json(name = "scaleType") val scaleType: Int,
    @Json(name = "filterId") val filterId: Long,
    @Json(name = "filterFilename") val filterFilename: String,
    @Json(name = "gulgeEffectType") val gulgeEffectType: Int,
    @Json(name = "gulgeIntensity") val gulgeIntensity: Float,
    @Json(name = "gulgePriority") val gulgePriority: Int,
    @Json(name = "filterSharpness") val filterSharpness: Float,
    @Json(name = "stickerList") val stickerList: List<Sticker>,
    @Json(name = "canvasWidth") val canvasWidth: Int,
    @Json(name = "canvasHeight") val canvasHeight: Int,
) {
    @JsonClass(generateAdapter = true)
    data class FillImage(
        @Json(name = "coordinate") val coordinate: List<Float>,
        @Json(name = "name") val name: String,
        @Json(name = "layerIndex") val layerIndex: Int,
        @Json(name = "scaleRatio") val scaleRatio: Float,
        @Json(name = "rotation") val rotation: Float,
        @Json(name = "blur") val blur: Float,
        @Json(name = "flipHorizontalRotation") val flipHorizontalRotation: Float,
        @Json(name = "isFlipHorizontal") val isFlipHorizontal: Int,
        @Json(name = "isFlipVertical") val isFlipVertical: Int,
        @Json(name = "displacementImage") val displacementImage: String,
        @Json(name = "displacementHorizontalScale") val displacementHorizontalScale: Float,
        @Json(name = "displacementVerticalScale") val displacementVerticalScale: Float,
    )

    @JsonClass(generateAdapter = true)
    data class Sticker(
        @Json(name = "coordinate") val coordinate: List<Float>,
        @Json(name = "image") val image: String,
        @Json(name = "rotation") val rotation: Float,
        @Json(name = "opacity") val opacity: Float,
        @Json(name = "layerIndex") val layerIndex: Int,
        @Json(name = "isMove") val isMove: Int,
        @Json(name = "blendMode") val blendMode: String? = null,
    )
}
