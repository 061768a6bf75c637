/*
 * Four public cell composables share FramePreview, which draws the clickable rounded preview with
 * the name beneath it. FramePreview also takes an overlay that is drawn over the image inside the
 * preview's box. The bookmark and locked cells pass a top-end icon as that overlay; the imported
 * cell passes an empty one and adds a FrameUse button below; the unknown cell passes nothing.
 * Every callback receives the cell's own FrameItem2, so the caller decides what a tap does.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.dornenex.breadcollage.R

/*
 * The Frame tab's grid cells (FrameList): a frame's preview, tapped to open its detail page, with
 * what the cell's kind adds: the "use" button for a usable frame, the bookmark toggle for a locked
 * one.
 */

/** The preview image (at the frame's own ratio, 9:16 without one) and the frame's name. */
@Composable
private fun FramePreview(frame: FrameItem2, onFrameClick: (FrameItem2) -> Unit, overlay: @Composable BoxScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // clip comes before clickable, so the tap's ripple is bounded by the rounded corners. The
        // height follows from the full width: a 160 dp wide cell at ratio 0.75 is about 213 dp
        // tall, and at 9:16 about 284 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(if (frame.hasValidSize) frame.aspectRatio else 9f / 16f)
                .clip(RoundedCornerShape(12.dp))
                .clickable { onFrameClick(frame) }
        ) {
            // Crop fills the box even when the image's own ratio differs from the frame's,
            // trimming whatever overflows.
            AsyncImage(
                model = frame.smallPreviewImageUrl,
                contentDescription = frame.name,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // The overlay is drawn after the image, so it sits above it. Its BoxScope receiver
            // lets it use align.
            overlay()
        }
        Spacer(Modifier.height(6.dp))
        // A null name is shown as empty text.
        Text(text = frame.name ?: "", color = Color(0xFF333333), fontSize = 11.sp)
    }
}

/** A frame while no category is known: the preview only. */
@Composable
fun FrameListUnknown(frame: FrameItem2, onFrameClick: (FrameItem2) -> Unit) {
    FramePreview(frame, onFrameClick) {}
}

/** A frame in the bookmarks list: the preview with the bookmarked mark. */
@Composable
fun FrameListBookmark(frame: FrameItem2, onFrameClick: (FrameItem2) -> Unit) {
    // Here the mark is only an indicator; only the preview itself responds to taps.
    FramePreview(frame, onFrameClick) {
        Image(
            painter = painterResource(R.drawable.ic_home_frame_bookmarked),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd).padding(6.dp)
        )
    }
}

/** A free or unlocked frame: the preview and its "use" button, which starts the picker. */
@Composable
fun FrameListImported(frame: FrameItem2, onFrameClick: (FrameItem2) -> Unit, onImport: (FrameItem2) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The preview already ends with the name, so the name sits between the image and the
        // button.
        FramePreview(frame, onFrameClick) {}
        Spacer(Modifier.height(6.dp))
        // The tap forwards this cell's own frame to onImport. Both prompt flags are passed as
        // false.
        FrameUse(
            showCollectPrompt = false,
            showIncreaseCollectCountAnim = false,
            collage = { onImport(frame) },
            modifier = Modifier.fillMaxWidth().height(30.dp)
        )
    }
}

/** A locked frame: the preview with its bookmark toggle. */
@Composable
fun FrameListLocked(frame: FrameItem2, onFrameClick: (FrameItem2) -> Unit, onBookmark: (FrameItem2) -> Unit) {
    FramePreview(frame, onFrameClick) {
        // The icon shows frame.bookmarked as given. Its own clickable takes a tap on the toggle,
        // so onFrameClick does not fire. Because padding comes after clickable, the padded area
        // counts as part of the touch target.
        Image(
            painter = painterResource(
                if (frame.bookmarked) R.drawable.ic_home_frame_bookmarked else R.drawable.ic_home_frame_not_bookmarked
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable { onBookmark(frame) }
                .padding(6.dp)
        )
    }
}
