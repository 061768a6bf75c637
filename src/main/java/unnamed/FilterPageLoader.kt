/*
 * Fetches the next page of filters for one category and label, stores them, and reports whether
 * another page may follow. The page number comes from how many rows the local DAO already holds,
 * so stored data drives the paging. Every fetched item gets an encrypted header record, which is
 * inserted before the filters themselves.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.FilterData
import java.io.IOException
import java.util.ArrayList
import kotlin.coroutines.Continuation

class FilterPageLoader(
    private val repository: FilterRepository,
    private val categoryId: Int,
    private val label: String,
) : suspend () -> Boolean {

    /** The decompiled call sites pass a trailing continuation, always null. */
    constructor(repository: FilterRepository, categoryId: Int, label: String, completion: Continuation<*>?) :
        this(repository, categoryId, label)

    override suspend fun invoke(): Boolean = hasMorePages()

    suspend fun hasMorePages(): Boolean {
        val pageSize = 20
        val dao = repository.filterDao()
        val totalCount = dao.count(categoryId, label)
        // With 45 stored rows and a page size of 20, 45 / 20 = 2 by integer division, so page 3 is
        // requested.
        val pageNumber = (totalCount / pageSize) + 1
        val response = retry(3) {
            repository.filterApi.value.getFilters(categoryId, label, pageNumber, pageSize)
        }

        // A non-successful HTTP response throws IOException with its message, and nothing is
        // written.
        if (!response.response.isSuccessful) {
            throw IOException(response.response.message)
        }

        val encryptedHeaders = ArrayList<EncryptedZipData>()
        @Suppress("UNCHECKED_CAST")
        val filters: List<FilterData> = (response.body as List<FilterData>?) ?: emptyList()
        for (data in filters) {
            data.dataType = categoryId
            data.category = label
            val header = SecureHeaderCrypto.buildHeaderJson(data.repBqf, response.response.headers)
            encryptedHeaders.add(EncryptedZipData(data.url, header))
        }

        repository.encryptedZipDao().insert(encryptedHeaders)

        repository.filterDao().insertFilters(filters)

        // A full page means more data may remain. A shorter page ends the paging.
        return filters.size >= pageSize
    }
}
