/*
 * Draws a screen with a back-button header above a horizontally scrolling row of category pills
 * and a two-column grid of frame previews, or an error view in place of both when state.error is
 * set. HomeGrid1 unpacks HomeGrid1State and passes its lists and callbacks down to
 * Grid1CategoryList and Grid1List. Those two watch derived scroll positions in LaunchedEffect
 * blocks and report back through the callbacks. Each grid cell is drawn by Grid1, which overlays a
 * badge from Grid1Badge chosen by the item's productState. Taps on a cell go to the caller as the
 * item's list index.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dornenex.breadcollage.R

import kotlin.math.abs

/**
 * One grid cell: a square preview with a corner indicator, then a row holding the name and a "use"
 * pill. Taps on the preview run onClick. The caller's modifier, which may carry its own clickable,
 * wraps the whole column, so taps outside the preview reach that handler instead.
 */
@Composable
fun Grid1(
    frameItem: FrameItem2,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1f) makes the preview as tall as the cell is wide, so two-column rows line
        // up whatever the image size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {
            AvatarImage.show(
                imageUrl = frameItem.smallPreviewImageUrl,
                imageName = frameItem.name,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onClick)
                    .border(1.dp, Color(0xFFE7E7E7), RoundedCornerShape(14.dp))
                    .clipRounded(14f),
                contentScale = ContentScale.Crop
            )

            // Drawn after the preview inside the Box, so it sits on top of it, inset 7 dp from the
            // top-end corner.
            Image(
                painter = painterResource(R.drawable.ic_home_grid1_indicator),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(7.dp),
            )
        }

        Spacer(Modifier.height(7.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(2.dp))
            // weight(1f) gives the name all the row width left after the spacers and the pill, so
            // the pill stays pinned to the end however long the name is.
            Text(
                text = frameItem.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 3.dp),
                color = Color(0xFF333333),
                fontSize = 11.sp,
            )

            Spacer(Modifier.width(2.dp))

            // The Box sizes itself to the pill, and the badge is aligned to that size, so the
            // badge follows the pill's width.
            Box {
                Text(
                    text = stringResource(R.string.use),
                    modifier = Modifier
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFD3FF9F),
                                    Color(0xFFEDFFAC),
                                )
                            ),
                            shape = RoundedCornerShape(50)
                        )
                        .padding(
                            start = 18.dp,
                            end = 18.dp,
                            top = 4.dp,
                            bottom = 7.dp
                        ),
                    color = Color(0xFF333333),
                    fontSize = 11.sp,
                )

                // Switches with an animation whenever frameItem.productState changes, drawn over the
                // top-end corner of the "use" pill and nudged 3 dp right and 4 dp up so it
                // overhangs the pill.
                AnimatedContent(
                    targetState = frameItem.productState,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset((3).dp, (-4).dp),
                ) { state -> Grid1Badge(state) }
            }

            Spacer(Modifier.width(2.dp))
        }

        Spacer(Modifier.height(7.dp))
    }
}

/**
 * The selected flag switches both the pill background and the text colour. Padding is applied
 * after background, so the background fills the padded area.
 */
@Composable
fun Grid1Category(
    category: FrameCategoryEntity,
    selected: Boolean,
    modifier: Modifier
) {
    Text(
        text = category.name,
        modifier = modifier
            .background(
                if (selected) Color(0xFF3A3A3A) else Color(0x3A3A3A),
                shape = RoundedCornerShape(50)
            )
            .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 8.dp),
        color = if (selected) Color.White else Color(0xFF666666),
        fontSize = 12.sp,
    )
}

/**
 * Category row. It reports the item nearest the viewport centre and scrolls to itemId when that id
 * is set. selectedId only decides which pill is drawn as selected.
 */
@Composable
fun Grid1CategoryList(
    categories: List<FrameCategoryEntity>?,
    onCategoryScrolled: () -> Unit,
    onCategorySelected: (FrameCategoryEntity) -> Unit,
    selectedId: Long?,
    itemId: Long?,
    onSnapFlagChanged: () -> Unit
) {
    val listState = rememberLazyListState()

    // Index of the visible item closest to the viewport center
    val centerIndex by remember {
        // derivedStateOf recomputes on every scroll frame but only notifies readers when the
        // chosen index actually changes. This keeps the effect below from restarting each frame.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo

            if (visibleItems.isEmpty()) {
                0
            } else {
                // Example: with viewport offsets 0 and 400 the centre is 200. An item at offset
                // 150 with size 80 has its centre at 190, a distance of 10, so it wins over an
                // item whose centre is 260. Ties go to the first item in visible order.
                val viewportCenter =
                    (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2

                visibleItems.minByOrNull { item ->
                    val itemCenter = item.offset + item.size / 2
                    abs(itemCenter - viewportCenter)
                }?.index ?: 0
            }
        }
    }

    // This restarts whenever the centre item changes or a new list or callback arrives. It calls
    // onCategoryScrolled without the index, only after checking that the index falls inside the
    // list.
    LaunchedEffect(
        categories,
        onCategoryScrolled,
        centerIndex
    ) {
        if (!categories.isNullOrEmpty() && centerIndex in categories.indices) {
            onCategoryScrolled()
        }
    }

    // Keyed only on itemId. A later change to categories with the same itemId does not repeat the
    // scroll. An id not in the list (indexOfFirst gives -1) does nothing and skips
    // onSnapFlagChanged.
    LaunchedEffect(itemId) {
        if (itemId != null && !categories.isNullOrEmpty()) {
            val targetIndex = categories.indexOfFirst { it.id == itemId }
            if (targetIndex != -1) {
                // A list already partly scrolled into its first item jumps straight to the target.
                // Otherwise the scroll is animated.
                if (listState.firstVisibleItemScrollOffset > 0) {
                    listState.scrollToItem(targetIndex)
                } else {
                    listState.animateScrollToItem(targetIndex)
                }
                // Runs only after the scroll call returns. If itemId changes mid-scroll, this
                // coroutine is cancelled and the callback never fires.
                onSnapFlagChanged()
            }
        }
    }

    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No key is given, so pills are identified by position. A null list draws an empty row.
        items(categories ?: emptyList()) {
            Grid1Category(
                modifier = Modifier
                    .clickable { onCategorySelected(it) },
                category = it,
                selected = it.id == selectedId
            )
        }
    }
}

