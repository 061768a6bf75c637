/*
 * Draws a fixed 256 by 182 dp white, rounded dialog card: a gradient image across the top, a
 * centered warning message, and OK and Cancel buttons. Both buttons hide the card by setting the
 * caller's visibleState to false. Only OK also calls onDismiss(true), so the caller hears about a
 * confirmation through the callback and about a cancellation only through the state change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.MutableState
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

/**
 * The caller owns visibleState and shows this card only while it is true; nothing here ever sets
 * it back to true.
 */
@Composable
fun StitchClearWarning(
    onDismiss: (Boolean) -> Unit,
    visibleState: MutableState<Boolean>
) {
    // Box stacks its children, so the Column is drawn over the image, and both start at the
    // top-left corner.
    Box(
        Modifier
            .size(256.dp, 182.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the image to the card width and keeps its aspect ratio, so it covers
        // only the upper part of the card; the null description leaves it out of accessibility.
        Image(
            painterResource(R.drawable.image_dialog_gradient_256x104),
            null,
            Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                stringResource(R.string.stitch_orientation_clearing_stickers_warning),
                Modifier.padding(top = 36.dp),
                Color(0xff333333),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
            // weight(1f) gives the Row all the height left below the message, so the buttons sit
            // vertically centered in that space, 4 dp clear of the bottom edge.
            Row(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding comes after background and clickable, so the tinted, tappable area
                // includes the space around the label.
                Text(
                    stringResource(R.string.ok),
                    Modifier
                        .width(98.dp)
                        .background(Color(0xffD3FF9F), RoundedCornerShape(8.dp))
                        .clickable {
                            // visibleState is already false by the time onDismiss runs.
                            visibleState.value = false
                            onDismiss(true)
                        }
                        .padding(top = 10.dp, bottom = 13.dp),
                    Color(0xff3A3A3A),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                // Two 98 dp buttons plus this 12 dp gap take 208 dp of the 256 dp card, and
                // centering leaves 24 dp on each side.
                Spacer(Modifier.width(12.dp))
                Text(
                    stringResource(R.string.cancel),
                    Modifier
                        .width(98.dp)
                        .background(Color(0xffF7F7F7), RoundedCornerShape(8.dp))
                        .clickable { visibleState.value = false }
                        .padding(top = 11.dp, bottom = 13.dp),
                    Color(0xff999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
