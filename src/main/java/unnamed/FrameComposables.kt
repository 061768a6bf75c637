/*
 * Renders the Frame tab of the home screen: a horizontal row of category chips above a two-column
 * staggered grid of frames, or an error view in place of both. HomeFrame reads everything from
 * BannerState, casts its lists and callbacks to concrete types, and hands them to
 * FrameCategoryList and FrameList. Both lists watch their last visible index and call a load-more
 * callback once the final item is on screen, so paging is driven by scrolling. One-shot scroll
 * requests are carried out in a LaunchedEffect and then reported back through a callback. The id
 * Long.MIN_VALUE marks the bookmarks category throughout.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R
import androidx.compose.foundation.lazy.staggeredgrid.items as staggeredItems

/** A category chip of the Frame tab (the frame editor has its own FrameCategory). */
@Composable
fun HomeFrameCategory(
    category: FrameCategoryEntity,
    selected: Boolean,
    modifier: Modifier
) {
    // Stacks the chip text with a top-end marker: the check icon when the category is downloaded,
    // otherwise the new badge.
    Box {
        // Color(0x3A3A3A) is an ARGB Int whose alpha byte is 0, so an unselected chip has a fully
        // transparent background and only the grey text shows.
        Text(
            // the bookmarks category uses Long.MIN_VALUE as its id
            text = if (category.id == Long.MIN_VALUE) {
                stringResource(R.string.frame_bookmarks)
            } else {
                category.name
            },
            modifier = modifier.background(
                color = if (selected) Color(0xFF3A3A3A) else Color(0x3A3A3A),
                shape = RoundedCornerShape(50)
            ).padding(
                start = 12.dp, top = 6.dp, end = 12.dp, bottom = 8.dp
            ),
            color = if (selected) Color.White else Color(0xFF666666),
            fontSize = 12.sp,
        )
        // Only a DownloadedState product shows the check; every other state leaves it hidden.
        val downloaded = category.productState is DownloadedState
        AnimatedVisibility(
            visible = downloaded,
            modifier = Modifier.align(Alignment.TopEnd).offset(y = 2.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_frame_check),
                contentDescription = null, tint = Color(0xDDB6B6B6),
                modifier = Modifier.size(14.dp)
            )
        }
        // Once downloaded, the isNew flag is ignored, so the check and the badge never share the
        // corner.
        if (!downloaded) {
            AnimatedVisibility(
                visible = category.isNew,
                modifier = Modifier.align(Alignment.TopEnd).offset(x = 5.dp, y = -2.dp)
            ) {
                // Width is 14 dp × 17/14 = 17 dp against a 14 dp height, keeping the badge at a
                // 17:14 aspect.
                Image(
                    painter = painterResource(id = R.drawable.badge_new1), contentDescription = null,
                    modifier = Modifier.size(14.dp.times(17f / 14f), 14.dp)
                )
            }
        }
    }
}

/**
 * Items are keyed by category id, so ids must be unique within the list or LazyRow rejects the
 * keys.
 */
@Composable
fun FrameCategoryList(
    categories: List<FrameCategoryEntity>,
    onLastCategoryIsLast: () -> Unit,
    onSelectCategory: (FrameCategoryEntity) -> Unit,
    selected: Long?,
    scrollToCategory: Long?,
    onCategoryScrolled: () -> Unit
) {
    val lazyListState = rememberLazyListState()
    // Falls back to -1 when nothing is laid out; with an empty category list lastIndex is also -1,
    // so the load-more callback fires at once.
    val lastCategoryIndex by remember {
        derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
    }
    // Reruns when the list, the callback or the last visible index changes. With 10 categories,
    // onLastCategoryIsLast is called as soon as index 9 becomes visible, and again if a new list
    // arrives while 9 is still last.
    LaunchedEffect(key1 = categories, key2 = onLastCategoryIsLast, key3 = lastCategoryIndex) {
        if (lastCategoryIndex == categories.lastIndex) {
            onLastCategoryIsLast()
        }
    }

    // A null or Long.MIN_VALUE request never matches, and neither does an id absent from the list;
    // in those cases no scroll happens and onCategoryScrolled is not called.
    LaunchedEffect(key1 = scrollToCategory) {
        val targetIndex = categories.indexOfFirst { category ->
            category.id == scrollToCategory && scrollToCategory != Long.MIN_VALUE
        }
        if (targetIndex >= 0) {
            // animateScrollToItem suspends until the scroll ends, so the callback runs afterwards;
            // if a new scrollToCategory cancels this effect first, the callback is skipped.
            lazyListState.animateScrollToItem(targetIndex)
            onCategoryScrolled()
        }
    }

    LazyRow(
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null selected id matches no chip, so none is highlighted.
        items(
            items = categories,
            key = { category ->
                category.id
            }
        ) { category ->
            HomeFrameCategory(
                modifier = Modifier.clickable(role = Role.Tab) {
                    onSelectCategory(category)
                },
                category = category,
                selected = category.id == selected,
            )
        }
    }
}

