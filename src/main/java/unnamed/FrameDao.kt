/*
 * Declares the reads and writes the frame repository runs against the two tables. Category rows
 * are filtered by an integer list type; frame rows by a CategoryKey, whose column text comes from
 * typeConverters; and per-template writes address a templateId, which can match several rows.
 */
package unnamed

import androidx.room.RoomDatabase
import com.dornenex.breadcollage.data.datas.FrameCategoryData
import com.dornenex.breadcollage.data.datas.FrameData
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the Frame and FrameCategory tables (FrameDao_Impl holds the statements). A frame is
 * stored once per list it belongs to: the category column holds the list's key ("bookmark",
 * "trending", "grid1Category7", "frameCategory3"), so a bookmark is a second row with the
 * "bookmark" key, and the bookmarked column marks every row of that template.
 */
abstract class FrameDao(@JvmField val database: RoomDatabase) {

    /** Converter of the category column, read by the insert adapter. */
    @JvmField
    val typeConverters = CategoryParser()

    abstract suspend fun insertCategories(list: List<FrameCategoryData>)

    abstract suspend fun insertFrames(list: List<FrameData>)

    /**
     * FrameRepository.loadCategories uses this count twice: to tell whether the stored list is
     * empty, and to derive the next page number.
     */
    abstract suspend fun countCategories(type: Int): Int

    abstract fun categories(type: Int): Flow<List<FrameCategoryData>>

    abstract suspend fun deleteCategory(type: Int, categoryId: Long)

    abstract suspend fun deleteCategories()

    /** Clears the category's "new" badge once it has been opened. */
    abstract suspend fun clearCategoryNew(categoryId: Long)

    abstract suspend fun unlockAllCategories()

    /**
     * Frame lists only test this count for being above zero, to tell whether anything is stored
     * under the key.
     */
    abstract suspend fun count(category: CategoryKey): Int

    abstract suspend fun frames(category: CategoryKey): List<FrameData>

    abstract fun observeFrames(category: CategoryKey): Flow<List<FrameData>>

    /** Bookmarked frames, newest first; templateOnly keeps only templateType 1. */
    abstract fun bookmarks(templateOnly: Boolean): Flow<List<FrameData>>

    /**
     * This is any one stored row of the template. The bookmark method copies it, and returns early
     * when it is null.
     */
    abstract suspend fun getFrame(templateId: Long): FrameData?

    abstract fun observeFrame(templateId: Long): Flow<FrameData?>

    /** The bookmarked flag of the template's bookmark row; null when it has none. */
    abstract suspend fun isBookmarked(templateId: Long): Boolean?

    abstract suspend fun unlockStates(templateId: Long): List<Int>

    abstract suspend fun unlock(templateId: Long)

    abstract suspend fun unlockAllFrames()

    /**
     * Runs after the bookmark row has been added or removed, so every remaining row of the
     * template ends up with the same flag.
     */
    abstract suspend fun setBookmarked(templateId: Long, bookmarked: Boolean)

    abstract suspend fun deleteBookmark(templateId: Long)

    /**
     * Bookmark rows survive, so the bookmarks list stays filled after a cache clear.
     */
    abstract suspend fun deleteFramesExceptBookmarks()

    abstract suspend fun deleteTrending()

    abstract suspend fun deleteFrames(category: CategoryKey)
}
