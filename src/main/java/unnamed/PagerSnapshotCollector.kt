/*
 * Mirrors a pager's current page into an int state as an index into the item list. It suspends and
 * collects until its coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.map

internal class PagerSnapshotCollector(
    private val pagerState: PagerState,
    private val showHeaderFooter: Boolean,
    private val items: List<*>,
    private val pageIndex: MutableIntState
) {
    suspend operator fun invoke() {
        snapshotFlow { pagerState.currentPage }
            .map { page -> if (showHeaderFooter) page - 1 else page }
            .collect { index ->
                if (index in items.indices) {
                    pageIndex.intValue = index
                }
            }
    }
}
