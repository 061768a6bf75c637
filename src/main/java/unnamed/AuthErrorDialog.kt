/*
 * Draws a fixed 256 by 182 dp white card that reports an authentication error. A decorative
 * gradient image runs along the top, and a centered column with a title, a description and an OK
 * button sits over it. onOkClick is the only interaction. The card keeps no state and does not
 * hide itself, so the caller must remove it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
fun AuthErrorDialog(
    onOkClick: () -> Unit,
) {
    // Box stacks its children from the top-left corner, so the Column is drawn on top of the Image
    // rather than below it.
    Box(
        Modifier
            .size(
                width = 256.dp,
                height = 182.dp,
            )
            .roundedCorners(16)
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
    ) {
        // ContentScale.FillWidth scales the picture to the card's full width and keeps its aspect
        // ratio. contentDescription is null because the image is only decoration.
        Image(
            painter = painterResource(id = R.drawable.image_dialog_gradient_256x104),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Column starts at the card's top edge, so this 36dp top padding is what moves the
            // title down onto the gradient area.
            Text(
                text = stringResource(id = R.string.auth_error_title),
                modifier = Modifier.padding(
                    top = 36.dp,
                ),
                color = Color(0xFF333333),
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.auth_error_desp),
                color = Color(0xFF666666),
                fontSize = 11.sp,
            )
            Spacer(Modifier.height(35.dp))
            // Modifier order matters here: background, then clickable, then padding. Both the
            // green fill and the tap target include the padding, so the button is the text plus
            // 72dp on each side, at least 144dp of the card's 256dp width.
            Text(
                text = stringResource(id = R.string.ok),
                modifier = Modifier
                    .background(
                        color = Color(0xFFD3FF9F),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clickable(onClick = onOkClick)
                    .padding(
                        start = 72.dp,
                        top = 10.dp,
                        end = 72.dp,
                        bottom = 12.dp,
                    ),
                color = Color(0xFF3A3A3A),
                fontSize = 12.sp,
            )
        }
    }
}
