/*
 * Declares the queries of the Filter and FilterCategory tables, keyed by data type and, for
 * filters, by a category string; Room supplies the bodies. The Flow methods emit again when their
 * tables change, while the suspend methods run once per call.
 */
package unnamed

import androidx.room.RoomDatabase
import com.dornenex.breadcollage.data.datas.FilterCategoryData
import com.dornenex.breadcollage.data.datas.FilterData
import kotlinx.coroutines.flow.Flow

/** Room DAO of the Filter and FilterCategory tables (FilterDao_Impl holds the statements). */
abstract class FilterDao(@JvmField val database: RoomDatabase) {

    abstract suspend fun insertCategories(list: List<FilterCategoryData>)

    abstract suspend fun insertFilters(list: List<FilterData>)

    abstract suspend fun countCategories(dataType: Int): Int

    abstract fun categories(dataType: Int): Flow<List<FilterCategoryData>>

    abstract suspend fun deleteCategory(dataType: Int, categoryId: Long)

    abstract suspend fun deleteCategories()

    /**
     * Counts the filters of one list; FilterRepository.hasFilters tests the result against zero.
     */
    abstract suspend fun count(dataType: Int, category: String): Int

    abstract fun filters(dataType: Int, category: String): Flow<List<FilterData>>

    abstract suspend fun deleteFilter(dataType: Int, category: String, filterId: Long)

    abstract suspend fun deleteFilters()

    abstract suspend fun unlock(dataType: Int, filterId: Long)

    abstract suspend fun unlockAll()
}
