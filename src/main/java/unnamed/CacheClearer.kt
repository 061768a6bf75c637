/*
 * Runs one block, built from the type, the timestamp and a fixed 4, inside a writable Room
 * transaction on the cache DAO's database.
 */
package unnamed

import androidx.room.util.performSuspending

/**
 * 按类型与时间戳清理本地缓存。
 */
internal class CacheClearer(
    private val repository: CacheRepository,
    private val type: Int,
    private val now: Long,
) {
    /** 在事务中执行清理。 */
    suspend operator fun invoke() {
        // The call is not read-only and runs in a transaction, so the block's writes commit
        // together.
        repository.cacheDao().let { dao ->
            performSuspending(
                db = dao.database,
                isReadOnly = false,
                inTransaction = true,
                block = FrameCategoryInsertBlock(type, now, 4),
            )
        }
    }
}
