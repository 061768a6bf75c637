/*
 * Renders the frame picker: a horizontal row of frame categories above either a bookmarks panel or
 * a horizontal row of frame thumbnails, all driven by one FrameState. FrameWorkFrame reads the
 * state and works out the selected category. It passes the state's lists, paging callbacks and
 * scroll targets down to FrameCategoryList and FrameList. Each row watches its first visible index
 * to ask for more data near its end, scrolls once to a target id, then calls a callback half a
 * second later. Frame and FrameCategory draw single cells, taking badges and selection marks from
 * the selected category and its product state.
 */
package unnamed

import androidx.compose.material3.CardDefaults
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dornenex.breadcollage.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Composable
fun FrameWorkFrame(
    state: FrameState,
    onCategoryClick: (FrameItem2) -> Unit,
    selected: Boolean,
    onItemClick: () -> Unit,
    scrollTargetId: Long?
) {
    // The context is read during composition so the effect below can show a toast with it.
    val context = LocalContext.current
    // The effect is keyed on the error value, so each distinct error toasts once. Recompositions
    // with the same error do not repeat it, and a null error launches nothing.
    state.error?.let {
        LaunchedEffect(it) {
            context.toast(R.string.network_action_error)
        }
    }

    // Recomputed only when the category list or the selected id changes. A null selectedId makes
    // find reject every category, so selectedCategory is null, as it also is when no category has
    // that id.
    val selectedCategory = remember(state.categories, state.selectedId) {
        state.categories.find {
            val selectedId = state.selectedId ?: return@find false
            it.id == selectedId
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // The category row takes its scroll target only from the state, while the frame row below
        // falls back to the scrollTargetId parameter.
        FrameCategoryList(
            categories = state.categories,
            onNearEnd = state.onNearEnd,
            selectedId = state.selectedId,
            scrollTargetId = state.scrollTargetId,
            clickHandler = state.clickHandler,
            selected = selected,
            onClick = onItemClick,
            callback = state.callback
        )
        // The bookmarks panel shows only when the bookmarks category (id Long.MIN_VALUE) is
        // selected and no frames are loaded; with that id selected and three items loaded,
        // FrameList still shows.
        val inBookmarks = state.selectedId == Long.MIN_VALUE && state.items.isEmpty()
        // AnimatedContent animates between the two panels each time inBookmarks flips.
        AnimatedContent(
            targetState = inBookmarks,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { bookmarks ->
            if (bookmarks) {
                FrameBookmarksContent(
                    isEmpty = state.items.isEmpty(),
                    category = selectedCategory,
                    state = state,
                    onSelect = onCategoryClick,
                    selectedFrameId = scrollTargetId
                )
            } else {
                // selectedItem is matched by id against state.selectedItem, so it is null when
                // that frame is not among the loaded items. The state's item scroll target wins
                // over the parameter.
                FrameList(
                    selectedCategory = selectedCategory,
                    selectedItem = state.items.firstOrNull { it.id == state.selectedItem },
                    items = state.items,
                    onNearEnd = state.onItemsNearEnd,
                    onItemClick = onCategoryClick,
                    clickHandler = state.clickHandler,
                    selectedId = state.selectedId,
                    scrollTargetId = state.itemScrollTargetId ?: scrollTargetId,
                    callback = state.itemCallback
                )
            }
        }
    }
}

@Composable
fun FrameList(
    selectedCategory: FrameCategoryEntity?,
    selectedItem: FrameItem2?,
    items: List<FrameItem2>,
    onNearEnd: () -> Unit,
    onItemClick: (FrameItem2) -> Unit,
    clickHandler: ClickHandler2,
    selectedId: Long?,
    scrollTargetId: Long?,
    callback: Callback6?
) {
    val listState = rememberLazyListState()
    // Derived state wraps firstVisibleItemIndex, so readers re-emit only when the index changes,
    // not on every scrolled pixel.
    val selectedIndex by remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }
    // Keyed on selectedIndex as well, so the effect restarts on each index change and snapshotFlow
    // emits the current value at once. onNearEnd can therefore be called many times while the row
    // stays near its end.
    LaunchedEffect(items, onNearEnd, selectedIndex) {
        snapshotFlow { selectedIndex }.collectLatest {
            val index = selectedIndex
            // Paging trigger: with 30 items the threshold is 21, so a first visible index of 21 or
            // more asks for more. With 9 or fewer items the threshold is 0 or below, and onNearEnd
            // runs on first composition.
            if (items.isNotEmpty() && index >= items.size - 9) {
                onNearEnd()
            }
        }
    }
    // Keyed only on scrollTargetId, so it uses the items loaded when the target was set; if the
    // target's frame loads later, the row does not scroll again.
    LaunchedEffect(scrollTargetId) {
        if (scrollTargetId != null && callback != null) {
            // indexOfFirst gives -1 when the target is absent from the loaded items (the frames
            // still loading); scrollToItem throws on -1, so the row stays at its start.
            val index = items.indexOfFirst { it.id == scrollTargetId }
            listState.scrollToItem(index.coerceAtLeast(0))

            // If scrollTargetId changes during this half-second wait, the effect is cancelled and
            // callback is not called for the old target.
            delay(500)
            callback()
        }
    }
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        // Cells have no keys, so they are tracked by position. Selection compares the whole item
        // with selectedItem by equality, and both badges follow the selected category, not the
        // frame.
        itemsIndexed(items) { position, item ->
            Frame(
                item = item,
                selected = item == selectedItem,
                showNewBadge = selectedCategory?.isNew == true,
                showSaleBadge = selectedCategory?.productState is DownloadingState,
                modifier = Modifier
                    .clickable {
                        // Every frame's tap goes to onItemClick, which decides by the frame's and
                        // its category's lock (choose, unlock by an ad, or the Pro page); sending a
                        // locked category's taps to clickHandler only listed its frames again.
                        onItemClick(item)
                    }
            )
        }
    }
}

