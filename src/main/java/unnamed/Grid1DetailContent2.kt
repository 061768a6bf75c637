/*
 * Wraps a title, subtitle and click action so calling the object as a composable renders them as a
 * full-width Detail with 20 dp horizontal padding.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class Grid1DetailContent2(
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Detail(
            title = title,
            subtitle = subtitle,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        )
    }
}
