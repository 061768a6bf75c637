package unnamed

import com.dornenex.breadcollage.data.datas.StickerCategoryData
import com.dornenex.breadcollage.data.datas.StickerData

/** The backend's sticker endpoints (TileRepository fetches them). */
interface TileDataSource {
    /** One page of sticker categories of a data type. */
    @GetRequest("sticker/category")
    suspend fun getStickerCategories(
        @NamedEncodedAnnotation("dataType") dataType: Int,
        @NamedEncodedAnnotation("page") page: Int,
        @NamedEncodedAnnotation("size") size: Int,
    ): List<StickerCategoryData>

    /** One page of the stickers of a category; the headers carry the zip password parts. */
    @GetRequest("sticker/list")
    suspend fun getStickers(
        @NamedEncodedAnnotation("dataType") dataType: Int,
        @NamedEncodedAnnotation("categoryId") categoryId: String,
        @NamedEncodedAnnotation("page") page: Int,
        @NamedEncodedAnnotation("size") size: Int,
    ): HttpResult<List<StickerData>>
}
