/*
 * Renders a FrameEmptyButton inside a lazy list item and runs the callback given at construction
 * each time it is clicked.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ClickableItemContent(private val onClick: () -> Unit) {

    @SuppressLint("ComposableNaming")
    @Composable
    operator fun LazyItemScope.invoke() {
        FrameEmptyButton(modifier = Modifier.clickable(onClick = onClick))
    }
}
