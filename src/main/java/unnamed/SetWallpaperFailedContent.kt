/*
 * Draws a fixed 167 by 157 dp white rounded card with a gradient image across its top, and an
 * emoji above the save_video_wallpaper_set_failed message centered over it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

object SetWallpaperFailedContent {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier
                .size(167.dp, 157.dp)
                .clipRounded(16f)
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // FillWidth scales the image to the card's full width and keeps its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.image_dialog_gradient_166x88),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // matchParentSize makes the column exactly the card's size and draws it over the image
            // instead of enlarging the box.
            Column(
                modifier = Modifier.matchParentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The three spacer weights 49:14:49 split the leftover height: 49/112 of it goes
                // above the emoji, 14/112 between the two texts and 49/112 below, which keeps the
                // pair vertically centered.
                Spacer(modifier = Modifier.weight(49f))
                Text(text = "\uD83D\uDC94", fontSize = 24.sp)
                Spacer(modifier = Modifier.weight(14f))
                Text(
                    text = stringResource(id = R.string.save_video_wallpaper_set_failed),
                    color = Color(0xFF333333), fontSize = 13.sp
                )
                Spacer(modifier = Modifier.weight(49f))
            }
        }
    }
}
