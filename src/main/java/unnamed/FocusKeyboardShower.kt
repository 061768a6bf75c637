/*
 * Requests focus through the requester first, then shows the software keyboard only when a
 * controller was supplied.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusKeyboardShower(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) {
    suspend fun show() {
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
