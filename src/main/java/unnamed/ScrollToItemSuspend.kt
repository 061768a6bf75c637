package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * A null target does nothing. A target not found in items leaves index at -1, so no scroll
 * happens, and the callback still runs.
 */
suspend fun scrollToItem(target: Long?, items: List<FrameCategoryEntity>, state: LazyListState, callback: Callback6) {
    if (target == null) return
    var index = -1
    for ((i, item) in items.withIndex()) {
        if (item.id == target) {
            index = i
            break
        }
    }
    if (index >= 0) state.scrollToItem(index)
    callback.invoke()
}
