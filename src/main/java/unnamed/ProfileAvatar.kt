/*
 * Shows a remote avatar through Coil's AsyncImage. One painter fills the placeholder, error and
 * fallback slots, so the default picture covers loading, a failed load and a null model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import com.dornenex.breadcollage.R

/**
 * The signed-in user's avatar, loaded from [avatar]; while it loads, when it fails, or when the
 * user has no avatar, the default avatar shows. [nickname] is the image's description.
 */
@Composable
fun ProfileAvatar(
    avatar: String?,
    nickname: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    // Built once per composition and shared by all three slots. Coil shows fallback when avatar is
    // null and error when a load fails.
    val placeholder = painterResource(R.drawable.image_profile_default_avatar)
    AsyncImage(
        model = avatar,
        contentDescription = nickname,
        modifier = modifier,
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = contentScale
    )
}
