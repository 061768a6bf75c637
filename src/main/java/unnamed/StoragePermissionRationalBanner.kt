/*
 * Composes a dark rounded card with an explanation string and a text button. The button builds a
 * package URI from the app's own package name and starts the system's app details settings screen
 * from the composition's context.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shown while the picker has no storage access: why the gallery is needed, and a button to the
 * app's system settings where access can be granted.
 */
@Composable
fun StoragePermissionRationalBanner(modifier: Modifier = Modifier) {
    // The context is read during composition, so the click lambda can start the activity later.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .background(Color(0xFF333333), RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        Text(
            stringResource(com.dornenex.breadcollage.R.string.pick_permission_rationale),
            color = Color.White,
            fontSize = 14.sp
        )
        TextButton(onClick = {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
        }) {
            Text(stringResource(com.dornenex.breadcollage.R.string.pick_settings), color = Color(0xFFFFD54F))
        }
    }
}
