/*
 * Shows one lazy-list item as a clickable clear shape that appears selected only when no id is
 * selected, and forwards clicks to the callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ClickableShapeItem(
    private val selectedId: Long?,
    private val onClick: () -> Unit,
) {

    @Composable
    fun LazyItemScope.Item() {
        ShapeClear(
            selected = selectedId == null,
            modifier = Modifier
                .clickable(onClick = onClick)
        )
    }
}
