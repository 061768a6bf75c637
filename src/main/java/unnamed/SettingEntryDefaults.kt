/*
 * Supplies the trailing part of a settings entry: an enter icon followed by 19 dp of space. Both
 * are emitted into whatever layout the caller places them in.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.dornenex.breadcollage.R

object SettingEntryDefaults {
    @Composable
    fun End() {
        Image(
            painterResource(R.drawable.ic_profile_setting_entry_enter),
            contentDescription = null,
            modifier = Modifier.padding(top = 1.dp)
        )
        // Leaves a fixed gap after the icon, at the end of the caller's row.
        Spacer(Modifier.width(19.dp))
    }
}