/**
 * Two-column frame grid. It calls onScrolledToEnd when the last item is on screen, and scrolls to
 * the top when selectionEnabled turns true.
 */
@Composable
fun Grid1List(
    frames: List<FrameItem2>?,
    onScrolledToEnd: () -> Unit,
    selectionEnabled: Boolean,
    onItemSelected: () -> Unit,
    onItemClick: (Int) -> Unit,
    onItemAction: (Int) -> Unit
) {
    val gridState = rememberLazyGridState()

    // Index of the last visible grid item, -1 when nothing is laid out
    val lastVisibleItemIndex by remember {
        derivedStateOf {
            gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        }
    }

    // Example: with 10 frames, the effect fires once index 9 becomes visible. It fires again if
    // frames or the callback change while the end is still showing, which lets a new page trigger
    // the next load.
    LaunchedEffect(frames, onScrolledToEnd, lastVisibleItemIndex) {
        if (!frames.isNullOrEmpty() && lastVisibleItemIndex >= frames.size - 1) {
            onScrolledToEnd()
        }
    }

    // Runs only when selectionEnabled changes. A true value that stays true does not rescroll.
    // onItemSelected is called after the animated scroll finishes.
    LaunchedEffect(selectionEnabled) {
        if (selectionEnabled) {
            gridState.animateScrollToItem(
                index = 0,
                scrollOffset = 0
            )
            onItemSelected()
        }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = gridState,
        contentPadding = PaddingValues(horizontal = 19.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The index passed to both callbacks is the position in the current frames list, not a
        // stable id.
        itemsIndexed(frames ?: emptyList()) { index, item ->
            Grid1(
                frameItem = item,
                modifier = Modifier
                    .animateItem()
                    .clickable {
                        onItemClick(index)
                    },
                onClick = {
                    onItemAction(index)
                }
            )
        }
    }
}

@Composable
fun HomeGrid1(
    state: HomeGrid1State,
    onBackClick: () -> Unit,
    onItemClick: (item: Int) -> Unit,
    onItemAction: (item: Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // clickable comes before padding, so the padded area around the icon is also tappable.
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .clickable(
                        onClick = onBackClick
                    )
                    .padding(
                        start = 18.dp,
                        top = 20.dp,
                        end = 18.dp,
                        bottom = 12.dp
                    )
            )
            // Centred in the Box, whose height comes from the padded back icon.
            Text(
                text = stringResource(R.string.home_grid1_list_name),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        top = 6.dp
                    ),
                color = Color(0xFF333333),
                fontSize = 14.sp,
            )
        }

        Spacer(Modifier.height(6.dp))

        // The error view replaces both the category row and the grid.
        if (state.error != null) {
            // The leftover height is split 220:211 around the error view. Example: with 431 dp
            // free, 220 dp go above it and 211 dp below, placing it slightly below centre.
            Spacer(Modifier.weight(220f))

            // Retry is only offered while no reload is in progress
            @Suppress("UNCHECKED_CAST")
            HomeError(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                isRefreshing = state.loading,
                onRetryClick = (state.retry as (() -> Unit)?).takeIf { !state.loading }
            )

            Spacer(Modifier.weight(211f))
        } else {
            // The category row and the grid are wired to separate state callbacks. Scrolling
            // categories, reaching the grid end and finishing a scroll each report to their own
            // handler.
            @Suppress("UNCHECKED_CAST")
            Grid1CategoryList(
                categories = state.categories as List<FrameCategoryEntity>,
                onCategoryScrolled = state.onLoadMoreCategories as () -> Unit,
                onCategorySelected = state.onCategoryClick as (FrameCategoryEntity) -> Unit,
                selectedId = state.categoryId,
                itemId = state.scrollToCategoryId,
                onSnapFlagChanged = state.onCategoryScrolled as () -> Unit
            )

            Spacer(Modifier.height(15.dp))

            // scrollFramesToTop drives the grid's scroll-to-top effect, and onItemScrolled runs
            // once that scroll ends.
            @Suppress("UNCHECKED_CAST")
            Grid1List(
                frames = state.frames as List<FrameItem2>,
                onScrolledToEnd = state.onLoadMoreFrames as () -> Unit,
                selectionEnabled = state.scrollFramesToTop,
                onItemSelected = state.onItemScrolled as () -> Unit,
                onItemClick = onItemClick,
                onItemAction = onItemAction
            )
        }
    }
}

/**
 * The badge over a template's "use" pill: a Pro mark for Pro-only templates, a play mark for
 * templates a rewarded ad unlocks, nothing for free ones.
 */
@Composable
private fun Grid1Badge(state: ProductState) {
    // DownloadedState draws the 14 dp image and DownloadingState draws a small text glyph. Every
    // other state draws nothing, so the animated badge slot is empty for them.
    when (state) {
        DownloadedState -> Image(
            painter = painterResource(R.drawable.ic_pro),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        DownloadingState -> Text(text = "\u25B6", color = Color(0xFF333333), fontSize = 9.sp)
        else -> {}
    }
}
