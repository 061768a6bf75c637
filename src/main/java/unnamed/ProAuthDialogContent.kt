/*
 * Renders a fixed 256 by 168 dp white dialog card with a gradient image across its top, a centered
 * message and two buttons that forward taps to onCancel and onSignIn. A Box stacks the image and a
 * column, so the text and buttons are drawn over the image.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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

/**
 * Holds no state; both callbacks go straight to clickable, so hiding the dialog after a tap is
 * left to the caller.
 */
@Composable
fun ProAuthDialogContent(onCancel: () -> Unit, onSignIn: () -> Unit) {
    // Children are drawn in order, so the image comes first and the full-size column overlays it.
    Box(
        modifier = Modifier
            .size(256.dp, 168.dp)
            .clipRounded(16f)
            .background(Color.White)
    ) {
        // FillWidth scales the image to the card width while keeping its aspect ratio, so its
        // height comes from the drawable rather than a fixed size.
        Image(
            painter = painterResource(id = R.drawable.image_dialog_gradient_256x104),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With Top arrangement the message is the first item, and its 34 dp top padding sets
            // its distance from the card edge.
            Text(
                text = stringResource(id = R.string.pro_auth_notification),
                modifier = Modifier.padding(top = 34.dp),
                color = Color(0xff333333),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

            // weight(1f) gives the row all the height left below the message, and CenterVertically
            // centers the buttons in it; the 6 dp bottom padding moves that center up by 3 dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // roundedBackground and clickable come before padding, so both cover the padded 98
                // dp area and the padding only spaces the text inside it.
                Text(
                    text = stringResource(id = R.string.cancel),
                    modifier = Modifier
                        .width(98.dp)
                        .roundedBackground(8f, Color(0xfff7f7f7))
                        .clickable(onClick = onCancel)
                        .padding(top = 11.dp, bottom = 13.dp),
                    color = Color(0xff999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                // Gap between the buttons; the Center arrangement keeps both buttons and the gap
                // together as one centered group.
                addSpacer(12f)
                // Built like the cancel button, differing only in its colors, its text and its
                // call to onSignIn.
                Text(
                    text = stringResource(id = R.string.pro_auth_sign_in),
                    modifier = Modifier
                        .width(98.dp)
                        .roundedBackground(8f, Color(0xffd3ff9f))
                        .clickable(onClick = onSignIn)
                        .padding(top = 11.dp, bottom = 13.dp),
                    color = Color(0xff3a3a3a),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
