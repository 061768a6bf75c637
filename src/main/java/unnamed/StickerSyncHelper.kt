/*
 * Writes sticker categories and stickers into GridDao and rebuilds the sticker tables. Each write
 * runs per-row updates or deletes first, then one bulk insert-or-replace.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.StickerCategoryData
import com.dornenex.breadcollage.data.datas.StickerData

object StickerSyncHelper {
    @JvmStatic
    suspend fun syncStickerCategories(
        dao: GridDao,
        categories: List<StickerCategoryData>
    ) {
        // Each category's sort order is updated before the bulk insert-or-replace of all
        // categories.
        categories.forEach { dao.updateCategorySortSync(it.sortOrder, it.categoryId) }
        dao.insertOrReplaceCategories(categories)
    }

    @JvmStatic
    suspend fun syncStickers(dao: GridDao, stickers: List<StickerData>) {
        // Rows are deleted by local index, download path and sticker id before the stickers are
        // inserted again.
        stickers.forEach { dao.deleteStickersById(it.localIndex, it.downloadPath, it.stickerId) }
        dao.insertOrReplaceStickers(stickers)
    }

    @JvmStatic
    suspend fun refreshStickerTables(dao: GridDao) {
        dao.recreateStickerIndexTable()
        // Sort ordering runs only after the index table has been recreated.
        dao.updateStickersBySortOrder()
    }
}
