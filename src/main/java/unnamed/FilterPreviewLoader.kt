/*
 * Builds a collage preview for one filter item from the provider's context, settings and database
 * holder. The result may be null.
 */
package unnamed

/**
 * 滤镜预览加载器。
 */
class FilterPreviewLoader(
    private val database: DatabasePathProvider,
    private val item: FilterItem,
) {
    /**
     * 生成滤镜预览，结果可能为 null。
     */
    suspend operator fun invoke(): Any? {
        val context = database.context
        // The cast throws ClassCastException if the holder's value is not a DatabaseHolder.
        val dbUserData = database.databaseHolder.value as DatabaseHolder
        return DatabasePathProvider.collageExporter.buildCollage(
            context,
            item,
            database.settings,
            dbUserData,
        )
    }
}
