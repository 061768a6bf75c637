/*
 * Item renderer shared by two lazy lists: one constructor sets it up for a staggered grid of frame
 * timeline entries, the other for a list of background colors. Both constructors pack their
 * arguments into the same five untyped fields, and each invoke overload casts them back. The
 * overload that is called must therefore match the constructor that built the instance.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ItemContentLambda private constructor(
    val mode: Int,
    val items: List<Any?>,
    val onSelect: Function1<*, Unit>,
    val selectedItem: Any?,
    val onAction: Any?,
) {
    /**
     * Frame mode stores the favorite, download and click callbacks in onSelect, selectedItem and
     * onAction, in that order, and the staggered-grid invoke unpacks them in the same order.
     */
    constructor(
        items: List<FrameTimelineItem?>,
        onFavoriteClick: (FrameItem2) -> Unit,
        onDownloadClick: (FrameItem2) -> Unit,
        onClick: (FrameItem2) -> Unit,
    ) : this(
        mode = 0,
        items = items,
        onSelect = onFavoriteClick,
        selectedItem = onDownloadClick,
        onAction = onClick,
    )

    /**
     * Color mode keeps the MutableIntState that records the tapped index in onAction.
     */
    constructor(
        items: List<BackgroundColorItem>,
        selectedItem: BackgroundColorItem,
        onSelect: (Int) -> Unit,
        state: MutableIntState,
    ) : this(
        mode = 1,
        items = items,
        onSelect = onSelect,
        selectedItem = selectedItem,
        onAction = state,
    )

    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        // A null entry is never drawn; it throws NullItemException instead.
        val item = items[index] as FrameTimelineItem? ?: throw NullItemException(false)
        val frameItem = item.frame
        val ks = frameItem.downloadState
        // A downloaded frame shows the favorite circle and a downloading frame shows progress. Any
        // other download state shows neither.
        val shared = ks is DownloadedState
        val bottom = ks is DownloadingState
        @Suppress("UNCHECKED_CAST")
        val onFavoriteClick = onSelect as (FrameItem2) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onDownloadClick = selectedItem as (FrameItem2) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onClick = onAction as (FrameItem2) -> Unit
        HomeScreenComposables.Frame(
            frameItem = frameItem,
            showFavoriteCircle = shared,
            showProgress = bottom,
            onFavoriteClick = {
                onFavoriteClick(frameItem)
            },
            onDownloadClick = {
                onDownloadClick(frameItem)
            },
            modifier = Modifier.clickable {
                onClick(frameItem)
            },
        )
        return
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as BackgroundColorItem
        val backgroundColor = Color(item.color)
        // Selection is matched by color value, not by index, so two items with the same color both
        // appear selected.
        val selected = (selectedItem as BackgroundColorItem).color == item.color
        @Suppress("UNCHECKED_CAST")
        val onColorSelect = onSelect as (Int) -> Unit
        val selectedIndex = onAction as MutableIntState
        BackgroundColor(
            backgroundColor = backgroundColor,
            selected = selected,
            modifier = Modifier.clickable {
                // The index is written before the callback runs, so onColorSelect already sees the
                // new value in state.
                selectedIndex.intValue = index
                onColorSelect(item.color)
            },
        )
        // Marker drawn over the transparent color option
        if (backgroundColor == Color.Transparent) {
            // The 12dp start padding comes after the 13dp size, so only a 1dp by 22dp strip is
            // filled, pushed 6dp down from the top.
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .size(
                        width = 13.dp,
                        height = 22.dp,
                    )
                    .padding(start = 12.dp)
                    .background(
                        color = Color(0xFF979797)
                            .copy(
                                alpha = 0.2f,
                            ),
                    ),
            )
        }
        return
    }
}
