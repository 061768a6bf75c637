package com.dornenex.breadcollage.data.datas

import unnamed.AdapterMarker
import unnamed.IgnorableName

/**
 * Layout detail for a frame, read from JSON only; it has no Room table.
 */
@AdapterMarker(generateAdapter = true)
data class FrameDetailData(
    @IgnorableName(name = "fillImages") val fillImages: List<List<FillImage>>,
    @IgnorableName(name = "scaleType") val scaleType: Int,
    @IgnorableName(name = "filterId") val filterId: Long,
    @IgnorableName(name = "filterFilename") val filterFilename: String,
    @IgnorableName(name = "gulgeEffectType") val gulgeEffectType: Int,
    @IgnorableName(name = "gulgeIntensity") val gulgeIntensity: Float,
    @IgnorableName(name = "gulgePriority") val gulgePriority: Int,
    @IgnorableName(name = "filterSharpness") val filterSharpness: Float,
    @IgnorableName(name = "stickerList") val stickerList: List<Sticker>,
    @IgnorableName(name = "canvasWidth") val canvasWidth: Int,
    @IgnorableName(name = "canvasHeight") val canvasHeight: Int,
) {
    /**
     * One fillable slot; fillImages is a list of groups, so the same slot can appear in more than
     * one inner list.
     */
    @AdapterMarker(generateAdapter = true)
    data class FillImage(
        @IgnorableName(name = "coordinate") val coordinate: List<Float>,
        @IgnorableName(name = "name") val name: String,
        @IgnorableName(name = "layerIndex") val layerIndex: Int,
        @IgnorableName(name = "scaleRatio") val scaleRatio: Float,
        @IgnorableName(name = "rotation") val rotation: Float,
        @IgnorableName(name = "blur") val blur: Float,
        @IgnorableName(name = "flipHorizontalRotation") val flipHorizontalRotation: Float,
        @IgnorableName(name = "isFlipHorizontal") val isFlipHorizontal: Int,
        @IgnorableName(name = "isFlipVertical") val isFlipVertical: Int,
        @IgnorableName(name = "displacementImage") val displacementImage: String,
        @IgnorableName(name = "displacementHorizontalScale") val displacementHorizontalScale: Float,
        @IgnorableName(name = "displacementVerticalScale") val displacementVerticalScale: Float,
    )

    /**
     * blendMode alone defaults to null, so JSON missing that key still parses; every other field
     * must be present.
     */
    @AdapterMarker(generateAdapter = true)
    data class Sticker(
        @IgnorableName(name = "coordinate") val coordinate: List<Float>,
        @IgnorableName(name = "image") val image: String,
        @IgnorableName(name = "rotation") val rotation: Float,
        @IgnorableName(name = "opacity") val opacity: Float,
        @IgnorableName(name = "layerIndex") val layerIndex: Int,
        @IgnorableName(name = "isMove") val isMove: Int,
        @IgnorableName(name = "blendMode") val blendMode: String? = null,
    )
}
