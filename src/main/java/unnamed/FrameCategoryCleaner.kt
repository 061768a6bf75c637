package unnamed


/**
 * 边框分类缓存清理器：重置分页标记并在事务中清理边框数据。
 */
internal class FrameCategoryCleaner(
    private val repository: FrameRepository,
) {
    /** 清理边框分类缓存。 */
    suspend operator fun invoke() {
        // Step 1: 重置边框分类分页标记。
        PreferenceFlags.clear(repository.preferences, "has_more_frame_categories")
        // Step 2: 重置边框分页标记。
        PreferenceFlags.clear(repository.preferences, "has_more_frames")
        // Step 3: 事务内执行边框表清理。
        repository.frameDao().deleteCategories()
        // Step 4: 事务内执行第二步边框表清理（收藏保留）。
        repository.frameDao().deleteFramesExceptBookmarks()
    }
}
