/*
 * Supplies the Pro payment dialog's Compose content. The class is the body of a composable lambda:
 * it builds the OK handler once per dialog and passes the level to a private card layout. The card
 * draws a gradient image behind a column holding the title, a message that depends on the level,
 * and an OK button. A flexible gap keeps the button at the bottom of the card.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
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
import com.dornenex.breadcollage.app.pro.ProPaymentNotificationDialog

/**
 * The post-purchase dialog's content: the user is Pro now, with the membership level bought
 * (3 is the permanent membership). OK closes the dialog once it is resumed and takes the shown
 * notification off the queue (PaymentDialogCallback). The composable lambda that wraps this
 * object calls it with its composer and changed flags.
 */
class PaymentNotificationContent(
    private val level: Int,
    private val dialog: ProPaymentNotificationDialog,
) : (Composer, Int) -> Unit {

    /**
     * remember, keyed on the dialog, keeps one handler across recompositions and builds a new one
     * only when the dialog object changes.
     */
    private val content: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val onOk = remember(dialog) { PaymentDialogCallback(0, dialog) as () -> Unit }
        PaymentNotification(level, onOk)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is, once compiled, a function of the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** 256 dp wide card, at least 168 dp high and as high as its message needs, with the top gradient, the message and an OK button. */
@Composable
private fun PaymentNotification(level: Int, onOk: () -> Unit) {
    Box(
        modifier = Modifier
            .width(256.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The gradient is drawn first in the Box, so the column's text lies on top of it;
        // FillWidth scales it to the card width and lets its height follow.
        Image(
            painter = painterResource(R.drawable.image_dialog_gradient_256x104),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // heightIn sets the 168 dp floor and IntrinsicSize.Min sizes the column to its content, so
        // the weighted spacer below only has room to grow when the content is shorter than the
        // floor.
        Column(
            modifier = Modifier.fillMaxWidth().heightIn(min = 168.dp).height(IntrinsicSize.Min),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.pro_payment_notification_title),
                color = Color(0xFF333333),
                fontSize = 14.sp
            )
            Spacer(Modifier.height(8.dp))
            // Level 3 gets the permanent-membership text; every other level, unknown ones
            // included, gets the general description.
            Text(
                text = stringResource(
                    if (level == 3) R.string.pro_payment_notification_permanent else R.string.pro_payment_notification_desp
                ),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = Color(0xFF5A5A5A),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            // Takes whatever height is left, pushing the button to the bottom of the card: with
            // 130 dp of content, 38 dp go here.
            Spacer(Modifier.weight(1f))
            // clickable comes before padding, so the whole 208 dp button, padding included,
            // responds to taps.
            Text(
                text = stringResource(R.string.ok),
                modifier = Modifier
                    .width(208.dp)
                    .background(Color(0xFFD3FF9F), RoundedCornerShape(8.dp))
                    .clickable(onClick = onOk)
                    .padding(top = 11.dp, bottom = 13.dp),
                color = Color(0xFF3A3A3A),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}
