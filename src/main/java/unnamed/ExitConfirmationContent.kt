/*
 * Draws a fixed 256 × 182 dp white card with rounded corners. A gradient image sits across its
 * top, with a centered message and two buttons below. Tapping OK calls onConfirm, and tapping
 * Cancel calls onCancel. The card holds no state of its own.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

@Composable
internal fun ExitConfirmationContent(
    onConfirm: () -> Unit, onCancel: () -> Unit
) {
    // The clip comes before the background, so the white fill and every child are cut to the 16 dp
    // corners.
    Box(
        modifier = Modifier
            .size(256.dp, 182.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
    ) {
        // The image is drawn first, so the Column drawn after it lies on top of the image instead
        // of below it. FillWidth stretches the image to the full 256 dp width and keeps its aspect
        // ratio.
        Image(
            painter = painterResource(R.drawable.image_dialog_gradient_256x104),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.work_exit_confirmation),
                modifier = Modifier.padding(top = 36.dp),
                textAlign = TextAlign.Center,
                color = Color(0xFF333333),
                fontSize = 13.sp,
                lineHeight = 22.sp
            )
            // weight(1f) gives the row all the height left under the message. The 4 dp bottom
            // padding shrinks that space, so the centered buttons sit 2 dp higher.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(R.string.ok),
                    modifier = Modifier
                        .width(98.dp)
                        .background(
                            Color(0xFFD3FF9F), RoundedCornerShape(8.dp)
                        )
                        .clickable(onClick = onConfirm)
                        .padding(top = 10.dp, bottom = 13.dp),
                    color = Color(0xFF3A3A3A),
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                )
                // The two buttons and the gap total 98 + 12 + 98 = 208 dp, which leaves 24 dp on
                // each side of the 256 dp card.
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .width(98.dp)
                        .background(
                            Color(0xFFF7F7F7), RoundedCornerShape(8.dp)
                        )
                        .clickable(onClick = onCancel)
                        .padding(top = 11.dp, bottom = 13.dp),
                    color = Color(0xFF999999),
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
