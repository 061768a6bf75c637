/*
 * When the flag is set, scrolls the staggered grid to its first item with no offset and then calls
 * the callback. Otherwise it does nothing.
 */
package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

class ScrollToTopAction(
    private val scrollToTop: Boolean,
    private val gridState: LazyStaggeredGridState,
    private val onScrolled: () -> Unit,
) {

    suspend fun run() {
        if (!scrollToTop) {
            return
        }
        gridState.scrollToItem(0, 0)
        onScrolled()
    }
}
