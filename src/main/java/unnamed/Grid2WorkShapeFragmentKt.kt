/*
 * Draws a horizontal row of selectable shape cells, led by a clear cell, and drives paging and
 * target scrolling for that row. Grid2WorkShapeList owns one list state that both effects and the
 * LazyRow share: one effect asks for more shapes near the end, and the other scrolls to targetId
 * and then invokes stage. Shape and ShapeClear each draw a 54dp bordered box with a label under
 * it. Selection goes by id, and a null selectedId selects the clear cell.
 */
@file:JvmName("Grid2WorkShapeFragmentKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

@Composable
fun Grid2WorkShapeList(
    onClear: () -> Unit,
    shapes: List<Grid2ShapeItem>,
    onLoadMore: (() -> Unit)?,
    onShapeClick: (Grid2ShapeItem) -> Unit,
    selectedId: Long?,
    targetId: Long?,
    stage: Callback6?
) {
    val state = rememberLazyListState()
    // Pixels per dp, for centring the target cell.
    val density = LocalDensity.current.density

    // derivedStateOf changes this value only when the first visible index changes, not on every
    // scrolled pixel, so the paging effect below relaunches once per item passed.
    val firstVisibleItemIndex by remember {
        derivedStateOf {
            state.firstVisibleItemIndex
        }
    }
    LaunchedEffect(
        key1 = shapes,
        key2 = onLoadMore,
        key3 = firstVisibleItemIndex
    ) {
        // The index counts row items, and the clear cell is one of them. For example, with 40
        // shapes and first visible index 29, 40 − 29 = 11 < 12, so more shapes are requested. A
        // list of fewer than 12 shapes requests more on first composition.
        if (shapes.size - firstVisibleItemIndex < 12) {
            onLoadMore?.invoke()
        }
    }

    // Only targetId is a key. If shapes is empty or stage is null when targetId arrives, nothing
    // scrolls and stage is not invoked until targetId changes again.
    LaunchedEffect(targetId) {
        if (shapes.isNotEmpty() && stage != null) {
            // A null target leaves the scroll as it is.
            val target = targetId ?: return@LaunchedEffect
            val index = shapes.indexOfFirst { it.id == target }
            if (index >= 0) {
                // Shape items sit one slot later in the row because the clear item comes first, so
                // list index i is row item i + 1. The 54dp cell is centred in the row: the offset
                // is half the row's width left after the cell, less the 19dp start padding.
                val centring = (state.layoutInfo.viewportSize.width - 54 * density) / 2f - 19 * density
                // With a 1080px viewport at density 3, centring is (1080 − 162) / 2 − 57 = 459 −
                // 57 = 402px.
                state.scrollToItem(index + 1)
                // Scrolling back by the centring offset moves the cell from the row's start toward
                // the middle. When the viewport is narrower than the cell plus padding, the value
                // is clamped to zero so the row is never pushed forward.
                state.scrollBy(-centring.coerceAtLeast(0f))
            } else {
                // With no matching shape, the row returns to the start.
                state.scrollToItem(0)
            }
            // The stage is told once the scroll is done.
            stage.invoke()
        }
    }

    // Cells sit 6dp apart with 19dp padding at each end, which is the same 19dp the centring
    // offset subtracts.
    LazyRow(
        modifier = Modifier
            .padding(top = 29.dp),
        state = state,
        contentPadding = PaddingValues(
            horizontal = 19.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The clear cell has no key and is always row index 0, which is why shape indices are
        // shifted by one above.
        item {
            ShapeClear(
                selected = selectedId == null,
                modifier = Modifier.clickable(onClick = onClear)
            )
        }
        // Keys are shape ids, which lets animateItem animate moves. The ids must be unique within
        // shapes, because LazyRow rejects duplicate keys.
        items(
            items = shapes,
            key = { it.id }
        ) { item ->
            Shape(
                item = item,
                selected = selectedId == item.id,
                modifier = Modifier.animateItem()
                    .clickable { onShapeClick(item) }
            )
        }
    }
}

/**
 * Draws one shape cell: its preview in a bordered 54dp box, a download badge in the top-end corner
 * chosen by productState's type, and the name below in 10sp grey.
 */
@Composable
fun Shape(item: Grid2ShapeItem, selected: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(54.dp),
            contentAlignment = Alignment.TopStart
        ) {
            AvatarImage.show(
                imageUrl = item.preview,
                imageName = item.name,
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 1.dp,
                        color = if (selected) {
                            // A selected cell gets this green border, and any other cell gets the
                            // grey one. ShapeClear uses the same pair of colours.
                            Color(0xFFADE479)
                        } else {
                            Color(0xFFE7E7E7)
                        },
                        shape = RoundedCornerShape(6.dp)
                    )
                    .clipRounded(6f),
            )
            // Fully qualified so the ColumnScope overload is not picked up inside the Box
            androidx.compose.animation.AnimatedVisibility(
                visible = item.productState is DownloadedState,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(6.dp, (-5).dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_grid2_work_shape_downloaded),
                    contentDescription = null,
                )
            }
            // Both badges share the top-end corner, offset 6dp right and 5dp up so they overhang
            // the 54dp box. Each fades in or out as productState changes type.
            androidx.compose.animation.AnimatedVisibility(
                visible = item.productState is DownloadingState,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(6.dp, (-5).dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_grid2_work_shape_downloading),
                    contentDescription = null,
                )
            }
        }
        Spacer(Modifier.height(7.dp))
        Text(
            text = item.name,
            color = Color(0xFF666666),
            fontSize = 10.sp,
        )
    }
}

/**
 * Draws the clear cell, which is selected when no shape id is selected. Its box and label spacing
 * match the shape cells so the row stays aligned.
 */
@Composable
fun ShapeClear(selected: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = if (selected) {
                        Color(0xFFADE479)
                    } else {
                        Color(0xFFE7E7E7)
                    },
                    shape = RoundedCornerShape(6.dp)
                )
                .size(54.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.ic_grid2_work_shape_clear),
                contentDescription = stringResource(R.string.clear),
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Spacer(Modifier.height(7.dp))
        // The empty label still takes up a line's height, so the clear cell is as tall as a named
        // shape cell.
        Text(
            text = "",
            color = Color(0xFF666666),
            fontSize = 10.sp,
        )
    }
}
