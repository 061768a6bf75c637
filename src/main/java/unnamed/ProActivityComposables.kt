/*
 * Draws the Pro purchase screen as one full-screen ConstraintLayout and provides a two-link footer
 * meant for such a layout. No tap is handled here: each clickable forwards to a callback supplied
 * by the caller.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornenex.breadcollage.R

/**
 * Only the policy link has constraints. The back icon, the purchase link, the pro icon and the
 * button have none, so ConstraintLayout puts each at the top-left, and their top paddings alone
 * set their heights: 82.dp for the icon and 384.dp for the button.
 */
@Composable
fun ProActivityContent(
    onCloseClick: () -> Unit,
    state: PaymentMethodsState,
    onPurchaseClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        //back
        Image(
            modifier = Modifier
                .padding(16.dp)
                .clickable { onBackClick() }
                .size(24.dp),
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            alpha = 0.5f
        )

        // The outer 16.dp padding lies outside the tap area, while the 2.dp and 4.dp padding after
        // clickable enlarges it around the text.
        Text(
            modifier = Modifier
                .padding(16.dp)
                .clickable { onPurchaseClick() }
                .padding(horizontal = 2.dp, vertical = 4.dp),
            text = stringResource(id = R.string.pro_use_button),
            fontSize = 12.sp,
            lineHeight = 18.sp,
            style = TextStyle.Default.copy(
                color = Color(0xFF1E1E1E).copy(alpha = 0.5f),
                textDecoration = TextDecoration.Underline
            )
        )

        //pro icon
        Image(
            modifier = Modifier
                .padding(top = 82.dp)
                .size(122.dp),
            painter = painterResource(R.drawable.ic_pro),
            contentDescription = null
        )

        // Both this button and the underlined link above call onPurchaseClick, so either one
        // starts the purchase.
        GeneralButton(
            modifier = Modifier.padding(top = 384.dp),
            onClick = onPurchaseClick,
            text = stringResource(id = R.string.pro_title),
            height = 88.dp,
            secondaryText = stringResource(id = R.string.pro_cancel_description),
            secondaryTextScale = 0.75f,
            topMargin = (-12).dp,
            textTopMargin = (-18).dp,
            disableAnim = true
        )

        //policy
        Text(
            modifier = Modifier
                .constrainAs(createRef()) {
                    // Pinned 14.dp above the bottom and centred, this link stays at the foot of
                    // the screen whatever height the layout gets.
                    bottom.linkTo(parent.bottom, 14.dp)
                    centerHorizontallyTo(parent)
                }
                .clickable { onCloseClick() }
                .padding(horizontal = 14.dp, vertical = 10.dp),
            text = stringResource(id = R.string.pro_policy_button),
            fontSize = 12.sp,
            lineHeight = 18.sp,
            style = TextStyle.Default.copy(
                color = Color(0xFF1E1E1E).copy(alpha = 0.5f),
                textDecoration = TextDecoration.Underline
            )
        )
    }
}

/**
 * The Pro screen's footer (ProActivityContentLambda): the membership agreement and the restore
 * links, side by side, in the underlined style of the links above.
 */
@Composable
@NonRestartableComposable
fun ConstraintLayoutScope.ProFooter(
    onAgreementClick: () -> Unit,
    onRestoreClick: () -> Unit,
) {
    // The chain spreads the two links across the parent's width, and both tops link to the
    // parent's top, so they sit on one row.
    val (agreement, restore) = createRefs()
    createHorizontalChain(agreement, restore)
    // Built once and shared by both links.
    val style = TextStyle.Default.copy(
        color = Color(0xFF1E1E1E).copy(alpha = 0.5f),
        textDecoration = TextDecoration.Underline
    )
    Text(
        modifier = Modifier
            .constrainAs(agreement) { top.linkTo(parent.top) }
            .clickable { onAgreementClick() }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        text = stringResource(id = R.string.pro_policy_button),
        fontSize = 12.sp,
        lineHeight = 18.sp,
        style = style
    )
    Text(
        modifier = Modifier
            .constrainAs(restore) { top.linkTo(parent.top) }
            .clickable { onRestoreClick() }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        text = stringResource(id = R.string.pro_use_button),
        fontSize = 12.sp,
        lineHeight = 18.sp,
        style = style
    )
}
