/*
 * Scrolls the list to a pending index kept in indexState, where -1 means nothing is pending.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun scrollIndexReset(
    listState: LazyListState,
    indexState: MutableIntState
) {
    val value = indexState.intValue
    if (value == -1) return
    listState.scrollToItem(value)
    // Cleared only after the scroll returns, so a cancelled scroll leaves the index pending.
    indexState.intValue = -1
}
