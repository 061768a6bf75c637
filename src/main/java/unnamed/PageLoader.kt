package unnamed

import com.dornenex.breadcollage.data.datas.Grid2ShapeData

/**
 * The backend's grid2 shape endpoint (Grid2ShapeStore holds it, ServiceLocatorGetter kind 3).
 * Shape pages answer the whole HttpResult: its Bread-Rep-* headers carry what the shapes' zip
 * passwords are derived from.
 */
interface PageLoader {
    /** One page of grid2 shapes. */
    @GetRequest("grid2/shape")
    suspend fun getGrid2Shapes(
        @NamedEncodedAnnotation("page") page: Int,
        @NamedEncodedAnnotation("size") size: Int,
    ): HttpResult<List<Grid2ShapeData>>
}
