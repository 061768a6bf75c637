package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Suspending pointer handler that consumes the first down event and the following
 * up event, reporting the press state via the callback.
 *
 * @param callback Function to invoke with pressed state (true when pressed, false when released or cancelled)
 */
suspend fun AwaitPointerEventScope.gestureBlock(callback: (Boolean) -> Unit) {
    // Wait for first pointer down event
    val downEvent = awaitFirstDown()
    // Consuming the down keeps other pointer handlers from also reacting to it.
    downEvent.consume()
    callback(true)

    // Wait for pointer up event
    val upEvent = waitForUpOrCancellation()
    // Null means the gesture was cancelled. False is still reported, so the pressed state never
    // stays true.
    upEvent?.consume()
    callback(false)
}