@Composable
fun FrameList(
    category: FrameCategoryEntity?,
    frames: List<FrameItem2>,
    onLastFrameIsLast: () -> Unit,
    isDivideFrame: Boolean,
    onIsDivideFrameChecked: () -> Unit,
    onFrameClick: (FrameItem2) -> Unit,
    onImport: (FrameItem2) -> Unit,
    onBookmark: (FrameItem2) -> Unit,
) {
    val lazyGridState = rememberLazyStaggeredGridState()
    val lastFrameIndex by remember {
        derivedStateOf { lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
    }
    // Same end-of-list paging rule as the category row, applied to the frames grid.
    LaunchedEffect(key1 = frames, key2 = onLastFrameIsLast, key3 = lastFrameIndex) {
        if (lastFrameIndex == frames.lastIndex) {
            onLastFrameIsLast()
        }
    }

    // Only a true value acts: the grid animates to the first item, then onIsDivideFrameChecked is
    // called; false does nothing.
    LaunchedEffect(key1 = isDivideFrame) {
        if (isDivideFrame) {
            lazyGridState.animateScrollToItem(0)
            onIsDivideFrameChecked()
        }
    }

    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = lazyGridState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        verticalItemSpacing = 18.dp,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        staggeredItems(items = frames, key = { it.id }) { frame ->
            // Free or already unlocked frames can be used at once.
            val unlocked = frame.productState is FilterTypeNone
            // Branch order decides the cell: a missing category wins first, then the bookmarks id,
            // then the unlocked state. An unlocked frame in the bookmarks category is therefore
            // still drawn by FrameListBookmark.
            when {
                category == null -> {
                    FrameListUnknown(
                        frame = frame,
                        onFrameClick = onFrameClick,
                    )
                }
                category.id == Long.MIN_VALUE -> {
                    FrameListBookmark(
                        frame = frame,
                        onFrameClick = onFrameClick,
                    )
                }
                unlocked -> {
                    FrameListImported(
                        frame = frame,
                        onFrameClick = onFrameClick,
                        onImport = onImport,
                    )
                }
                else -> {
                    FrameListLocked(
                        frame = frame,
                        onFrameClick = onFrameClick,
                        onBookmark = onBookmark,
                    )
                }
            }
        }
    }
}

@Composable
fun FrameNoBookmark() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The 182 and 245 weights split the spare height, putting about 43% above the image and
        // 57% below it, so the message sits above center.
        Spacer(modifier = Modifier.weight(182f))

        // The same string serves as the image's content description and as the visible caption.
        val contentDescription = stringResource(R.string.frame_bookmarks_empty)
        Image(
            painter = painterResource(id = R.drawable.image_state_no),
            contentDescription = contentDescription
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = contentDescription, color = Color(0xFF999999),
            fontSize = 12.sp
        )

        Spacer(modifier = Modifier.weight(245f))
    }
}

@Composable
fun HomeFrame(
    bannerState: BannerState,
    onFrameClick: (FrameItem2) -> Unit,
    onImport: (FrameItem2) -> Unit,
    bodyLoadingOrError: @Composable () -> Unit,
) {
    // The cast is unchecked; an element of another type only fails when it is read as
    // FrameCategoryEntity.
    @Suppress("UNCHECKED_CAST")
    val bannerWithHotLabel = bannerState.categories as List<FrameCategoryEntity>
    val selectedBannerId = bannerState.selectedCategoryId
    // Null when no id is selected or the id is not in the list; FrameList then draws every frame
    // with FrameListUnknown.
    val selectedBanner = remember(bannerWithHotLabel, selectedBannerId) {
        bannerWithHotLabel.find { selectedBannerId != null && it.id == selectedBannerId }
    }
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An error replaces the whole body, including bodyLoadingOrError. The 220/211 weights
        // place HomeError just below the middle, and the retry callback is passed as null while
        // loading so it cannot be triggered again.
        if (bannerState.error != null) {
            Spacer(modifier = Modifier.weight(220f))
            HomeError(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                isRefreshing = bannerState.loading,
                onRetryClick = (bannerState.retry as (() -> Unit)?).takeIf { !bannerState.loading }
            )
            Spacer(modifier = Modifier.weight(211f))
        } else {
            Spacer(modifier = Modifier.height(20.dp))
            @Suppress("UNCHECKED_CAST")
            FrameCategoryList(
                bannerWithHotLabel,
                bannerState.onLoadMoreCategories as () -> Unit,
                bannerState.onCategoryClick as (FrameCategoryEntity) -> Unit,
                bannerState.selectedCategoryId,
                bannerState.scrollToCategoryId,
                bannerState.onCategoryScrolled as () -> Unit,
                )

            // Weighted children are measured after unweighted ones, so bodyLoadingOrError keeps
            // its natural height and the grid takes what is left above it.
            Box(
                modifier = Modifier.weight(1f).padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Only an empty bookmarks category shows the empty-state view; any other empty
                // category shows an empty grid. AnimatedContent animates between the two whenever
                // this Boolean flips.
                AnimatedContent(targetState = bannerState.frames.isEmpty() && selectedBannerId != null &&
                        selectedBannerId == Long.MIN_VALUE
                ) { display0 ->
                    if (display0) {
                        FrameNoBookmark()
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        FrameList(
                            category = selectedBanner,
                            frames = bannerState.frames as List<FrameItem2>,
                            onLastFrameIsLast = bannerState.onLoadMoreFrames as () -> Unit,
                            isDivideFrame = bannerState.scrollFramesToTop,
                            onIsDivideFrameChecked = bannerState.onItemScrolled as () -> Unit,
                            onFrameClick = onFrameClick,
                            onImport = onImport,
                            onBookmark = bannerState.onBookmarkItem as (FrameItem2) -> Unit,
                        )
                    }
                }
            }
            // Composed only when there is no error, below the frames area.
            bodyLoadingOrError()
        }
    }
}
