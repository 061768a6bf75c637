/*
 * Renders one pager page per banner: Content picks the banner at the page index, draws it centered
 * at full width and passes taps on it to onBannerClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Home page banner display content.
 */
class HomeBannerPageContent(
    private val banners: List<HomeBannerEntity>,
    private val onBannerClick: (HomeBannerEntity) -> Unit
) {

    @Composable
    fun PagerScope.Content(page: Int) {
        // The page index must lie within banners; an out-of-range index throws.
        val banner = banners[page]

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Banner(
                banner,
                Modifier.clickable(onClick = { onBannerClick(banner) })
            )
        }
    }
}
