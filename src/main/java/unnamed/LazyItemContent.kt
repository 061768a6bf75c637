/*
 * Renders one item of a lazy list or grid. The kind value picks the item type, and the untyped
 * items, selection and click values are cast to match it. lazyItem handles kinds 0, 1, 2 and 4 in
 * list scope. gridItem handles kind 3, and every other kind becomes a frame cell. Each click
 * callback is remembered per handler and item, so recomposition reuses it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Item content shared by several lazy lists and grids; `kind` selects the item type rendered.
private class LazyItemContent(
    private val kind: Int,
    private val items: List<Any>,
    private val selected: Any?,
    private val onClick: Any?,
) {
    @Composable
    fun LazyItemScope.lazyItem(index: Int) {
        // Any kind other than 0, 1, 2 or 4 renders nothing in list scope.
        when (kind) {
            0 -> {
                val item = items[index] as FilterCategoryItem
                // A null selection highlights nothing; otherwise only the item whose id equals it
                // is selected, so selected 5 marks just id 5.
                val selectedId = selected as Long?
                val handler = onClick as ClickHandler2
                filterCategory(
                    data = item,
                    isSelected = selectedId != null && item.id == selectedId,
                    modifier = Modifier.clickable(
                        onClick = remember(handler, item) { Callback4(0, handler, item) },
                    ),
                )
            }
            // Frame categories use ClickHandler2 and pass tag 1 to Callback4.
            1 -> {
                val category = items[index] as FrameCategoryEntity
                val selectedId = selected as Long?
                val handler = onClick as ClickHandler2
                FrameCategoryLabel(
                    category = category,
                    isSelected = selectedId != null && category.id == selectedId,
                    modifier = Modifier.clickable(
                        onClick = remember(handler, category) { Callback4(1, handler, category) },
                    ),
                )
            }
            // Sticker categories take an ActionHandler instead of a ClickHandler2.
            2 -> {
                val category = items[index] as StickerCategoryEntity
                val selectedId = selected as Long?
                val handler = onClick as ActionHandler
                stickerCategory(
                    category = category,
                    isSelected = selectedId != null && category.id == selectedId,
                    modifier = Modifier.clickable(
                        onClick = remember(handler, category) { Callback4(2, handler, category) },
                    ),
                )
            }
            // Kind 4 passes tag 6, not 4, to Callback4.
            4 -> {
                val category = items[index] as FrameCategoryEntity
                val selectedId = selected as Long?
                val handler = onClick as ActionHandler
                Grid1Category(
                    category = category,
                    isSelected = selectedId != null && category.id == selectedId,
                    modifier = Modifier.clickable(
                        onClick = remember(handler, category) { Callback4(6, handler, category) },
                    ),
                )
            }
        }
    }

    @Composable
    fun LazyGridItemScope.gridItem(index: Int) {
        // Any kind other than 3 is treated as a frame item, so a mismatched kind fails at the
        // cast.
        when (kind) {
            3 -> {
                val item = items[index] as GridItem
                // Here selected holds a category, not an id. Both flags need no selected category,
                // or one whose productState is FilterTypeNone. Any other state shows neither
                // downloaded nor downloading.
                val selectedCategory = selected as StickerCategoryEntity?
                val isDownloaded = (selectedCategory == null || selectedCategory.productState is FilterTypeNone) &&
                    item.downloadState is DownloadedState
                val isDownloading = (selectedCategory == null || selectedCategory.productState is FilterTypeNone) &&
                    item.downloadState is DownloadingState
                // For grid kinds, onClick must be a one-argument function taking the item.
                val handler = onClick as Function1<Any, Unit>
                // aspectRatio 1.0 makes each sticker cell as tall as it is wide.
                sticker(
                    item = item,
                    isDownloaded = isDownloaded,
                    isDownloading = isDownloading,
                    modifier = Modifier
                        .aspectRatio(1.0f)
                        .clickable(
                            onClick = remember(handler, item) { Callback4(3, handler, item) },
                        ),
                )
            }
            else -> {
                val frame = items[index] as FrameItem2
                // For frames, selected carries a second callback rather than a selection value.
                val selectHandler = selected as Function1<Any, Unit>
                // The select action uses tag 7, while the click below uses tag 8 for the same
                // frame.
                val onSelectFrame = remember(selectHandler, frame) { ParameterizedAction(selectHandler, frame, 7) }
                val clickHandler = onClick as Function1<Any, Unit>
                Grid1(
                    frame = frame,
                    onSelectFrame = onSelectFrame,
                    modifier = Modifier.clickable(
                        onClick = remember(clickHandler, frame) { ParameterizedAction(clickHandler, frame, 8) },
                    ),
                )
            }
        }
    }
}
