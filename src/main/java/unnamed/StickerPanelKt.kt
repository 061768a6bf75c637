@file:JvmName("StickerPanelKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dornenex.breadcollage.R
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
            // The toast for the error, then the state's close callback, so the error is dismissed
            // only once its message has been shown.
            show(context, ErrorMessages.getMessage(context, error as Throwable))
            state.onClose.invoke()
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
        @Suppress("UNCHECKED_CAST")
        stickerList(selectedCategory, state.stickers as List<GridItem>, state.onLoadStickers, onItemClick, Modifier.weight(1f))
    }
}

@Composable
fun sticker(item: GridItem, showFirstBadge: Boolean, showSecondBadge: Boolean, modifier: Modifier) {
    Box(modifier = modifier) {
        AvatarImage.show(
            imageUrl = item.preview,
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
                .offset(x = 6.dp, y = (-4).dp)
        ) {
            Image(painterResource(R.drawable.ic_vip_21x13), stringResource(R.string.pro))
        }
        AnimatedVisibility(
            visible = showSecondBadge,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = 8.dp, y = (-4).dp)
        ) {
            Image(painterResource(R.drawable.ic_ad_20x13), stringResource(R.string.pro))
        }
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
            // Package-qualified: the Box sits in a Column, whose scoped AnimatedVisibility would
            // otherwise be picked through the implicit receiver.
            androidx.compose.animation.AnimatedVisibility(
                visible = productState is DownloadedState,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 14.dp, y = (-3).dp)
            ) {
                Image(painterResource(R.drawable.ic_vip_21x13), stringResource(R.string.pro))
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = productState is DownloadingState,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 15.dp, y = (-3).dp)
            ) {
                Image(painterResource(R.drawable.ic_ad_20x13), stringResource(R.string.pro))
            }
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
    // Recomputes only when the first visible index changes, so scrolling that leaves it unchanged
    // does not restart the paging effect below.
    val firstVisibleIndex: State<Int> = remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // Keyed on the derived index as well as the list and loader, so the effect restarts whenever
    // that index moves or a new category list or loader arrives.
    LaunchedEffect(categories, onLoadCategories, firstVisibleIndex.value) {
        // The editors' paging rule (as in the frame panel, FrameWorkFrameFragment.kt): load more
        // once the first visible index is within 9 of the end; an empty list never triggers.
        if (categories.isNotEmpty() && firstVisibleIndex.value >= categories.size - 9) {
            onLoadCategories()
        }
    }
    // Restarts only when scrollTargetId changes, not when categories change, so the coroutine uses
    // the categories from the composition that set the target.
    LaunchedEffect(scrollTargetId) {
        // As ScrollToItemCoroutine2: nothing without a target; an id not in the list gives -1 and is not scrolled to.
        val id = scrollTargetId ?: return@LaunchedEffect
        val index = categories.indexOfFirst { it.id == id }
        if (index >= 0) listState.scrollToItem(index)
        // Reported only after scrolling finishes.
        callback.invoke()
    }
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp)
    ) {
        // One item per category; a tap hands the category to the action handler.
        items(categories.size) { index ->
            val category = categories[index]
            stickerCategory(
                category,
                selectedCategoryId != null && category.id == selectedCategoryId,
                Modifier.clickable(onClick = remember(actionHandler, category) { { actionHandler.invoke(category) } })
            )
        }
    }
}

@Composable
fun stickerList(selectedCategory: StickerCategoryEntity?, stickers: List<GridItem>, onLoadStickers: () -> Unit, onItemClick: (Any?) -> Unit, modifier: Modifier) {
    val state = rememberLazyGridState()
    val firstVisibleIndex: State<Int> = remember { derivedStateOf { state.firstVisibleItemIndex } }
    // Same restart rule as the category row: a new sticker list, a new loader or a change in the
    // derived index restarts the paging check.
    LaunchedEffect(stickers, onLoadStickers, firstVisibleIndex.value) {
        // Same paging rule as the category row.
        if (stickers.isNotEmpty() && firstVisibleIndex.value >= stickers.size - 9) {
            onLoadStickers()
        }
    }
    // Fixed at five columns whatever the width; the 10 dp gaps and 20 dp side padding are taken
    // from that width before the columns are sized.
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(stickers.size) { index ->
            val item = stickers[index]
            // A locked category shows no badge on its stickers; otherwise a sticker's own state
            // picks the Pro (downloaded) or ad (downloading) badge.
            val categoryFree = selectedCategory == null || selectedCategory.productState is FilterTypeNone
            sticker(
                item,
                categoryFree && item.state is DownloadedState,
                categoryFree && item.state is DownloadingState,
                Modifier
                    .aspectRatio(1.0f)
                    .clickable(onClick = remember(onItemClick, item) { { onItemClick(item) } })
            )
        }
    }
}
