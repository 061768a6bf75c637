/*
 * Checks every 4 seconds while autoScroll is true. At the first check where no scroll is in
 * progress, it animates the pager to pageIndex and returns. If autoScroll is false, it returns at
 * once.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun PagerAutoScrollJob(autoScroll: Boolean, pagerState: PagerState, pageIndex: MutableIntState) {
    while (autoScroll) {
        delay(4000)
        if (!pagerState.isScrollInProgress) {
            pagerState.animateScrollToPage(pageIndex.intValue)
            return
        }
    }
}