@Composable
fun FrameCategoryList(
    categories: List<FrameCategoryEntity>,
    onNearEnd: () -> Unit,
    clickHandler: ClickHandler2,
    selected: Boolean,
    onClick: () -> Unit,
    selectedId: Long?,
    scrollTargetId: Long?,
    callback: Callback6?
) {
    val listState = rememberLazyListState()
    val selectedIndex by remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }
    // Same paging rule as FrameList: with 20 categories, a first visible index of 11 or more calls
    // onNearEnd.
    LaunchedEffect(categories, onNearEnd, selectedIndex) {
        snapshotFlow { selectedIndex }.collectLatest {
            if (categories.isNotEmpty() && selectedIndex >= categories.size - 9) {
                onNearEnd()
            }
        }
    }
    // Same one-shot scroll as FrameList, using the categories present when scrollTargetId was set.
    LaunchedEffect(scrollTargetId) {
        if (scrollTargetId != null && callback != null) {
            // As with items, an id absent from the categories yields -1, so the row stays at its start.
            val index = categories.indexOfFirst { it.id == scrollTargetId }
            listState.scrollToItem(index.coerceAtLeast(0))

            delay(500)
            callback()
        }
    }
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 5.dp)
    ) {
        // Categories are keyed by id, so ids must be unique within the list, because LazyRow
        // rejects duplicate keys. A category is marked selected only while the outer selected flag
        // is also true.
        itemsIndexed(categories, key = { _, item -> item.id }) { position, category ->
            FrameCategory(
                category = category,
                selected = selected && category.id == selectedId,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Every category's tap goes to the click handler, which lists its frames
                        // (as the Frames tab's row does); the no-argument onClick, which only
                        // unlocked categories called, does not say which category was tapped.
                        clickHandler(category)
                    }
            )
        }
    }
}

