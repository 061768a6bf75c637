/*
 * Draws a fixed 256×182 dp rounded white card that asks the user to confirm setting a wallpaper.
 * Its cancel and OK buttons call the matching callbacks. A gradient image spans the card's top as
 * a backdrop. A Column laid over the whole box stacks the title, the description and the button
 * row. Vertical gaps come from weighted spacers, not fixed heights, so the free space is split in
 * proportion.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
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
import com.dornenex.breadcollage.R

@Composable
fun SetWallpaperDialogContent(onCancel: () -> Unit, onConfirm: () -> Unit) {
    // The Column uses matchParentSize, so it overlays the box instead of sizing it, and the
    // gradient image stays anchored at the top.
    Box(
        modifier = Modifier
            .size(256.dp, 182.dp)
            .clipRounded(16f)
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.image_dialog_gradient_256x104),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.matchParentSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The spacer weights 36, 4, 26 and 34 add up to 100, so each gap takes that percentage
            // of the height left over after the texts and buttons. For example, with 100 dp left
            // over, this top gap is 36 dp and the one below the title is 4 dp.
            Spacer(Modifier.weight(36f))
            Text(
                text = stringResource(id = R.string.save_video_set_wallpaper_confirmation_title),
                color = Color(0xff333333),
                fontSize = 13.sp
            )
            Spacer(Modifier.weight(4f))
            Text(
                text = stringResource(id = R.string.save_video_set_wallpaper_confirmation_desp),
                color = Color(0xff9D9D9D),
                fontSize = 11.sp
            )
            Spacer(Modifier.weight(26f))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The padding comes after the background and clickable, so the tinted area and the
                // touch target both include the 11 dp top and 13 dp bottom padding.
                Text(
                    text = stringResource(id = R.string.cancel),
                    modifier = Modifier
                        .width(98.dp)
                        .roundedBackground(8f, Color(0xffF7F7F7))
                        .clickable {
                            onCancel()
                        }
                        .padding(top = 11.dp, bottom = 13.dp),
                    color = Color(0xff3A3A3A),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                addSpacer(12f)
                // The OK button has the same layout as cancel and differs only in its background
                // colour and callback.
                Text(
                    text = stringResource(id = R.string.ok),
                    modifier = Modifier
                        .width(98.dp)
                        .roundedBackground(8f, Color(0xffD3FF9F))
                        .clickable {
                            onConfirm()
                        }
                        .padding(top = 11.dp, bottom = 13.dp),
                    color = Color(0xff3A3A3A),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.weight(34f))
        }
    }
}
