package unnamed

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

/**
 * 单页滤镜分类加载器。
 *
 * 流程：
 *   1. 统计本地该分类的条目数 → 计算页码（从 1 开始）
 *   2. 分页请求滤镜分类
 *   3. 每条 FilterCategoryData.displayOrder = categoryId
 *   4. 事务写入 Room
 *   5. 返回是否拿到了完整一页（是否可能还有下一页）
 *
 * @param database  滤镜数据仓库
 * @param categoryId  要加载的分类
 */
class FilterCategoryPagingLoader(
    private val database: DatabasePathProvider,
    private val categoryId: Int,
) {
    /**
     * 执行加载，追加单页数据到本地 Room。
     * @return true 表示本页数据已满一页，false 表示已到尾页
     */
    suspend operator fun invoke(): Boolean {
        // Used both as the request size and as the full-page threshold in the return value.
        val pageSize = 15

        // Step 1: 计算 notifyFlag（第几页，1-based）
        val countDao = database.filterDao()
        val localCount = performSuspending(
            db = countDao.database,
            isReadOnly = true,
            inTransaction = false,
            block = FilterCategoryCountBlock(categoryId, 4),
        )
        // Page numbers start at 1. With pageSize 15, 30 stored rows give page 3, and 29 give page
        // 2, so a partly filled page is fetched again.
        val notifyFlag = localCount / pageSize + 1

        // Step 2: 分页请求滤镜分类
        val cursor = ApiCalls.execute(
            3,
            ListLoadCoroutine(categoryId, database, notifyFlag, pageSize, null),
        )

        // Step 3: 打上 displayOrder 标签
        val filtersWithOrder = cursor.onEach { item ->
            item.displayOrder = categoryId
        }

        // Step 4: 事务写入 Room
        val dao = database.filterDao()
        performInTransactionSuspending(
            dao.database,
            FilterTransactionBlock(dao, filtersWithOrder, null),
        )

        // Step 5: cursor.size >= pageSize → 还有下一页
        return cursor.size >= pageSize
    }
}
