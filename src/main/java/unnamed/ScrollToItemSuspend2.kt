package unnamed

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToItemSuspend2(
    targetId: Long?,
    items: List<FrameItem2>,
    listState: LazyListState,
    onScrolled: Callback6,
) {
    val resolvedId = targetId ?: return
    // Yields -1 when no item has the resolved id; the scroll is skipped in that case.
    val index = items.indexOfFirst { item -> item.id == resolvedId }
    if (index >= 0) listState.scrollToItem(index)
    onScrolled()
}
