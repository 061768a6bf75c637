/*
 * Draws a white, rounded 198 by 156 dp card with a gradient image across its top, and over it a
 * centred column holding a single escaped character and then the submitted-feedback string in the
 * caller's colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun FeedbackSubmittedContent(color: Color) {
    Box(
        modifier = Modifier
            .size(198.dp, 156.dp)
            .clipRounded(16f)
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is the first child of the Box, so the Column painted after it sits on top.
        // FillWidth scales the image to the card's width, so its height follows from that width.
        Image(
            painter = painterResource(id = R.drawable.image_dialog_gradient_166x88),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The Column fills the whole card and overlaps the image, since both start at the top.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 33 dp top padding places this text from the card's top edge, whatever the
            // image's height is.
            Text(
                text = "\uD83D\uDCEE",
                modifier = Modifier.padding(top = 33.dp),
                fontSize = 24.sp,
            )
            Spacer(modifier = Modifier.height(18.dp))
            // This text is the only element tinted with the colour passed in. The gradient image
            // and the white background stay fixed.
            Text(
                text = stringResource(id = R.string.feedback_submitted),
                color = color,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
