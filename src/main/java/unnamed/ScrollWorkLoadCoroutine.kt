package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel

/**
 * Runs the data source's task for [workId]; its result is not used.
 */
internal class ScrollWorkLoadCoroutine(
    private val vm: ScrollWorkViewModel,
    private val workId: Long,
) {
    /**
     * Suspends until the task finishes; the call's outcome is neither returned nor stored.
     */
    suspend operator fun invoke() {
        vm.dataSource.runWorkTask(workId)
    }
}
