/*
 * Answers whether any stickers of the data type and category are stored, using the DAO count. A
 * zero count, as before the first page is fetched, gives false.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Whether stickers of this data type and category are stored (the sticker list's "has items"). */
class StickerRefreshTask(
    private val repository: TileRepository,
    private val dataType: Int,
    private val category: String,
) : suspend () -> Boolean {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(repository: TileRepository, dataType: Int, category: String, completion: Continuation<*>?) :
        this(repository, dataType, category)

    override suspend fun invoke(): Boolean = repository.stickerDao().countStickers(dataType, category) > 0
}
