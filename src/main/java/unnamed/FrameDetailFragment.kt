/*
 * Compose screen that stacks a back control, the frame's content and a row of buttons in one
 * column under the status bar. The content area takes whatever height the column has left through
 * weight(1f). DetailWithConstraints then sizes the content inside that area to status.aspectRatio,
 * and the buttons keep their natural height below. The screen holds no state: every action is a
 * callback passed in, and bookmarked and requiresPro only choose which icons to draw.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.dornenex.breadcollage.R

/*
 * The frame detail page (FrameDetailFragment): the back button, the frame's content at its own
 * ratio, and the bookmark and "use" buttons.
 */

@Composable
fun FrameDetail(
    onBack: () -> Unit,
    status: DetailContent,
    bookmarked: Boolean,
    requiresPro: Boolean,
    onBookmark: () -> Unit,
    onUse: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to an empty Modifier. statusBarsPadding keeps the back icon clear
    // of the status bar.
    Column(modifier = (modifier ?: Modifier).fillMaxSize().statusBarsPadding()) {
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier.clickable(onClick = onBack).padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 12.dp)
        )
        // The content takes the height left above the buttons, centred at its own ratio.
        DetailWithConstraints(status.aspectRatio, {
            // The rounded clip covers both the preview and the Pro mark, because both are drawn
            // inside this box.
            Box(Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp))) {
                // Only the PreviewImage variant draws an image. Any other status leaves the box
                // empty, though it is still sized at its ratio.
                if (status is PreviewImage) {
                    AsyncImage(model = status.url, contentDescription = null, modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                }
                // A Pro-only frame carries the Pro mark.
                if (requiresPro) {
                    Image(painterResource(R.drawable.ic_pro), null, Modifier.align(Alignment.TopEnd).padding(10.dp))
                }
            }
        }, Modifier.fillMaxWidth().weight(1f).padding(horizontal = 20.dp))
        // The buttons are laid out after the weighted content, so they keep their measured height
        // and the content gets what remains.
        DetailButtons(bookmarked, onBookmark, onUse, Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 24.dp))
    }
}

/** Lays out content at the largest size of ratio [aspectRatio] that fits, centred. */
@Composable
fun DetailWithConstraints(aspectRatio: Float, content: @Composable BoxWithConstraintsScope.() -> Unit, modifier: Modifier) {
    // contentAlignment centres the ratio-sized box on both axes when its ratio leaves spare room.
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        // Wider than the box's own ratio: the width bounds it; otherwise the height does.
        val widthBound = aspectRatio >= maxWidth.value / maxHeight.value
        // Example: a 300 x 600 dp area has ratio 0.5. Content at ratio 0.75 is wider, so
        // widthBound is true and the content is 300 x 400, with 100 dp free above and below.
        // Content at ratio 0.4 is narrower, so height is matched first and the content is 240 x
        // 600.
        Box(Modifier.aspectRatio(aspectRatio, matchHeightConstraintsFirst = !widthBound)) {
            // The content runs with the outer scope as receiver, so maxWidth and maxHeight read
            // inside it are those of the whole area, not of the ratio-sized box.
            this@BoxWithConstraints.content()
        }
    }
}

/** The bookmark toggle (filled when bookmarked) and the "use" button. */
@Composable
fun DetailButtons(bookmarked: Boolean, onBookmark: () -> Unit, onUse: () -> Unit, modifier: Modifier) {
    // The row's height follows its tallest child, and both children are centred vertically.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(if (bookmarked) R.drawable.ic_home_frame_bookmarked else R.drawable.ic_home_frame_not_bookmarked),
            contentDescription = stringResource(R.string.frame_bookmarks),
            modifier = Modifier.clickable(onClick = onBookmark).padding(8.dp)
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the use button all the width left after the icon and the spacer.
        // clickable comes before background and padding, so the tap area covers the whole padded
        // gradient pill.
        Text(
            text = stringResource(R.string.use),
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onUse)
                .background(Brush.horizontalGradient(listOf(Color(0xffd3ff9f), Color(0xffedffac))), shape = RoundedCornerShape(7.dp))
                .padding(vertical = 13.5.dp),
            fontSize = 14.sp,
            color = Color(0xff333333),
            textAlign = TextAlign.Center
        )
    }
}
