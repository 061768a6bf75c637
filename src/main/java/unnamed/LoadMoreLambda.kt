/*
 * invoke works out the page from the stored row count and fetches it through retry(3). It then
 * stores each shape's header data keyed by url, stores the shapes, and reports whether the page
 * was full. A failed HTTP response throws IOException before anything is stored for that page.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.Grid2ShapeData
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Fetches the next page of grid2 shapes from the backend into the database (the paging
 * pipeline's "load more") and reports whether another page may exist.
 */
class LoadMoreLambda(private val store: Grid2ShapeStore) : suspend () -> Boolean {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(store: Grid2ShapeStore, completion: Continuation<*>?) : this(store)

    override suspend fun invoke(): Boolean {
        val pageSize = 20
        val dao = store.homeDao
        // The next page follows from the rows already stored: 45 stored with size 20 gives page
        // 3. Pages start at 1.
        val pageNumber = (dao.count() / pageSize) + 1
        val api = store.historyLazy.value as PageLoader
        val response = retry(3) {
            api.getGrid2Shapes(pageNumber, pageSize)
        }
        if (!response.response.isSuccessful) {
            throw IOException(response.response.message)
        }
        // A null body is an empty page, the end of the list.
        @Suppress("UNCHECKED_CAST")
        val shapes: List<Grid2ShapeData> = (response.body as List<Grid2ShapeData>?) ?: emptyList()
        // Each shape's zip password parts come in the headers; they are stored under its url.
        val encryptedHeaders = shapes.map {
            EncryptedZipData(it.url, SecureHeaderCrypto.buildHeaderJson(it.repBqf, response.response.headers))
        }
        (store.collageDaoLazy.value as EncryptedZipDao).insert(encryptedHeaders)
        // The header rows go in before the shape rows, so any shape that is stored already has its
        // header row beside it.
        dao.insertShapes(shapes)
        // A full page suggests more data; a short page means the end.
        return shapes.size >= pageSize
    }
}
