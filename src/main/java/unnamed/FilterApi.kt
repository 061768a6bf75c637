package unnamed

import com.dornenex.breadcollage.data.datas.FilterCategoryData
import com.dornenex.breadcollage.data.datas.FilterData

/** The backend's filter endpoints (FilterRepository fetches them). */
interface FilterApi {
    /** One page of filter categories of a data type. */
    @GetRequest("filter/category")
    suspend fun getFilterCategories(
        @NamedEncodedAnnotation("dataType") dataType: Int,
        @NamedEncodedAnnotation("page") page: Int,
        @NamedEncodedAnnotation("size") size: Int,
    ): List<FilterCategoryData>

    /** One page of the filters of a category; the headers carry the zip password parts. */
    @GetRequest("filter/list")
    suspend fun getFilters(
        @NamedEncodedAnnotation("dataType") dataType: Int,
        @NamedEncodedAnnotation("categoryId") categoryId: String,
        @NamedEncodedAnnotation("page") page: Int,
        @NamedEncodedAnnotation("size") size: Int,
    ): HttpResult<List<FilterData>>
}
