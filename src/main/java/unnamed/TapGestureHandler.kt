/*
 * Attaches tap and long-press detection to a frame item. A long press goes to the click target and
 * a tap goes to the onTap callback.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
    private val target: ClickHandler2,
    private val item: FrameItem2,
    private val onTap: (FrameItem2) -> Unit,
    private val kind: Int
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Kind 0 builds both handlers with ActionDispatcher and codes 7 and 8. Every other kind
        // uses ActionHandler2 with codes 1 and 2.
        when (kind) {
            0 -> detectTapGestures(
                onLongPress = ActionDispatcher(7, target, item),
                onTap = ActionDispatcher(8, onTap, item)
            )

            else -> detectTapGestures(
                onLongPress = ActionHandler2(1, target, item),
                onTap = ActionHandler2(2, onTap, item)
            )
        }
    }
}
