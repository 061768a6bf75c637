/*
 * Draws a fixed 167 by 157 dp white card with a gradient image across its top. A column overlays
 * the whole card and centers an icon above a text label. The Box stacks its children in order, so
 * the column is drawn over the gradient.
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

@Composable
internal fun SaveWallpaperDialogContent() {
    Box(
        modifier = Modifier
            .size(167.dp, 157.dp)
            .clipRounded(16)
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The gradient is drawn first, so the later column sits on top of it.
        Image(
            painter = painterResource(R.drawable.image_dialog_gradient_166x88),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The three weighted spacers split the leftover height in the ratio 49:14:49. With 112
            // dp free, for example, they get 49, 14 and 49 dp. This keeps the icon and text
            // centered vertically, with a proportional gap between them.
            Spacer(modifier = Modifier.weight(49f))

            Image(
                painter = painterResource(R.drawable.ic_save_wallpaper_set),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.weight(14f))

            Text(
                text = stringResource(R.string.save_video_set_wallpaper_set),
                color = Color(0xFF333333),
                fontSize = 13.sp
            )

            Spacer(modifier = Modifier.weight(49f))
        }
    }
}
