/*
 * Shows the frame bookmarks panel. It is a centered grey notice when isEmpty is true. Otherwise it
 * is the frame list fed from FrameState, between fixed top and bottom spacers.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

@Composable
fun FrameBookmarksContent(
    isEmpty: Boolean,
    category: FrameCategoryEntity?,
    state: FrameState,
    onSelect: (FrameItem2) -> Unit,
    selectedFrameId: Long?
) {
    // Only isEmpty decides the branch; state.items is not checked here, so an empty list with
    // isEmpty false still shows the list.
    if (isEmpty) {
        Box(Modifier.fillMaxSize()) {
            Text(
                stringResource(R.string.frame_bookmarks_empty),
                Modifier.align(Alignment.Center),
                color = Color(0xFF999999),
                fontSize = 11.sp
            )
        }
    } else {
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.height(6.dp))
            // The highlighted item is found by matching each item's id to state.selectedItem, and
            // is null when none matches. Both state.selectedId and selectedFrameId are passed on
            // separately.
            FrameList(
                category,
                state.items.firstOrNull { it.id == state.selectedItem },
                state.items,
                state.onItemsNearEnd,
                onSelect,
                state.clickHandler,
                state.selectedId,
                selectedFrameId,
                state.itemCallback
            )
            Spacer(Modifier.height(21.dp))
        }
    }
}
