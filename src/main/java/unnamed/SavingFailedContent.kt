/*
 * Shows a small white rounded card for a failed image save, with a gradient strip across its top
 * and a centered icon and message; tapping anywhere on the card calls onDismiss.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

/**
 * Dialog content shown when saving the image fails.
 */
@Composable
fun SavingFailedContent(onDismiss: () -> Unit) {
    // One string serves as both the visible text and the icon's content description.
    val content = stringResource(id = R.string.save_saving_image_failed)

    // Clip comes before background so the white fill gets the 16dp rounded corners, and clickable
    // after them makes the whole 166 by 156 dp card the tap target.
    Box(
        modifier = Modifier
            .size(166.dp, 156.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so the column sits over it; it fills the card's width from the top-left
        // corner and has no content description.
        Image(
            painter = painterResource(id = R.drawable.image_dialog_gradient_166x88),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // align(Center) centers the column in the card, overriding the box's TopStart default.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.image_state_empty_45x32),
                contentDescription = content
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = content,
                color = Color(0xFF333333),
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
