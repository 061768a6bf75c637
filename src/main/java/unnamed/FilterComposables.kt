/*
 * Builds a filter picker panel in Compose: a horizontal row of categories led by a clear entry,
 * and below it a horizontal row of filter previews. FrameWorkFilter reads a CategoryScreenState,
 * shows and consumes its error, and passes the category and item data and callbacks to
 * FilterCategoryList and FilterList. Each row keeps its own LazyListState. A derived last-visible
 * index is fed to loadMoreNearEnd to request more entries near the end. A pending scroll-to id is
 * applied and then reported through its callback. Selection changes the look of an entry:
 * categories show a gradient underline, and items switch between FilterSelected and
 * FilterUnselected.
 */
@file:JvmName("FilterComposables")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Context
import com.dornenex.breadcollage.R

/**
 * Draws one category label with a small underline beneath it; selection changes only the text
 * colour and the underline's opacity.
 */
@Composable
fun FilterCategory(
    category: FilterCategoryItem,
    selected: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = category.name,
            color = if (selected) Color(0xff333333) else Color(0xff666666),
            fontSize = 12.sp,
        )
        // The spacer and underline are laid out for every entry and hidden through alpha rather
        // than removed, so an entry keeps the same size whether it is selected or not.
        Spacer(Modifier.height(6.dp))
        // Underline indicator, only visible for the selected category
        Box(
            Modifier
                .size(12.dp, 3.dp)
                .alpha(if (selected) 1f else 0f)
                .background(
                    shape = RoundedCornerShape(50),
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xff7bc98c),
                            Color(0xffbdec61)
                        )
                    ),
                )
        )
    }
}

/**
 * Category row whose list positions run one ahead of the category indices, because the clear entry
 * sits at position 0.
 */
@Composable
fun FilterCategoryList(
    onAllClick: () -> Unit,
    categories: List<FilterCategoryItem>,
    onLoadMoreCategories: () -> Unit,
    onCategoryClick: ClickHandler2,
    selectedCategoryId: Long?,
    scrollToCategoryId: Long?,
    onCategoryScrolled: Callback6,
) {
    val itemListState = rememberLazyListState()
    // derivedStateOf recomputes only when the row's layout info changes; variant 0 subtracts the
    // clear entry, so when position 12 is the last visible one the value is category index 11.
    val needToLoadMore = remember {
        derivedStateOf { lastVisibleIndex(itemListState, 0) }
    }
    // The effect restarts whenever the categories, the callback or the last visible index change,
    // and each restart that finds the index within 10 of the end calls onLoadMoreCategories again.
    LaunchedEffect(
        categories,
        onLoadMoreCategories,
        needToLoadMore.value
    ) {
        loadMoreNearEnd(categories, onLoadMoreCategories, needToLoadMore)
    }
    // Keyed only on scrollToCategoryId, so the scroll runs once per new id with whatever
    // categories are loaded at that moment.
    LaunchedEffect(scrollToCategoryId) {
        if (scrollToCategoryId != null) {
            // If the id is not in the list, indexOfFirst returns -1, so the row scrolls to
            // position 0, the clear entry, and onCategoryScrolled still runs.
            val index = categories.indexOfFirst { it.id == scrollToCategoryId }
            // List positions are offset by one from the category indices (the "all" item leads).
            itemListState.scrollToItem((index + 1).coerceAtLeast(0))
            onCategoryScrolled.invoke()
        }
    }
    LazyRow(
        state = itemListState,
        contentPadding = PaddingValues(horizontal = 7.dp),
    ) {
        // The clear ("all") entry leads the row, before the categories.
        item {
            // The clear entry only calls onAllClick and never shows a selected state.
            FilterClear(Modifier.clickable(onClick = onAllClick))
        }
        // A null selectedCategoryId leaves every category unhighlighted; otherwise only entries
        // with a matching id are drawn as selected.
        itemsIndexed(categories) { _, category ->
            FilterCategory(
                category = category,
                selected = selectedCategoryId != null && category.id == selectedCategoryId,
                modifier = Modifier.clickable { onCategoryClick.invoke(category) },
            )
        }
    }
}

@Composable
fun FilterClear(modifier: Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 13.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_frame_filter_clear),
            contentDescription = stringResource(R.string.clear),
        )
    }
}

/**
 * Filter row whose list positions equal the item indices, so lastVisibleIndex is called with
 * variant 1 and no offset is applied.
 */
@Composable
fun FilterList(
    items: List<FilterItem>,
    onLoadMoreItems: () -> Unit,
    onItemClick: (FilterItem) -> Unit,
    selectedItemId: Long?,
    scrollToItemId: Long?,
    onItemScrolled: Callback6,
) {
    val listState = rememberLazyListState()
    val shouldLoad = remember {
        derivedStateOf { lastVisibleIndex(listState, 1) }
    }
    LaunchedEffect(
        items,
        onLoadMoreItems,
        shouldLoad.value
    ) {
        loadMoreNearEnd(items, onLoadMoreItems, shouldLoad)
    }

    // Keyed on items as well, so a scroll target that arrives before any items waits until the
    // list fills; while scrollToItemId stays non-null, each change to items scrolls again.
    LaunchedEffect(
        items,
        scrollToItemId
    ) {
        if (scrollToItemId != null && items.isNotEmpty()) {
            val index = items.indexOfFirst { it.id == scrollToItemId }
            // An id at index 7 scrolls to position 7; a missing id gives -1, which is raised to 0,
            // the first item.
            listState.scrollToItem(index.coerceAtLeast(0))
            onItemScrolled.invoke()
        }
    }

    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(items) { _, item ->
            val modifier = Modifier.clickable { onItemClick(item) }
            // Only the entry whose id matches selectedItemId takes the selected layout; download
            // badges appear only in the unselected layout.
            if (selectedItemId != null && item.id == selectedItemId) {
                FilterSelected(item, modifier)
            } else {
                FilterUnselected(item, modifier)
            }
        }
    }
}

