package unnamed

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.dornenex.breadcollage.data.datas.FilterData
import java.io.IOException
import java.util.ArrayList

class FilterPageLoader(
    private val repository: DatabaseProvider,
    private val categoryId: Int,
    private val label: String,
    private val timestamp: Long
) {
    /**
     * Loads the next page of filters into the database and reports whether another page may exist.
     */
    suspend fun hasMorePages(): Boolean {
        val pageSize = 20
        val dao = repository.filterDao()
        val query = FilterQuery(categoryId, label, 0)
        val totalCount = performSuspending(dao.database, true, false, query) as Int
        // Next page is derived from stored rows: 45 stored with size 20 gives page 3. Pages start
        // at 1.
        val pageNumber = (totalCount / pageSize) + 1
        val request = FilterPageFetch(categoryId, repository, timestamp, pageNumber, pageSize, null)
        // Retries the request up to three times.
        val response = AsyncCoroutines.retry(3, request) as HttpResult

        if (!response.response.isSuccessful) {
            throw IOException(response.response.message())
        }

        val encryptedHeaders = ArrayList<EncryptedZipData>()
        // A null body is treated as an empty page, which yields false.
        val filters: List<FilterData> = response.body ?: emptyList()
        for (data in filters) {
            // Each filter is tagged with this loader's category and label before saving.
            data.sortOrder = categoryId
            data.localPath = label
            val header = SecureHeaderCrypto.buildHeaderJson(data.headerKey, response.response.headers())
            encryptedHeaders.add(EncryptedZipData(data.url, header))
        }

        val dataHolder = repository.databaseHolder.value
        // Header records are inserted before the filters are saved in one transaction.
        dataHolder.insert(encryptedHeaders)

        val filterDao = repository.filterDao()
        performInTransactionSuspending(filterDao.database, SaveFiltersBlock(filterDao, filters, null))

        // A full page suggests more data; a short page means the end.
        return filters.size >= pageSize
    }
}
