/*
 * Scrolls a filter list to the item whose id matches the target, then invokes the callback.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ScrollToItemAction(
    val targetId: Long?,
    val items: List<FilterItem>,
    val listState: LazyListState,
    val onScrolled: Callback6
) {
    suspend fun run() {
        val targetId = targetId ?: return
        if (items.isEmpty()) return
        val targetIndex = items.indexOfFirst { item -> item.id == targetId }
        if (targetIndex < 0) return
        listState.scrollToItem(targetIndex)
        // Reached only after a scroll has happened.
        onScrolled.invoke()
    }
}
