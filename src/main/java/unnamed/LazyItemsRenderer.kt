/*
 * Renders a list of mixed items inside a lazy list, choosing the item type and composable from
 * kind. Each branch casts the item, works out whether it is selected and attaches a click handler
 * that returns that same item to the caller.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

fun LazyListScope.LazyItemsRenderer(kind: Int, items: List<Any>, selectedId: Long?, onClick: (Any) -> Unit) {
    items(items) { listItem ->
        when(kind) {
            0 -> {
                // The cast throws ClassCastException if the list holds a different type than kind
                // promises.
                val item = listItem as FilterItem
                // A null selectedId means no item is shown as selected. Otherwise only the item
                // whose id equals it is selected.
                val isSelected = when(selectedId != null) {
                    true -> item.id == selectedId
                    false -> false
                }
                // The click callback receives the cast item, so callers can cast it back to the
                // type they passed in.
                val modifier = (Modifier.clickable { onClick.invoke(item) })
                if(isSelected) {
                    // Filters use two separate composables for their two states, while the other
                    // kinds take isSelected as an argument.
                    filterSelected(item, modifier)
                } else {
                    filterUnselected(item, modifier)
                }
            }
            1 -> {
                val item = listItem as FrameItem2
                val isSelected = when(selectedId != null) {
                    true -> item.id == selectedId
                    false -> false
                }
                val modifier = (Modifier.clickable { onClick.invoke(item) })
                Grid1Frame(item,isSelected, modifier)
            }
            2 -> {
                val item = listItem as ShapeItem
                val isSelected = when(selectedId != null) {
                    true -> item.id == selectedId
                    false -> false
                }
                val modifier = (Modifier.clickable { onClick.invoke(item) })
                Shape(item,isSelected, modifier)
            }
            else -> {
                val item = listItem as FrameCategoryEntity
                val isSelected = when(selectedId != null) {
                    true -> item.id == selectedId
                    false -> false
                }
                val modifier = (Modifier.clickable { onClick.invoke(item) })
                FrameCategory(item,isSelected, modifier)
            }
        }
    }
}
