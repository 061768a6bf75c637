/*
 * Builds the per-index item lambdas that a lazy frame list and a lazy staggered frame grid call to
 * draw each cell. Both read items[index] and cast it, so items must cover every index the layout
 * asks for and hold the expected element type, or the cast throws. Each click callback is wrapped
 * together with its item inside remember, keyed on the callback and the item, so recompositions
 * reuse the same wrapper until either one changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Item content of the frame list; [extra] is the id of the selected frame. */
fun frameListItemContent(
    items: List<*>,
    extra: Long?,
    filter: FrameCategoryEntity?,
    handler: ClickHandler2,
    onClick: (FrameItem2) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index] as FrameItem2
    val isSelected = extra
    val selectedItemId = isSelected != null && item.id == isSelected
    val itemProductState = item.productState
    val showDownloadIcon = filter == null || filter.productState is FilterTypeNone
    val showDownloadedActiveIcon = showDownloadIcon && itemProductState is DownloadedState
    val showDownloadProgress = showDownloadIcon && itemProductState is DownloadingState
    val clickHandler = handler
    val onClickItem = remember(clickHandler, item, onClick) {
        // The remembered wrapper stays the same instance while the handler, item and callback are
        // unchanged, so the key handed to pointerInput below also stays equal across
        // recompositions.
        TapGestureHandler(clickHandler, item, onClick, 1)
    }
    val modifier: Modifier = Modifier.pointerInput(item, onClickItem)
    FrameThumbnail(item, selectedItemId, showDownloadedActiveIcon, showDownloadProgress, modifier)
}

/** Item content of the frame staggered grid. */
fun frameGridItemContent(
    items: List<*>,
    filter: FrameCategoryEntity?,
    onClick: (FrameItem2) -> Unit,
    extra: (FrameItem2) -> Unit,
    handler: (FrameItem2) -> Unit,
): @Composable LazyStaggeredGridItemScope.(Int) -> Unit = { index ->
    val item = items[index] as FrameGridEntry
    val frameFrameProject = item is FrameGridEntry
    if (frameFrameProject) {
        val frameItem = item.frame
        // isEnabled is the negation of the list version's showDownloadIcon. With filter null it is
        // false, so a DownloadedState frame shows the active icon.
        val isEnabled = filter != null && filter.productState !is FilterTypeNone
        val showDownloadedActiveIcon = !isEnabled && frameItem.productState is DownloadedState
        // Progress is shown for any DownloadingState frame, even under a filter that hides the
        // downloaded icon, whereas the list version hides both in that case.
        val showDownloadProgress = frameItem.productState is DownloadingState
        val onClickItem = remember(onClick, frameItem) {
            ParameterizedAction(onClick, frameItem, 4)
        }
        val onRemoveOverLayClick = extra
        val onClearOverLayClick = remember(onRemoveOverLayClick, frameItem) {
            ParameterizedAction(onRemoveOverLayClick, frameItem, 5)
        }
        val onFrameClickAction = handler
        val onFrameClick = remember(onFrameClickAction, frameItem) {
            ParameterizedAction(onFrameClickAction, frameItem, 6)
        }
        // The third callback handles a tap on the whole tile, while the two wrapped above are
        // passed to Frame for its own targets.
        val frameModifier: Modifier = Modifier.clickable(onClick = onFrameClick)
        Frame(frameItem, showDownloadedActiveIcon, showDownloadProgress, onClickItem, onClearOverLayClick, frameModifier)
    } else {
        throw IllegalUiStateException(false)
    }
}
