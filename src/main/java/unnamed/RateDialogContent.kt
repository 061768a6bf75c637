/*
 * Lays out a rating dialog: a background image with a title, a centred description and two buttons
 * stacked over it, plus a close icon below. The composable holds no state; the three callbacks are
 * its only outputs, each wired to one clickable element.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

/**
 * Stateless; the caller owns dismissal and whatever follows each of the three clicks.
 */
@Composable
fun RateDialogContent(
    onBackClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // IntrinsicSize.Max on both axes sizes the Box to the largest intrinsic size of its
        // children, so the texts and buttons are placed within that area rather than filling the
        // parent.
        Box(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first so it sits beneath the texts; a null contentDescription keeps it out of
            // accessibility services.
            Image(
                painter = painterResource(id = R.drawable.image_rate_dialog_background),
                contentDescription = null
            )
            // Takes the Box's TopStart alignment, so the padding offsets it from the top-left
            // corner.
            Text(
                text = stringResource(id = R.string.rate_title),
                modifier = Modifier.padding(start = 38.dp, top = 34.dp),
                color = Color(0xFF363636),
                fontSize = 15.sp,
            )
            // Centred with 5dp end and 12dp bottom padding, so the text itself sits about 2.5dp
            // left of and 6dp above the exact centre.
            Text(
                text = stringResource(id = R.string.rate_desp),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 5.dp, bottom = 12.dp),
                color = Color(0xFF5A5A5A),
                fontSize = 12.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center
            )
            // Anchored 38dp above the Box's bottom edge and centred horizontally.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 38.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                // Background and clickable come before padding, so the rounded fill and the touch
                // target cover the whole padded 92dp-wide area, not just the glyphs.
                Text(
                    text = stringResource(id = R.string.rate_feedback),
                    modifier = Modifier
                        .width(92.dp)
                        .background(Color(0xFFF7F7F7), RoundedCornerShape(8.dp))
                        .clickable(onClick = onFeedbackClick)
                        .padding(top = 11.dp, bottom = 13.dp),
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Same layout as the feedback button; the extra 1dp end padding nudges the label
                // about half a dp left.
                Text(
                    text = stringResource(id = R.string.rate_confirm),
                    modifier = Modifier
                        .width(92.dp)
                        .background(Color(0xFFD3FF9F), RoundedCornerShape(8.dp))
                        .clickable(onClick = onConfirmClick)
                        .padding(top = 11.dp, end = 1.dp, bottom = 13.dp),
                    color = Color(0xFF3A3A3A),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Lies outside the Box, so it appears below the background. Because clickable comes before
        // padding, the 12dp on each side makes the tap target 24dp larger than the icon in each
        // dimension.
        Image(
            painter = painterResource(id = R.drawable.ic_close_24x24),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier
                .clickable(onClick = onBackClick)
                .padding(12.dp)
        )
    }
}
