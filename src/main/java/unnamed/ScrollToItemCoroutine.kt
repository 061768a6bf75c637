/*
 * Scrolls a lazy list to the item whose id matches the receiver.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun Long?.scrollToItem(
    items: List<FrameItem2>,
    state: LazyListState,
    onScrolled: () -> Unit
) {
    // A null id or an id with no match returns without scrolling or calling onScrolled.
    val id = this ?: return
    val index = items.indexOfFirst { it.id == id }
    if (index < 0) return
    state.scrollToItem(index)
    onScrolled()
}
