/*
 * Declares the Room queries over sticker categories and stickers, keyed by a data type and, for
 * stickers, by a category string or id. Inserts take whole lists. The counts are suspend calls
 * that the paging code divides by its page size to choose the next page. The two list queries
 * return Flows, so their observers see rows that a later page inserts.
 */
package unnamed

import androidx.room.RoomDatabase
import com.dornenex.breadcollage.data.datas.StickerCategoryData
import com.dornenex.breadcollage.data.datas.StickerData
import kotlinx.coroutines.flow.Flow

/** Room DAO of the Sticker and StickerCategory tables (StickerDao_Impl holds the statements). */
abstract class StickerDao(@JvmField val database: RoomDatabase) {

    abstract suspend fun insertCategoryData(list: List<StickerCategoryData>)

    abstract suspend fun insertStickers(list: List<StickerData>)

    /** Number of stored sticker categories of this data type. */
    abstract suspend fun categoryDataCount(dataType: Int): Int

    /** Same count, under the name the paging check reads. */
    suspend fun count(dataType: Int): Int = categoryDataCount(dataType)

    /**
     * A Room Flow query emits again when its table changes, which is how a newly stored page
     * reaches the category list.
     */
    abstract fun categories(dataType: Int): Flow<List<StickerCategoryData>>

    abstract suspend fun deleteCategory(dataType: Int, categoryId: Long)

    abstract suspend fun deleteCategories()

    /**
     * Paging divides this count by its page size, so it has to count only this data type and
     * category.
     */
    abstract suspend fun countStickers(dataType: Int, category: String): Int

    abstract fun stickers(dataType: Int, category: String): Flow<List<StickerData>>

    abstract suspend fun getSticker(dataType: Int, stickerId: Long): StickerData?

    abstract suspend fun deleteSticker(dataType: Int, category: String, stickerId: Long)

    abstract suspend fun deleteStickers()

    /**
     * StickerUsageTask calls this with data type 0 once a sticker's ad was watched.
     */
    abstract suspend fun unlock(dataType: Int, stickerId: Long)

    abstract suspend fun unlockCategory(dataType: Int, categoryId: Long)

    abstract suspend fun unlockAll()
}
