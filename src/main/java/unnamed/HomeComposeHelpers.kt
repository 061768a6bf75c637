/*
 * Collects small Compose pieces for the Home tab: a rounded-clip modifier, a Coil image wrapper,
 * two red badges for a frame's bookmark prompt and count, and a suspend effect that follows the
 * banner pager. The effect observes the pager's current page and logs each banner as it is shown.
 * While playing, it also writes the next page index into shared mutable state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/*
 * Small pieces the Home tab's composables (HomeScreenComposables.kt) use.
 */

/** Colour of the Home tab's loading spinner (the app's green accent). */
val ProgressIndicatorColor = Color(0xFF82CC8B)

/** Clips to a rounded rectangle whose corner radius is [radius] dp. */
fun Modifier.clipRounded(radius: Float): Modifier = clip(RoundedCornerShape(radius.dp))

/** Loads [model] (an image URL, Uri or file) with Coil into the modifier's bounds. */
@Composable
fun AvatarImage(model: Any?, modifier: Modifier, contentScale: ContentScale = ContentScale.Fit) {
    // contentDescription is null, so accessibility services skip the image.
    AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = contentScale)
}

/** Dot on a frame's "use" button that asks the user to bookmark the frame. */
@Composable
fun CollectPromptBadge() {
    // An 8dp filled circle with no content of its own.
    Box(modifier = Modifier.size(8.dp).background(Color(0xFFFF5A5A), CircleShape))
}

/** "+1" bubble shown on a frame's "use" button when its bookmark count goes up. */
@Composable
fun CollectCountIncreaseBadge() {
    // Fully rounded ends come from the 50 percent corner, and the horizontal padding keeps the
    // text off them.
    Text(
        text = "+1",
        modifier = Modifier
            .background(Color(0xFFFF5A5A), RoundedCornerShape(50))
            .padding(horizontal = 4.dp),
        color = Color.White,
        fontSize = 9.sp
    )
}

/**
 * Follows the banner pager: each page that becomes current is logged as shown ("banner_show" with
 * the banner id, as BannerShowCoroutine logs it), and while [isPlaying] the following page (the
 * first after the last) becomes the target of the next automatic scroll in [nextPage], which also
 * restarts the auto-scroll timer (BannerLifecycleObserver is keyed on it).
 */
suspend fun AlternatelyBannerSelectedPageEffect(
    pagerState: PagerState,
    isPlaying: Boolean,
    banners: List<HomeBannerEntity>,
    nextPage: MutableIntState
) {
    // snapshotFlow emits the current page first and then each change, so the page showing at the
    // start is logged too; collect suspends until the calling scope is cancelled.
    snapshotFlow { pagerState.currentPage }.collect { page ->
        if (page in banners.indices) {
            // The indices check drops pages beyond the list, for example when banners is shorter
            // than the pager's page count.
            Analytics.logEvent("banner_show", banners[page].id.toString())
        }
        // The empty check keeps the modulo from dividing by zero. Example: with three banners,
        // page 2 gives (2 + 1) % 3 = 0 and wraps back to the first.
        if (isPlaying && banners.isNotEmpty()) {
            nextPage.intValue = (page + 1) % banners.size
        }
    }
}
