package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ScrollToItemAction2(
    private val itemId: Long?,
    private val items: List<FrameCategory>,
    private val listState: LazyListState,
    private val onScrolled: Callback6
) {

    /**
     * Does nothing when itemId is null; otherwise scrolls to the matching category and then
     * reports completion.
     */
    suspend operator fun invoke() {
        val categoryId = itemId ?: return
        // indexOfFirst yields -1 when no category matches, and that -1 is passed to scrollToIndex
        // unchanged.
        val index = items.indexOfFirst { it.categoryId == categoryId }
        listState.scrollToIndex(index)
        onScrolled.invoke()
    }
}
