package unnamed

import com.dornenex.breadcollage.data.datas.FrameCategoryData
import com.dornenex.breadcollage.data.datas.FrameData

/**
 * The backend's frame endpoints (FrameRepository fetches them). Frame pages answer the whole
 * HttpResult: its Bread-Rep-* headers carry what the content zips' passwords are derived from.
 */
interface ItemLoader {
    /** One page of frame categories of a list type (1 the Frame tab, 2 the frame editor). */
    @GetRequest("frame/category")
    suspend fun getFrameCategories(
        @NamedEncodedAnnotation("type") type: Int,
        @NamedEncodedAnnotation("page") page: Int,
        @NamedEncodedAnnotation("size") size: Int,
    ): List<FrameCategoryData>

    /** One page of grid1 ("moments") template categories. */
    @GetRequest("grid1/category")
    suspend fun getGrid1Categories(
        @NamedEncodedAnnotation("page") page: Int,
        @NamedEncodedAnnotation("size") size: Int,
    ): List<FrameCategoryData>

    /** One page of the frames of a category. */
    @GetRequest("frame/list")
    suspend fun getFrames(
        @NamedEncodedAnnotation("categoryId") categoryId: Long,
        @NamedEncodedAnnotation("page") page: Int,
        @NamedEncodedAnnotation("size") size: Int,
    ): HttpResult<List<FrameData>>

    /** One frame by its template id. */
    @GetRequest("frame/detail")
    suspend fun getFrame(@NamedEncodedAnnotation("templateId") templateId: Long): HttpResult<FrameData>
}
