/*
 * Both badges are stateless composables with fixed sizes, so each caller picks one for an item's
 * state and places it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dornenex.breadcollage.R

/** A template's state badges (Grid1Frame), drawn as the filter panel draws its items' badges. */
object AnimatedBadges {

    /** An item that a rewarded ad unlocks (DownloadingState). */
    @Composable
    fun downloadingBadge() {
        // No progress value is given, so the ring spins without end.
        CircularProgressIndicator(modifier = Modifier.size(10.dp), color = Color(0xff7bc98c), strokeWidth = 1.5.dp)
    }

    /** A Pro item (DownloadedState). */
    @Composable
    fun downloadedBadge() {
        // The content description is null, so screen readers skip the badge.
        Image(painterResource(R.drawable.ic_downloaded_12), null, Modifier.size(12.dp))
    }
}
