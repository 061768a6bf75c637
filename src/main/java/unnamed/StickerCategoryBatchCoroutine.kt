package unnamed

import com.dornenex.breadcollage.data.datas.StickerCategoryData
import kotlin.coroutines.Continuation

/**
 * Reloads the sticker categories of [cid] and stores them.
 *
 * @return true if at least a full page was loaded
 */
class StickerCategoryBatchCoroutine(
    private val db: TileRepository,
    private val cid: Int,
) : suspend () -> Boolean {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(db: TileRepository, cid: Int, completion: Continuation<*>?) : this(db, cid)

    override suspend operator fun invoke(): Boolean {
        val pageSize = 15
        val total = db.stickerDao().categoryDataCount(cid)
        // One page more than the count needs, so a remainder is still covered; 30 items give 3
        // pages, 31 give 3, 0 give 1.
        val pages = total / pageSize + 1
        val allData: List<StickerCategoryData> =
            retry(3) { db.getDataSource().getStickerCategories(cid, pages, pageSize) }
        allData.forEach {
            // Every stored item is tagged with the category id before insertion.
            it.dataType = cid
        }
        db.stickerDao().insertCategoryData(allData)
        // An empty or short result returns false.
        return allData.size >= pageSize
    }
}
