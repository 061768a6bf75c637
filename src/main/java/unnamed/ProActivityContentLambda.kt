/*
 * Lays out the pro purchase screen inside a parent ConstraintLayout. An empty box sized to the
 * status bar anchors the close button, a gradient header holds the banner, and a white rounded
 * sheet below it fills the remaining height. The sheet stacks the title, the description, three
 * product slots, the upgrade button, the payment methods and a footer pushed to the bottom.
 * uiState decides whether the purchase controls are visible and handles the upgrade click, while
 * the close and footer clicks go to the callbacks passed in.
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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dornenex.breadcollage.R

/**
 * Content of the pro screen's ConstraintLayout: header banner, close button and the product sheet.
 */
@Composable
internal fun ConstraintLayoutScope.ProActivityContentLambda(
    onClose: () -> Unit,
    uiState: PaymentMethodsState,
    onFirstFooterAction: () -> Unit,
    onSecondFooterAction: () -> Unit,
) {
    // The four references link the children: close hangs off statusBar, and content hangs off
    // header.
    val (statusBar, close, header, content) = createRefs()
    // This box has no content, so its height is just the status bar inset; it serves only as an
    // anchor for the close button.
    Box(
        Modifier
            .constrainAs(statusBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .statusBarsPadding()
    )
    Box(
        Modifier
            .constrainAs(header) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .background(
                Brush.horizontalGradient(
                    listOf(Color(0xFFEDFDFF), Color(0xFFF4FDF0), Color(0xFFF0FFD4))
                )
            )
    ) {
        // The header has no fixed height and wraps this image, whose top padding is the status bar
        // inset plus 37dp so the banner starts below the bar; for example, a 24dp bar gives 61dp.
        Image(
            painter = painterResource(R.drawable.image_pro_activity_banner),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 45.dp,
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 37.dp,
                    end = 15.dp,
                ),
        )
    }
    // This image is placed after the header, so it draws over the banner; clickable comes before
    // padding, so the padded area is part of the touch target.
    Image(
        painter = painterResource(R.drawable.ic_pro_close),
        contentDescription = stringResource(R.string.back),
        modifier = Modifier
            .constrainAs(close) {
                top.linkTo(statusBar.bottom)
                start.linkTo(parent.start)
            }
            .clickable(onClick = onClose)
            .padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 12.dp),
    )
    // Navigation bar padding is applied before clip and background, so the white rounded area
    // stops above the navigation bar.
    Column(
        Modifier
            .constrainAs(content) {
                top.linkTo(header.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Stretches the sheet from the header's bottom to the parent's bottom, which gives
                // the weighted spacer further down a bounded height to fill.
                height = Dimension.fillToConstraints
            }
            .navigationBarsPadding()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color.White)
    ) {
        // Purchase controls stay invisible until products are available
        val contentAlpha = if (uiState.products.isNotEmpty()) 1f else 0f
        Spacer(Modifier.height(28.dp))
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(30.dp))
            Text(
                text = stringResource(R.string.app_name),
                color = Color(0xFF333333),
                fontSize = 20.sp,
            )
            Spacer(Modifier.width(7.dp))
            Image(
                painter = painterResource(R.drawable.ic_pro_vip),
                contentDescription = stringResource(R.string.pro),
            )
        }
        Spacer(Modifier.height(12.dp))
        // The trailing newline adds an empty fourth line, about 20sp of extra space under the
        // three description lines.
        Text(
            text = stringResource(R.string.pro_desp1) + "\n" +
                stringResource(R.string.pro_desp2) + "\n" +
                stringResource(R.string.pro_desp3) + "\n",
            modifier = Modifier.padding(horizontal = 30.dp),
            color = Color(0xFF777777),
            fontSize = 12.sp,
            lineHeight = 20.sp,
        )
        Spacer(Modifier.height(16.dp))
        // Alpha 0 keeps the row's space, so the layout does not shift when products arrive.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .alpha(contentAlpha),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // These are fixed slots for indices 0, 1 and 2, laid out whatever the size of
            // uiState.products.
            SelectedProduct(uiState, 0)
            SelectedProduct(uiState, 1)
            SelectedProduct(uiState, 2)
        }
        Spacer(Modifier.height(50.dp))
        UpgradeButton(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 36.dp)
                .alpha(contentAlpha)
                .clickable(onClick = uiState.onGoPro)
        )
        Spacer(Modifier.height(3.dp))
        PaymentMethods(
            uiState,
            Modifier
                .align(Alignment.CenterHorizontally)
                .alpha(contentAlpha)
        )
        // Takes all the height left in the sheet, which pushes the footer to the bottom.
        Spacer(Modifier.weight(1f))
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 17.dp)
        ) {
            // The footer gets its own ConstraintLayout scope, separate from the outer references.
            ProFooter(onFirstFooterAction, onSecondFooterAction)
        }
    }
}
