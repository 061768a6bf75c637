package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun frameWorkSticker(state: StickerState, onItemClick: (Any?) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val error = state.error
    if (error != null) {
        // Keyed on the error value, so each distinct error is shown once; recompositions that keep
        // the same error do not repeat the toast.
        LaunchedEffect(error) {
            ErrorToastContinuation(context, state)
        }
    }
    // Null when no category id matches selectedCategoryId, including when the list is empty or the
    // id is null; it is recomputed only when either input changes.
    val selectedCategory: StickerCategoryEntity? =
        remember(state.categories, state.selectedCategoryId) { state.categories.firstOrNull { it.id == state.selectedCategoryId } }
    Column(modifier = modifier.fillMaxSize()) {
        Spacer(Modifier.height(10.dp))
        stickerCategoryList(state.categories, state.onLoadCategories, state.actionHandler, state.selectedCategoryId, state.scrollTargetId, state.callback)
        Spacer(Modifier.height(6.dp))
        // The weight lets the grid take all the height left under the category row and both
        // spacers.
        stickerList(selectedCategory, state.stickers, state.onLoadStickers, onItemClick, Modifier.weight(1f))
    }
}

@Composable
fun sticker(item: GridItem, showFirstBadge: Boolean, showSecondBadge: Boolean, modifier: Modifier) {
    Box(modifier = modifier) {
        AvatarImage.show(
            imageUrl = item.imageUrl,
            fallbackModel = null,
            modifier = Modifier
                .matchParentSize()
                .clipRounded(6f)
                .background(Color(0xFFF2F2F2))
                .padding(4.dp)
        )
        // Both badges share the top-end corner, so when both are visible they overlap with a 2 dp
        // horizontal shift.
        AnimatedVisibility(
            visible = showFirstBadge,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = 6.dp, y = (-4).dp),
            content = StickerBadgeIcons.firstBadge
        )
        AnimatedVisibility(
            visible = showSecondBadge,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = 8.dp, y = (-4).dp),
            content = StickerBadgeIcons.secondBadge
        )
    }
}

@Composable
fun stickerCategory(category: StickerCategoryEntity, selected: Boolean, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box {
            Text(
                category.name,
                color = if (selected) Color(0xFF333333) else Color(0xFF666666),
                fontSize = 12.sp
            )
            val productState = category.productState
            // At most one of the two download badges is visible, since the product state cannot be
            // both downloaded and downloading.
            AnimatedVisibility(
                visible = productState is DownloadedState,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 14.dp, y = (-3).dp),
                content = StickerBadgeIcons.downloadedBadge
            )
            AnimatedVisibility(
                visible = productState is DownloadingState,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 15.dp, y = (-3).dp),
                content = StickerBadgeIcons.downloadingBadge
            )
        }
        Spacer(Modifier.height(6.dp))
        // The indicator stays in the layout at zero alpha when not selected, so selecting a
        // category does not change the height of its column.
        Box(
            modifier = Modifier
                .size(12.dp, 3.dp)
                .alpha(if (selected) 1f else 0f)
                .background(
                    brush = Brush.horizontalGradient(listOf(Color(0xFF7BC98C), Color(0xFFBDEC61))),
                    shape = RoundedCornerShape(50)
                )
        )
    }
}

@Composable
fun stickerCategoryList(categories: List<StickerCategoryEntity>, onLoadCategories: () -> Unit, actionHandler: ActionHandler, selectedCategoryId: Long?, scrollTargetId: Long?, callback: Callback6) {
    val listState = rememberLazyListState()
    // Recomputes only when the value from FilterStateDerivation changes, so scrolling that leaves
    // it unchanged does not restart the paging effect below.
    val firstVisibleIndex: State<Int> = remember { derivedStateOf { FilterStateDerivation(listState, 4) } }
    // Keyed on the derived index as well as the list and loader, so the effect restarts whenever
    // that index moves or a new category list or loader arrives.
    LaunchedEffect(categories, onLoadCategories, firstVisibleIndex.value) { StickerCategoryListEffect(categories, onLoadCategories, firstVisibleIndex) }
    // Restarts only when scrollTargetId changes, not when categories change, so the coroutine uses
    // the categories from the composition that set the target.
    LaunchedEffect(scrollTargetId) { ScrollToItemCoroutine2(scrollTargetId, categories, listState, callback) }
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp),
        content = CallbackDispatcher(9, categories, selectedCategoryId, actionHandler)
    )
}

@Composable
fun stickerList(selectedCategory: StickerCategoryEntity?, stickers: List<GridItem>, onLoadStickers: () -> Unit, onItemClick: (Any?) -> Unit, modifier: Modifier) {
    val state = rememberLazyGridState()
    val firstVisibleIndex: State<Int> = remember { derivedStateOf { FirstVisibleItemLambda(state, 0) } }
    // Same restart rule as the category row: a new sticker list, a new loader or a change in the
    // derived index restarts StickerListEffect.
    LaunchedEffect(stickers, onLoadStickers, firstVisibleIndex.value) { StickerListEffect(stickers, onLoadStickers, firstVisibleIndex) }
    // Fixed at five columns whatever the width; the 10 dp gaps and 20 dp side padding are taken
    // from that width before the columns are sized.
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        content = CallbackDispatcher(10, stickers, selectedCategory, onItemClick)
    )
}
