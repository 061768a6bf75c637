/*
 * Renders FilterClear with a clickable modifier that sends each tap to onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.ClickableItemContent2(onClick: () -> Unit) {
     FilterClear(Modifier.clickable(onClick = onClick))
}
