/*
 * Two bottom bar panels built from other view models' states, which arrive untyped as Any: filters
 * in a horizontal row and stickers in a five-column grid. Each panel casts its state to the
 * expected type and passes the tapped item to its callback. The caller then decides what happens
 * by the item's type: a FilterItem, a Float intensity or a GridItem.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/**
 * The scroll editor's filter panel: the intensity slider for the selected image (when it has a
 * filter, [alpha] is its intensity; a new value is passed on as a Float) and the filters of the
 * filter view model's state ([uiState]), the image's filter [categoryId] marked; a tap passes the
 * FilterItem on, and reaching the end of the row loads more.
 */
@Composable
internal fun DialogItemContent(
    modifier: Modifier,
    alpha: Float?,
    onChangeFilter: (Any) -> Unit,
    uiState: Any?,
    categoryId: Long?,
) {
    // Throws ClassCastException if uiState is not a CategoryScreenState; the same holds for
    // StickerState below.
    val state = uiState as CategoryScreenState
    // The cast does not check elements, so a non-FilterItem element fails only when its fields are
    // read in the row.
    @Suppress("UNCHECKED_CAST")
    val items = state.items as List<FilterItem>
    Column(modifier = modifier) {
        // The slider needs both values: an image with no filter has no categoryId and gets only
        // the row.
        if (alpha != null && categoryId != null) {
            // menuExpanded is fixed to true and changes are ignored, so the slider's menu stays
            // open.
            FilterPanel(
                intensity = alpha,
                onIntensityChange = { onChangeFilter(it) },
                onShowOriginalImageChange = null,
                enabled = true,
                menuExpanded = true,
                onMenuExpandedChange = {},
            )
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // When the last item is composed, more items are loaded once for each list size. For
            // example, with 20 items, index 19 loads once; if the list grows to 40, index 39 loads
            // again. If a load adds nothing, the size is unchanged and the effect does not run
            // again while that item stays composed.
            itemsIndexed(items) { index, item ->
                if (index == items.lastIndex) {
                    LaunchedEffect(items.size) { state.onLoadMoreItems.invoke() }
                }
                Column(
                    modifier = Modifier.clickable { onChangeFilter(item) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each tile is a 60 dp cropped preview. Only the filter whose id equals
                    // categoryId gets the coloured border; the others draw a transparent border of
                    // the same width, so every tile keeps its size.
                    AsyncImage(
                        model = item.preview,
                        contentDescription = item.name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .border(
                                2.dp,
                                if (item.id == categoryId) Color(0xFFBFED94) else Color.Transparent,
                                RoundedCornerShape(6.dp)
                            )
                    )
                    Text(text = item.name, color = Color(0xFF333333), fontSize = 10.sp)
                }
            }
        }
    }
}

/** The scroll editor's sticker panel: the stickers of [uiState]; a tap passes the GridItem on. */
@Composable
internal fun StickersBoxContent(
    modifier: Modifier,
    uiState: Any?,
    onSelect: (Any) -> Unit,
) {
    val state = uiState as StickerState
    @Suppress("UNCHECKED_CAST")
    val stickers = state.stickers as List<GridItem>
    // The height is fixed at 220 dp, so a long sticker list scrolls inside the grid and does not
    // grow the bar.
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        modifier = modifier.height(220.dp),
        contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each tile is a 56 dp preview scaled to fit; a tap hands the GridItem to onSelect.
        items(stickers) { item ->
            AsyncImage(
                model = item.preview,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(56.dp)
                    .clickable { onSelect(item) }
            )
        }
    }
}
