/*
 * Serves the filter panels from the local database and fills that database from the server. The
 * DAO answers what is stored, and loadCategoryPage fetches the next page of categories through the
 * lazily created FilterApi. The other methods clear or unlock stored rows.
 */
package unnamed

import android.content.SharedPreferences
import com.dornenex.breadcollage.data.datas.FilterCategoryData
import com.dornenex.breadcollage.data.db.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Filters and filter categories (the editors' filter panels): stored in the Filter and
 * FilterCategory tables and topped up from the server page by page.
 */
class FilterRepository(
    @JvmField val preferences: SharedPreferences,
    private val database: AppDatabase,
    apkDownloader: ApkDownloader,
) {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val filterApi: Lazy<FilterApi> = lazy { apkDownloader.get(FilterApi::class.java) }

    fun filterDao(): FilterDao = database.filterDao()

    fun encryptedZipDao(): EncryptedZipDao = database.encryptedZipDao()

    /** Whether filter categories of [dataType] are stored. */
    suspend fun hasCategories(dataType: Int): Boolean = filterDao().countCategories(dataType) > 0

    /** Fetches and stores the next page of filter categories; true when more may follow. */
    suspend fun loadCategoryPage(dataType: Int): Boolean {
        val pageSize = 20
        val dao = filterDao()
        // The page number follows from what is already stored: 0 rows gives page 1, and 45 rows
        // gives 45 / 20 + 1 = 3.
        val page = dao.countCategories(dataType) / pageSize + 1
        val categories: List<FilterCategoryData> =
            retry(3) { filterApi.value.getFilterCategories(dataType, page, pageSize) }
        // Each category is tagged with the data type before it is inserted, so
        // countCategories(dataType) includes it on the next call.
        categories.forEach { it.dataType = dataType }
        dao.insertCategories(categories)
        // A full page of 20 means more may follow; a page of 19 or fewer, including an empty one,
        // ends the paging.
        return categories.size >= pageSize
    }

    /** Whether filters of this list are stored. */
    suspend fun hasFilters(dataType: Int, category: String): Boolean = filterDao().count(dataType, category) > 0

    /** Drops the stored filter categories and filters, so they are fetched again. */
    suspend fun clearCache() {
        filterDao().deleteCategories()
        filterDao().deleteFilters()
    }

    /** Unlocks every stored filter (the user became pro). */
    suspend fun unlockAll() {
        filterDao().unlockAll()
    }

    /** Unlocks a filter after it was paid for or an ad was watched. */
    suspend fun unlock(dataType: Int, filterId: Long) {
        filterDao().unlock(dataType, filterId)
    }
}
