/*
 * Draws the selected-state badge for a picked image: a drawable with a localized description and
 * 3dp of padding. Because it extends AnimatedVisibilityScope, it can only be called inside an
 * AnimatedVisibility block.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Compose content that draws the "selected" badge in an animated-visibility scope; it holds no
 * state.
 */
@Composable
fun AnimatedVisibilityScope.PickImageSelectedIcon() {
    // The receiver scope is not read here, and the only modifier is padding, so the badge takes
    // the drawable's size plus 3dp on each side.
    Image(
        painter = painterResource(com.dornenex.breadcollage.R.drawable.ic_pick_image_selected),
        contentDescription = stringResource(com.dornenex.breadcollage.R.string.selection_selected),
        modifier = Modifier.padding(3.dp)
    )
}
