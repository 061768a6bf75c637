/*
 * Two composables drawing the same white rounded card, sized to their content: one with an
 * indeterminate spinner above a string resource, one with a fixed text. Neither positions itself
 * on screen.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

/** The saving dialog's card: a spinner and the [message]. */
@Composable
fun SavingContent(@StringRes message: Int) {
    // Modifier order matters: clip comes before background so the white fill gets the rounded
    // corners, and padding comes after it so the padding lies inside the white area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 32.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // No progress value is passed, so the spinner keeps turning until the card is removed.
        CircularProgressIndicator(modifier = Modifier.size(36.dp))
        // message must be a string resource id; it is resolved in the current configuration's
        // language.
        Text(text = stringResource(message), color = Color(0xFF333333), fontSize = 14.sp)
    }
}

/** The card saying the work is in the gallery. */
@Composable
fun SavedToGalleryContent() {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 32.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.save_saved_to_gallery), color = Color(0xFF333333), fontSize = 14.sp)
    }
}