/**
 * Stacks a 66 by 72 dp tinted backdrop tilted by -1 degree under a 64 by 70 dp preview tilted by 5
 * degrees, both anchored at the top start, with the name in darker text below.
 */
@Composable
fun FilterSelected(item: FilterItem, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(2.dp))
        Box(contentAlignment = Alignment.TopStart) {
            Box(
                modifier = Modifier
                    .size(66.dp, 72.dp)
                    .rotate(-1f)
                    .roundedBackground(6f, Color(0xffdaf1c5))
            )
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.rotate(5f)) {
                AvatarImage.show(
                    imageUrl = item.preview,
                    imageName = item.name,
                    modifier = Modifier
                        .size(64.dp, 70.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .drawWithCache {
                            // The drawing applied after the rounded clip comes from
                            // MultiActionFunction(18), cast to the lambda type that drawWithCache
                            // expects.
                            @Suppress("UNCHECKED_CAST")
                            (MultiActionFunction(18) as (androidx.compose.ui.draw.CacheDrawScope) -> androidx.compose.ui.draw.DrawResult)(this)
                        },
                    contentScale = ContentScale.Crop
                )
            }
        }
        Spacer(Modifier.height(5.dp))
        Text(
            text = item.name,
            color = Color(0xff333333),
            fontSize = 11.sp
        )
    }
}

/**
 * Draws a smaller 56 by 62 dp preview with a download state badge in its corner and the name in
 * lighter text below.
 */
@Composable
fun FilterUnselected(item: FilterItem, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(6.dp))
        Box(
            modifier = Modifier.size(56.dp, 62.dp),
            contentAlignment = Alignment.TopStart
        ) {
            AvatarImage.show(
                imageUrl = item.preview,
                imageName = item.name,
                modifier = Modifier
                    .fillMaxSize()
                    .clipRounded(6f),
                contentScale = ContentScale.Crop
            )
            // State badges in the bottom-end corner of the preview
            androidx.compose.animation.AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(6.dp, 4.dp),
                visible = item.state is DownloadedState,
            ) {
                Image(painterResource(R.drawable.ic_downloaded_12), null, Modifier.size(12.dp))
            }
            // Both badges use positive offsets, which push them partly past the preview's
            // bottom-end corner; Box does not clip its children by default, so they stay visible.
            androidx.compose.animation.AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(5.dp, 4.dp),
                visible = item.state is DownloadingState,
            ) {
                // The spinner has no progress value, so it is indeterminate and only marks that a
                // download is under way.
                CircularProgressIndicator(
                    modifier = Modifier.size(10.dp),
                    color = Color(0xff7bc98c),
                    strokeWidth = 1.5.dp,
                )
            }
        }
        Spacer(Modifier.height(13.dp))
        Text(
            text = item.name,
            color = Color(0xff666666),
            fontSize = 10.sp
        )
    }
}

/**
 * Item selection comes from the caller's selectedItemId and onItemClick, while category selection,
 * paging callbacks and both scroll targets come from state.
 */
@Composable
fun FrameWorkFilter(
    state: CategoryScreenState,
    onAllClick: () -> Unit,
    onItemClick: (FilterItem) -> Unit,
    selectedItemId: Long?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val error = state.error
    // The effect is keyed on the error value, so each distinct error is shown once even though
    // recomposition reaches this line again.
    if (error != null) {
        LaunchedEffect(error) {
            frameWorkFilterError(context, state)
        }
    }
    // The panel scrolls vertically as a whole, while each of the two rows scrolls horizontally on
    // its own.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(9.dp))
        // The state's list and callback fields are cast without a check to the types the category
        // row takes.
        @Suppress("UNCHECKED_CAST")
        FilterCategoryList(
            onAllClick,
            state.categories as List<FilterCategoryItem>,
            state.onLoadMoreCategories as () -> Unit,
            state.onCategoryClick,
            state.selectedCategoryId,
            state.scrollToCategoryId,
            state.onCategoryScrolled
        )
        Spacer(Modifier.height(5.dp))
        @Suppress("UNCHECKED_CAST")
        FilterList(
            state.items as List<FilterItem>,
            state.onLoadMoreItems as () -> Unit,
            onItemClick,
            selectedItemId,
            state.scrollToItemId,
            state.onItemScrolled
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The index of the last visible entry of a filter row, counted in its list's entries: the category
 * row (variant 0) leads with the clear entry, the filter row (variant 1) starts with its items.
 */
internal fun lastVisibleIndex(listState: LazyListState, variant: Int): Int {
    // When nothing is laid out the index falls back to 0, so variant 0 returns -1; loadMoreNearEnd
    // still makes no request for an empty list.
    val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    return if (variant == 0) last - 1 else last
}

/**
 * Requests more entries once the last visible one is within 10 of the list's last index, e.g. with
 * 50 entries (last index 49) index 39 requests more and 38 does not; an empty list never does.
 */
internal fun loadMoreNearEnd(list: List<*>, onLoadMore: () -> Unit, lastVisible: State<Int>) {
    if (list.isNotEmpty() && list.lastIndex - lastVisible.value <= 10) {
        onLoadMore()
    }
}

/** Shows the filter panel's error and consumes it. */
private fun frameWorkFilterError(context: Context, state: CategoryScreenState) {
    // The error is read again when the effect runs, and nothing is shown or consumed if it has
    // already been cleared.
    val error = state.error ?: return
    show(context, ErrorMessages.getMessage(context, error))
    // The error is consumed only after its message has been passed to show.
    state.consumeError.invoke()
}
