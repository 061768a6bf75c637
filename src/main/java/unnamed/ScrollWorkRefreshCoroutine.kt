/*
 * When invoked, asks the view model's repository to refresh the work with the given id.
 */
package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel

class ScrollWorkRefreshCoroutine(
    private val viewModel: ScrollWorkViewModel,
    private val workId: Long,
) {
    suspend operator fun invoke() {
        this.viewModel.repository.refreshWork(workId)
    }
}
