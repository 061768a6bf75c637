/*
 * Draws a full-screen login screen on a fixed light-green background, passing the click handlers
 * and the current context to SocialLoginContent. An error dialog is shown on top while showDialog
 * is true. Both the dialog's dismiss request and its own dismiss action call onDismiss, so the
 * caller must clear showDialog there for the dialog to close.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun Auth(onBack: () -> Unit, onQqClick: () -> Unit, onWeChatClick: () -> Unit, onProtocolClick: (String) -> Unit,showDialog:Boolean, onDismiss: () -> Unit) {
    val context = LocalContext.current
    androidx.constraintlayout.compose.ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFCBFB7C)),
        content = {
            SocialLoginContent(onBack, onQqClick, context, onWeChatClick, onProtocolClick)
        },
    )
    if (showDialog){
        // usePlatformDefaultWidth = false lets the dialog content size itself instead of taking
        // the platform's default width.
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            AuthErrorDialog(onDismiss)
        }
    }
}
