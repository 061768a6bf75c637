/*
 * Draws the two one-line result messages for setting the live wallpaper. Both public composables
 * pass a string resource into one private card layout, so a change to the card's look changes both
 * messages. The card is a fixed-size white rounded box with a decorative gradient across its top
 * and the message centred over it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.dornenex.breadcollage.R

/** Tells that the live wallpaper has been set. */
@Composable
fun WallpaperSetDialogContent() = WallpaperResultContent(R.string.save_video_wallpaper_set)

/** Tells that setting the live wallpaper failed. */
@Composable
fun WallpaperSettingFailedDialogContent() = WallpaperResultContent(R.string.save_video_wallpaper_set_failed)

/**
 * The result of setting the live wallpaper. Same 256 dp card as SetWallpaperDialogContent; it has
 * no button, the dialog around it closes on a tap outside or back.
 */
@Composable
private fun WallpaperResultContent(text: Int) {
    // The card has a fixed size of 256 by 120 dp. Clipping comes before the background, so the
    // white fill is drawn inside the rounded shape and not as a square behind it.
    Box(
        modifier = Modifier
            .size(256.dp, 120.dp)
            .clipRounded(16f)
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The gradient is decorative, so it has no content description. It spans the card's width
        // and keeps its aspect ratio, so its height follows the width.
        Image(
            painter = painterResource(R.drawable.image_dialog_gradient_256x104),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = stringResource(id = text),
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 24.dp),
            color = Color(0xff333333),
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}
