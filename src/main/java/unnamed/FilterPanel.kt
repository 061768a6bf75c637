/*
 * Draws one row of filter controls: an optional press-and-hold comparison label, an intensity
 * slider that takes the remaining width, and a button that flips menuExpanded through
 * onMenuExpandedChange. The composable keeps no state of its own. The slider value and the menu
 * state come from the caller, which must feed changes back for them to show.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * The bar above an editor's filter page: the filter's intensity slider (movable when
 * [onIntensityChange] is given and the panel is [enabled]), a "compare" control that shows the photo without the filter while
 * it is held (when [onShowOriginalImageChange] is given), and the toggle that folds the panel
 * away or opens it again ([menuExpanded]).
 */
@Composable
fun FilterPanel(
    modifier: Modifier = Modifier,
    intensity: Float,
    onIntensityChange: ((Float) -> Unit)?,
    onShowOriginalImageChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    menuExpanded: Boolean,
    onMenuExpandedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (onShowOriginalImageChange != null) {
            Text(
                text = "A/B",
                modifier = Modifier.pointerInput(onShowOriginalImageChange) {
                    detectTapGestures(onPress = {
                        onShowOriginalImageChange(true)
                        tryAwaitRelease()
                        onShowOriginalImageChange(false)
                    })
                },
            )
        }
        // Without an intensity handler (no filter applied yet) the slider shows but can't move.
        Slider(
            value = intensity,
            onValueChange = onIntensityChange ?: {},
            enabled = enabled && onIntensityChange != null,
            modifier = Modifier.weight(1f),
        )
        // Sends the opposite of the current value; the label below switches along with it.
        TextButton(onClick = { onMenuExpandedChange(!menuExpanded) }) {
            Text(if (menuExpanded) "\u2228" else "\u2227")
        }
    }
}
