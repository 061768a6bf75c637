/*
 * Fetches one page of stickers for a category as a no-argument suspend function. It stores a
 * password record for each sticker image, then the stickers, and answers true when the page was
 * full. The stored count picks the page, so each successful run moves on by one page. A failed
 * HTTP status throws IOException before anything is stored.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.StickerData
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Loads the next page of a sticker category into the database, with the zip password records of
 * its stickers, and answers whether another page may follow.
 */
class StickerLoadMoreTask(
    private val repository: TileRepository,
    private val dataType: Int,
    private val category: String,
    private val categoryId: Long,
) : suspend () -> Boolean {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(repository: TileRepository, dataType: Int, category: String, categoryId: Long, completion: Continuation<*>?) :
        this(repository, dataType, category, categoryId)

    override suspend fun invoke(): Boolean {
        val pageSize = 20
        val dao = repository.stickerDao()
        // Next page from the stored rows: 45 stored with size 20 gives page 3.
        val page = dao.countStickers(dataType, category) / pageSize + 1
        val response = retry(3) {
            // The request sends the category's numeric id as text, while the rows are stored under
            // the category string.
            repository.getDataSource().getStickers(dataType, categoryId.toString(), page, pageSize)
        }
        if (!response.response.isSuccessful) {
            throw IOException(response.response.message)
        }
        @Suppress("UNCHECKED_CAST")
        val stickers: List<StickerData> = (response.body as List<StickerData>?) ?: emptyList()
        val zips = stickers.map { data ->
            data.dataType = dataType
            data.category = category
            EncryptedZipData(data.image, SecureHeaderCrypto.buildHeaderJson(data.repBqf, response.response.headers))
        }
        // The password records are written before the sticker rows, so a sticker that appears in
        // the list already has its record, keyed by image URL.
        repository.encryptedZipDao().insert(zips)
        dao.insertStickers(stickers)
        // A short page, for example 7 of 20, ends the paging. Exactly 20 answers true even if the
        // next page turns out empty.
        return stickers.size >= pageSize
    }
}