@Composable
fun FrameEmptyButton(modifier: Modifier) {
    // The padding comes after the caller's modifier, so a click area or size set by the caller
    // covers the padded space around the icon. The cancel string serves as its accessibility
    // label.
    Image(
        painter = painterResource(R.drawable.ic_frame_work_empty_button),
        contentDescription = stringResource(R.string.cancel),
        modifier.padding(
            start = 14.dp,
            top = 10.dp,
            end = 9.dp,
            bottom = 16.dp
        )
    )
}

@Composable
fun Frame(
    item: FrameItem2,
    selected: Boolean,
    showNewBadge: Boolean,
    showSaleBadge: Boolean,
    modifier: Modifier
) {
    // A fixed 75 by 96 dp cell. The clip keeps the cropped preview inside the rounded corners, and
    // the border turns green when selected.
    Box(
        modifier
            .size(width = 75.dp, height = 96.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(
                1.dp,
                Color(if (selected) 0xFFADE479 else 0xFFE7E7E7),
                RoundedCornerShape(6.dp)
            )
    ) {
        // Coil loads the preview URL asynchronously and crops it to fill the cell; no placeholder
        // is set.
        coil3.compose.AsyncImage(
            model = item.smallPreviewImageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        if (item.bookmarked) {
            Image(
                painterResource(R.drawable.ic_bookmark_18x17), null,
                Modifier.align(Alignment.TopEnd)
            )
        }
        // Both badges share the bottom-end corner with the same padding; when both are visible,
        // the sale badge, declared later, draws over the new badge.
        AnimatedVisibility(
            visible = showNewBadge,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(5.dp)
        ) {
            Card(
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFF5252)),
                shape = CircleShape
            ) {
                Icon(
                    painterResource(R.drawable.ic_new_16),
                    null,
                    Modifier
                        .padding(4.dp)
                        .size(16.dp)
                )
            }
        }
        // Visible while the category's productState is DownloadingState, as FrameList passes it
        // in.
        AnimatedVisibility(
            visible = showSaleBadge,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(5.dp)
        ) {
            Card(
                colors = CardDefaults.cardColors(containerColor = Color(0xFFFF9800)),
                shape = CircleShape
            ) {
                Icon(
                    painterResource(R.drawable.ic_sale_16),
                    null,
                    Modifier
                        .padding(4.dp)
                        .size(16.dp)
                )
            }
        }
    }
}

@Composable
fun FrameCategory(
    category: FrameCategoryEntity,
    selected: Boolean,
    modifier: Modifier
) {
    Column(
        modifier.padding(horizontal = 15.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box lets the downloaded icon overlay the top-end corner of the name.
        Box(Modifier) {
            Text(
                // Long.MIN_VALUE marks the bookmarks category
                text = if (category.id == Long.MIN_VALUE) {
                    stringResource(R.string.frame_bookmarks)
                } else {
                    category.name
                },
                color = Color(if (selected) 0xFF333333 else 0xFF666666),
                fontSize = 12.sp
            )
            // Shown only for a category whose productState is DownloadedState. The offset draws it
            // 14 dp right of and 4 dp above the text's corner; offset does not change layout size,
            // so the label is not pushed aside.
            androidx.compose.animation.AnimatedVisibility(
                visible = category.productState is DownloadedState,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 14.dp, y = -4.dp)
            ) {
                Icon(
                    painterResource(R.drawable.ic_downloaded_12),
                    null,
                    Modifier.size(12.dp)
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        // The underline is always laid out and only hidden with alpha 0, so selecting a category
        // does not change the cell's height or shift the row.
        Box(
            modifier = Modifier
                .size(width = 12.dp, height = 3.dp)
                .alpha(if (selected) 1f else 0f)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(Color(0xFF7BC98C), Color(0xFFBDEC61))
                    ),
                    shape = RoundedCornerShape(50)
                )
        )
    }
}
