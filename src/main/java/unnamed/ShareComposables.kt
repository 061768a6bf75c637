/*
 * Compose building blocks for share panels: Share and ShareVideo each wrap a full-width
 * ConstraintLayout and hand their click callbacks, unchanged and in order, to a content
 * composable, while ShareEntry draws one target as an icon above a centred grey caption.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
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
import androidx.constraintlayout.compose.ConstraintLayout

object ShareComposables {

    @Composable
    fun Share(
        onWeChatClick: () -> Unit,
        onWeChatMomentsClick: () -> Unit,
        onXiaoHongShuClick: () -> Unit,
        onDouYinClick: () -> Unit,
        onMoreClick: () -> Unit
    ) {
        // Both share layouts fill the available width; an image goes to the five targets of
        // ShareContent, in this order.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            ShareContent(
                onWeChatClick,
                onWeChatMomentsClick,
                onXiaoHongShuClick,
                onDouYinClick,
                onMoreClick)
        }
    }

    /**
     * Modifier has no default, so every caller decides the size and placement of the entry.
     */
    @Composable
    fun ShareEntry(
        textRes: Int,
        @DrawableRes iconRes: Int,
        modifier: Modifier
    ) {
        // Children stack from the top and are centred horizontally, keeping icon and caption on
        // one axis.
        Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            val text = stringResource(textRes)
            // The caption string doubles as the image's content description, so accessibility
            // services read the same label shown below the icon.
            Image(painter = painterResource(id = iconRes), contentDescription = text)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text,
                color = Color(0xFF666666),
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun ShareVideo(
        onDouYinClick: () -> Unit,
        onKuaiShouClick: () -> Unit,
        onQqZoneClick: () -> Unit
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The three video callbacks pass through by position, so their order must match the
            // parameters of ShareButtonsRowContent.
            ShareButtonsRowContent(onDouYinClick, onKuaiShouClick, onQqZoneClick)
        }
    }
}
