package unnamed

import com.dornenex.breadcollage.data.datas.StickerCategoryData

/**
 * Reloads the sticker categories of [cid] and stores them.
 *
 * @return true if at least a full page was loaded
 */
internal class StickerCategoryBatchCoroutine(
    private val db: TileRepository,
    private val cid: Int,
) {
    suspend operator fun invoke(): Boolean {
        val pageSize = 15
        val total = db.categoryDao().categoryDataCount(cid)
        // One page more than the count needs, so a remainder is still covered; 30 items give 3
        // pages, 31 give 3, 0 give 1.
        val pages = total / pageSize + 1
        val allData: List<StickerCategoryData> =
            collect(3, LoadCatTilesSuspendLambda(cid, db, pages, pageSize))
        allData.forEach {
            // Every stored item is tagged with the category id before insertion.
            it.sortOrder = cid
        }
        db.categoryDao().insertCategoryData(allData)
        // An empty or short result returns false.
        return allData.size >= pageSize
    }
}
