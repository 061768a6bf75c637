/*
 * Draws one row of a lazy list of strings as a TextEntry. The row is marked selected when its
 * index equals selectedIndex, and a tap reports that index through onItemClick. index must lie
 * within items, or items[index] throws.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.StitchItemSelector(
    items: List<String>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
    index: Int
) {
    val item = items[index]
    val isSelected = index == selectedIndex
    TextEntry(
        item,
        isSelected,
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
            .clickable { onItemClick(index) }
    )
}
