/*
 * Draws a slider track as a full-width canvas 3 dp tall, painted by a lambda built from the slider
 * state.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

@Composable
fun FrameWorkSliderContent(state: SliderState) {
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(3.dp),
        onDraw = remember(state) {
            // Keyed on state, so the draw lambda survives recomposition and is rebuilt only when a
            // different SliderState is passed.
            ActionLambda(state, 7) as DrawScope.() -> Unit
        }
    )
}
