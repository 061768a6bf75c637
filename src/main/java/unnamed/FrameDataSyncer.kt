/*
 * Syncs one page of frames for a category. It takes the page number from the local count and
 * fetches that page through ApiCalls. Each item is tagged with the category, the time, its
 * bookmark state and its unlock state. A download-header record is stored per item, and then the
 * frames are inserted.
 */
package unnamed

import java.io.IOException

/**
 * 边框数据同步器，按页拉取边框数据并写入本地。
 *
 * 页码 = frameDao().countLocal(categoryId) / 每页条数 + 1
 *
 * @param repository 边框数据仓库
 * @param categoryId 边框分类
 * @param now        当前时间戳 ms
 */
internal class FrameDataSyncer(
    private val repository: TileRepository,
    private val categoryId: FrameCategory,
    private val now: Long,
) {
    /**
     * 执行单页同步。
     * @return true 表示本页返回了完整一页数据（可能有下一页）
     */
    suspend operator fun invoke(): Boolean {
        val pageSize = 20
        // For example, 45 local frames give 45 / 20 + 1 = 3. Integer division means a partly
        // filled page is requested again.
        val notifyFlag = repository.frameDao().countLocal(categoryId) / pageSize + 1
        val response = ApiCalls.execute(
            3,
            ItemFetchCoroutine(repository, now, notifyFlag, pageSize, null),
        )

        // A failed HTTP status aborts before any local write.
        if (!response.response.isSuccessful) {
            throw IOException(response.response.message)
        }

        // body 为空时按空列表处理
        val resp = response
        val items = resp.body ?: emptyList()
        val headers = resp.response.headers

        val zipItems = mutableListOf<EncryptedZipData>()
        items.forEach { item ->
            item.extras = categoryId
            item.bookmarkTime = now
            item.isSelected = repository.frameDao().isBookmarked(item.templateId)
            val unlockFlags = repository.frameDao().getUnlockFlags(item.templateId)
            // 任一标记为 1 时视为已解锁
            if (unlockFlags.any { it == 1 }) {
                item.isUnlock = 1
            }
            zipItems.add(
                EncryptedZipData(
                    item.assetPath,
                    SecureHeaderCrypto.buildHeaderJson(item.downloadUrl, headers),
                ),
            )
        }

        (repository.databaseHolder.value as PackageZipDao).insert(zipItems)

        repository.frameDao().insertFrames(items)

        // A full page means more may exist. For example, 20 items returns true, while 7 or an
        // empty body returns false.
        return items.size >= pageSize
    }
}
