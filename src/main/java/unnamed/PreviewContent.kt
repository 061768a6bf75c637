/*
 * Shows a rendered scroll work full screen before it is kept: a header row of fixed height, then a
 * pager that takes all the height left below it. The caller owns the preview mode. It passes it in
 * as visible together with the tint for the close icon, and it flips the mode when a page calls
 * onToggle. Each page is one bitmap of the result, shown whole.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

/**
 * The preview of a rendered scroll work: a top bar (close, title) tinted [hiddenButtonColor], and
 * a pager over its pages (the whole image when it has none). [visible] is the dark preview mode,
 * which a tap on a page turns on or off ([onToggle]).
 */
@Composable
fun PreviewContent(
    bitmap: BitmapResult,
    visible: Boolean,
    hiddenButtonColor: Color,
    onCancel: () -> Unit,
    onBack: () -> Unit,
    onToggle: () -> Unit,
) {
    // Falls back to the full bitmap so the pager always has at least one page. For example, a
    // plain render with no pages gives one page, and a photo sliced into a 3x3 grid gives nine.
    val pages = bitmap.pages.ifEmpty { listOf(bitmap.bitmap) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header sits below the status bar and is 62 dp high, so the title and close icon stay
        // clear of system icons.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(62.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // clickable comes before padding, so the tap area takes in the start and bottom
            // padding around the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_scroll_close),
                contentDescription = stringResource(id = R.string.cancel),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { onCancel() }
                    .padding(start = 18.dp, bottom = 2.dp),
                colorFilter = ColorFilter.tint(hiddenButtonColor)
            )
            // The title is white in the dark preview mode and dark grey otherwise, while the
            // icon's colour comes from the caller.
            Text(
                text = stringResource(id = R.string.scroll_preview),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 3.dp),
                color = if (visible) Color.White else Color(0xFF333333),
                fontSize = 14.sp
            )
        }
        // The page count is read through a lambda, so the pager follows pages.size when the bitmap
        // changes on recomposition.
        val pagerState = rememberPagerState(pageCount = { pages.size })
        // weight(1f) gives the pager the rest of the column's height. Each page fits its bitmap
        // inside that area, and a tap anywhere on a page calls onToggle.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) { page ->
            Image(
                bitmap = pages[page].asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clickable(onClick = onToggle),
                contentScale = ContentScale.Fit
            )
        }
    }
}
