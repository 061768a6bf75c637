/*
 * Wraps Coil's AsyncImage so that callers pass a nullable URL and an optional fallback in a single
 * call.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Loads a remote preview (filter, sticker) with Coil: [imageUrl], or [fallbackModel] when there is
 * no URL, described by [imageName] for accessibility.
 */
object AvatarImage {

    @Composable
    fun show(
        imageUrl: Any?,
        modifier: Modifier = Modifier,
        imageName: String? = null,
        fallbackModel: Any? = null,
        contentScale: ContentScale = ContentScale.Fit
    ) {
        // The elvis operator chooses fallbackModel only when imageUrl is null. The other arguments
        // pass through unchanged, and the default ContentScale.Fit keeps the whole image inside
        // the bounds.
        AsyncImage(
            model = imageUrl ?: fallbackModel,
            contentDescription = imageName,
            modifier = modifier,
            contentScale = contentScale
        )
    }
}
