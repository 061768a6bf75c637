/*
 * Holds the panel state that the composables read. Only selectedIndex is observable Compose state,
 * so changing it recomposes its readers; the other fields stay fixed for each instance.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * The scroll editor's backgrounds panel: which of its tabs shows ([selectedIndex]: 0 colours,
 * 1 aspect ratios; the panel switches it directly), the background [colors] from the database,
 * the colour list's scroll position and the view model's action handler.
 */
class BackgroundsState(
    selectedIndex: Int,
    @JvmField val colors: List<BackgroundColorItem>,
    @JvmField val listState: LazyListState,
    @JvmField val onAction: Any?,
) {
    /**
     * Backed by mutableIntStateOf, which holds the int without boxing.
     */
    var selectedIndex by mutableIntStateOf(selectedIndex)

    /**
     * Swapping in new colours keeps the handler, the scroll state and the current tab. The tab is
     * copied as its value at the time of the call.
     */
    fun copy(colors: List<BackgroundColorItem>): BackgroundsState =
        BackgroundsState(selectedIndex, colors, listState, onAction)
}
