/*
 * Converts each value from an upstream flow into app models and forwards the result to a wrapped
 * collector, choosing the conversion by the integer mode fixed at construction. The collector
 * keeps no state beyond those two values, and each emit suspends until the downstream emit
 * returns. Several modes share one conversion, and any mode not listed falls through to the
 * sticker conversion.
 */
package unnamed

import android.graphics.Color
import com.dornenex.breadcollage.data.datas.FilterCategoryData
import com.dornenex.breadcollage.data.datas.FilterData
import com.dornenex.breadcollage.data.datas.FrameData
import com.dornenex.breadcollage.data.datas.Grid2ShapeData
import com.dornenex.breadcollage.data.datas.HomeBannerData
import com.dornenex.breadcollage.data.datas.ScrollBackgroundColorData
import com.dornenex.breadcollage.data.datas.StickerCategoryData
import com.dornenex.breadcollage.data.datas.StickerData
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each mode maps a different upstream data type to its model before passing it on
        when (mode) {
            0 -> {
                // The cast only checks that the value is a List, so a null or non-list value
                // throws here, and elements of the wrong type fail later inside map.
                value as List<FilterCategoryData>
                downstream.emit(value.map { data ->
                    FilterCategoryItem(
                        data.categoryId,
                        data.categoryName
                    )
                })
            }

            1 -> {
                value as List<FilterData>
                // The category string must hold a decimal number, because parseLong throws
                // NumberFormatException on anything else, ending this emit.
                downstream.emit(value.map { data ->
                    FilterItem(
                        id = data.id,
                        categoryId = java.lang.Long.parseLong(data.category),
                        name = data.filterName,
                        preview = data.preview,
                        filterImageUrl = data.url,
                        state = if (data.isUnlock == 1) {
                            // An isUnlock of 1 wins over productType, so isUnlock 0 with
                            // productType 2 gives DownloadingState and isUnlock 0 with productType
                            // 1 gives DownloadedState; modes 9, 13, 14 and the default use the
                            // same rule.
                            FilterTypeNone
                        } else if (data.productType == 2) {
                            DownloadingState
                        } else {
                            DownloadedState
                        }
                    )
                })
            }

            2 -> {
                // A null value is dropped without emitting anything, and a non-null value is
                // forwarded unchanged.
                value ?: return
                downstream.emit(value)
            }

            // Modes 3, 4, 5, 6 and 8 all turn a frame list into frames one by one with toFrame.
            3, 4, 5, 6, 8 -> {
                value as List<FrameData>
                downstream.emit(value.map { data -> data.toFrame() })
            }

            7 -> {
                // Unlike the list modes, this expects a single nullable frame, and a null passes
                // downstream as null.
                value as FrameData?
                downstream.emit(value?.toFrame())
            }

            9 -> {
                value as List<Grid2ShapeData>
                downstream.emit(value.map { data ->
                    Grid2ShapeItem(
                        id = data.shapeId,
                        name = data.name,
                        preview = data.preview,
                        shapeUrl = data.url,
                        productState = if (data.isUnlock == 1) {
                            FilterTypeNone
                        } else if (data.productType == 2) {
                            DownloadingState
                        } else {
                            DownloadedState
                        }
                    )
                })
            }

            10 -> {
                value as List<HomeBannerData>
                downstream.emit(value.map { data ->
                    val action = when (data.jumpType) {
                        1 -> {
                            InternalHtml5Source(data.jumpContent)
                        }

                        2 -> {
                            BannerActionB(data.jumpContent)
                        }

                        3 -> {
                            BannerActionC.INSTANCE
                        }

                        4 -> {
                            BannerActionD(data.jumpContent)
                        }

                        else -> null
                    }
                    HomeBannerEntity(data.bannerId, data.preview, action)
                })
            }

            11 -> {
                value as List<FrameData>
                downstream.emit(value.map { data ->
                    FrameTimelineItem(data.toFrame())
                })
            }

            12 -> {
                value as List<ScrollBackgroundColorData>
                // A color string with no six or eight digit hex run at its start makes
                // checkNotNull throw IllegalStateException.
                downstream.emit(value.map { data ->
                    // Hex part of the color, 8 or 6 digits, with or without a leading '#'
                    val key = checkNotNull(
                        Regex(pattern = "^#?([0-9a-fA-F]{8}|[0-9a-fA-F]{6})")
                            .find(data.color)
                    )
                        .groupValues[1]

                    // For "FF112233" the group is "FF112233" and parses with alpha first; for
                    // "#A1B2C3" it is "A1B2C3", fully opaque. Longer runs keep only their first
                    // eight digits, since the eight digit branch is tried first.
                    val color = Color.parseColor("#$key")

                    BackgroundColorItem(
                        id = data.colorId,
                        color = color
                    )
                })
            }

            13, 14 -> {
                value as List<StickerCategoryData>
                downstream.emit(value.map { data ->
                    StickerCategoryEntity(
                        data.categoryId,
                        data.categoryName,
                        if (data.isUnlock == 1) {
                            FilterTypeNone
                        } else if (data.productType == 2) {
                            DownloadingState
                        } else {
                            DownloadedState
                        }
                    )
                })
            }

            else -> {
                // Every mode not matched above, including negative modes and modes above 14,
                // treats the value as a sticker list.
                value as List<StickerData>
                // Here categoryId takes dataType and localPath takes the parsed category, which
                // throws on a non-numeric category as in mode 1.
                downstream.emit(value.map { data ->
                    GridItem(
                        categoryId = data.dataType,
                        id = data.stickerId,
                        localPath = java.lang.Long.parseLong(data.category),
                        preview = data.thumb,
                        stickerImageUrl = data.image,
                        state = if (data.isUnlock == 1) {
                            FilterTypeNone
                        } else if (data.productType == 2) {
                            DownloadingState
                        } else {
                            DownloadedState
                        }
                    )
                })
            }
        }
    }
}
