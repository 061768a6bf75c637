package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToItemContinuation(
    private val itemId: Long?,
    private val items: List<FrameCategoryEntity>,
    private val listState: LazyListState,
    private val onScrolled: () -> Unit,
) {
    suspend operator fun invoke() {
        // A null item id ends the call before scrolling, so onScrolled is not invoked.
        val id = itemId ?: return
        // If no item matches, indexOfFirst yields -1; the scroll is skipped and onScrolled
        // is still invoked.
        val index = items.indexOfFirst { it.id == id }
        if (index >= 0) listState.scrollToItem(index)
        onScrolled()
    }
}
