/*
 * Renders a horizontal frame picker: a fixed header tile and a thin divider, with a scrolling row
 * of frame tiles laid over the same area. Each tile shows a cropped, rounded preview whose border
 * marks selection, plus a corner badge while its product is downloading or downloaded.
 * Grid1WorkFrame reads everything from Grid1FrameState and hands one selectedId and click handler
 * to both the header tile and the list.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun Grid1Frame(item: FrameItem2?, selected: Boolean, modifier: Modifier) {
    Box(modifier = modifier.size(70.dp), contentAlignment = Alignment.TopStart) {
        // Selection changes only the border colour; the size, shape and crop stay the same.
        val borderColor = if (selected) 0xFFADE479 else 0xFFE7E7E7
        val imageModifier = Modifier
            .fillMaxSize()
            .border(1.dp, Color(borderColor), RoundedCornerShape(6.dp))
            .clipRounded(6f)
        AvatarImage.show(item?.smallPreviewImageUrl, imageModifier, item?.name, contentScale = ContentScale.Crop)
        // Both badges sit in the top-end corner, shifted 4dp right and 5dp up so they overhang the
        // tile; each one fades in or out as the product state's type changes.
        AnimatedVisibility(visible = item?.productState is DownloadingState, modifier = Modifier.align(Alignment.TopEnd).offset(4.dp, (-5).dp)) {
            AnimatedBadges.downloadingBadge()
        }
        AnimatedVisibility(visible = item?.productState is DownloadedState, modifier = Modifier.align(Alignment.TopEnd).offset(4.dp, (-5).dp)) {
            AnimatedBadges.downloadedBadge()
        }
    }
}

@Composable
fun Grid1FrameList(items: List<FrameItem2>, onSelect: (FrameItem2) -> Unit, selectedId: Long?, scrollToId: Long?, scrollListener: () -> Unit, modifier: Modifier) {
    val listState = rememberLazyListState(0, 0)
    // Keyed on scrollToId, so the scroll runs again only when the target id changes.
    LaunchedEffect(scrollToId) {
        scrollToId.scrollToItem(items, listState, scrollListener)
    }
    LazyRow(modifier = modifier, contentPadding = PaddingValues(13.dp, 0.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), state = listState) {
        // A tile is highlighted when its id equals selectedId, and tapping it passes that item to
        // onSelect.
        items(items) { item ->
            Grid1Frame(item = item, selected = item.id == selectedId, modifier = Modifier.clickable { onSelect(item) })
        }
    }
}

@Composable
fun Grid1WorkFrame(state: Grid1FrameState, selectedId: Long?, onClick: (FrameItem2) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.height(35.dp))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Spacer(Modifier.width(19.dp))
                val headerFrame = state.headerFrame
                val selected = headerFrame?.id == selectedId
                // With no header frame the tile still draws but ignores taps; the lambda also
                // re-reads headerFrame, so a null frame is never passed to onClick.
                val enabled = state.headerFrame != null
                Grid1Frame(item = headerFrame, selected = selected, modifier = Modifier.clickable(enabled = enabled, onClick = { state.headerFrame?.let { onClick(it) } }))
                Spacer(Modifier.width(13.dp))
                Box(modifier = Modifier.size(1.dp, 24.dp).background(Color(0xFFE5E5E5)).align(Alignment.CenterVertically))
            }
            // The list is overlaid in the same Box starting at 102dp, which is the 19dp spacer
            // plus the 70dp header tile plus the 13dp spacer; its own 13dp content padding keeps
            // the first tile clear of the divider.
            Grid1FrameList(items = state.frames, onSelect = onClick, selectedId = selectedId, scrollToId = state.scrollToId, scrollListener = state.scrollListener, modifier = Modifier.padding(start = 102.dp))
        }
    }
}
