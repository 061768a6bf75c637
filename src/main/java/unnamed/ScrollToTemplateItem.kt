/*
 * Scrolls the list to the item whose id matches targetId and then calls onScrolled. A null
 * targetId skips both.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTemplateItem(
    private val targetId: Long?,
    private val items: List<FilterCategoryItem>,
    private val listState: LazyListState,
    private val onScrolled: () -> Unit,
) {
    suspend fun scrollToTarget() {
        targetId?.let {
            // If nothing matches, the index is -1, so the scroll goes to position 0.
            val index = items.indexOfFirst { item -> item.id == targetId }
            // List positions are offset by one from the item indices
            listState.scrollToItem(index + 1)
            onScrolled()
        }
    }
}
