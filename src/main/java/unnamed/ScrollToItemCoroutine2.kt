/*
 * Scrolls a lazy list to the category with the given id, then runs the completion callback.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ScrollToItemCoroutine2(
    private val itemId: Long?,
    private val list: List<StickerCategoryEntity>,
    private val listState: LazyListState,
    private val onComplete: Callback6
) {
    suspend fun scroll() {
        // A null id returns early without calling onComplete. An id missing from the list skips
        // the scroll but still completes.
        val id = itemId ?: return
        val index = list.indexOfFirst { it.id == id }
        if (index >= 0) listState.scrollToItem(index)
        onComplete.invoke()
    }
}
