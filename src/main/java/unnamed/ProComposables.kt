/*
 * Builds the Compose pieces of a Pro purchase screen: a product card, an upgrade button, a row of
 * payment-method choices and an exit confirmation dialog. None of the functions keeps state of its
 * own. Callers pass in selection flags, price data and callbacks. A payment-method tap goes back
 * through PaymentMethodsState.getPaymentMethod, and the dialog's buttons call onCancel or
 * onConfirm. Because of the file-level JvmName, Java sees these functions as static methods of
 * ProComposables.
 */
@file:JvmName("ProComposables")

package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dornenex.breadcollage.R

/**
 * Draws one product card. The name sits above the price text, the original price and the discount
 * badge are stacked over the name's end edge, and a recommended tag can appear in the top-end
 * corner. The selected flag switches the badge image and the tag colour.
 */
@Composable
fun Product(
    selected: Boolean,
    info: PriceInfo,
    isRecommended: Boolean,
    isDiscounted: Boolean,
    modifier: Modifier,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // These four references are fixed; the recommended tag takes its own reference through
        // createRef later, and only when it is shown.
        val (productNameRef, priceDespRef, discountRef, originPriceRef) = createRefs()
        Text(
            text = info.productName,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.constrainAs(productNameRef) {
                // The name and the price link to each other with a 12dp margin each way, so the
                // two stack between the parent's top and bottom.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(priceDespRef.top, margin = 12.dp)
            }
        )
        Text(
            text = info.price,
            fontSize = 12.sp,
            modifier = Modifier.constrainAs(priceDespRef) {
                top.linkTo(productNameRef.bottom, margin = 12.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        )
        // The badge stays in the layout with alpha 0 when there is no discount, rather than being
        // removed. originPriceRef's top links to discountRef's bottom, so removing the badge would
        // move the price text.
        Image(
            painter = painterResource(
                id = if (selected) {
                    R.drawable.ic_pro_product_discount_selected
                } else {
                    R.drawable.ic_pro_product_discount_unselected
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(discountRef) {
                    // Linking both start and end to the same edge centres the badge on that edge,
                    // so half of it lies past the original price's end.
                    start.linkTo(originPriceRef.end)
                    end.linkTo(originPriceRef.end)
                    top.linkTo(parent.top, 3.dp)
                }
                .alpha(if (isDiscounted) 1f else 0f)
        )
        // The original price is put into one of two string templates, chosen by isDiscounted.
        Text(
            text = stringResource(
                id = if (isDiscounted) {
                    R.string.pro_price_discounted
                } else {
                    R.string.pro_price_discounting
                },
                info.originPrice
            ),
            fontSize = 16.sp,
            modifier = Modifier.constrainAs(originPriceRef) {
                // Horizontally this is centred on the name's end edge, just as the badge is on
                // this text. Vertically it sits 3dp below the badge and 3dp above the price text.
                top.linkTo(discountRef.bottom, 3.dp)
                start.linkTo(productNameRef.end)
                end.linkTo(productNameRef.end)
                bottom.linkTo(priceDespRef.top, 3.dp)
            }
        )
        if (isRecommended) {
            // The gradient is built from two copies of one colour, so it paints a flat fill
            // through a Brush. For example, a selected card gets 0xFF3FB6E2 at both ends.
            val color = if (selected) Color(0xFF3FB6E2) else Color(0xFF80D5F2)
            val brush = Brush.linearGradient(List(2) { color })
            Box(
                modifier = Modifier
                    .constrainAs(createRef()) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .background(
                        brush = brush,
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomStart = 32.dp,
                            bottomEnd = 32.dp
                        )
                    ),
                contentAlignment = Alignment.TopCenter
            ) {
                // The 6dp padding sets the tag's size around its 9sp text. The shape's bottom
                // corners (32dp) are rounder than its top corners (16dp).
                Text(
                    text = stringResource(id = R.string.pro_recommended),
                    color = Color.White,
                    fontSize = 9.sp,
                    modifier = Modifier.padding(6.dp)
                )
            }
        }
    }
}

@Composable
fun UpgradeButton(
    modifier: Modifier,
) {
    // The caller's modifier comes first, so its size and outer padding lie outside the coloured
    // background. The padding after background is inside the colour: 16dp on top and 18dp below
    // the text.
    Text(
        text = stringResource(id = R.string.pro_upgrade),
        color = Color(0xFF333333),
        fontSize = 15.sp,
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFD9FB7C), Color(0xFFCBFB7C))),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(top = 16.dp, bottom = 18.dp),
        textAlign = TextAlign.Center
    )
}

/**
 * Shows one radio-style icon next to a label. The label text is also used as the icon's content
 * description.
 */
@Composable
fun PaymentMethod(
    selected: Boolean,
    @StringRes labelRes: Int,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val label = stringResource(id = labelRes)
        Image(
            painter = painterResource(
                id = if (selected) {
                    R.drawable.ic_pro_payment_method_selected
                } else {
                    R.drawable.ic_pro_payment_method_unselected
                }
            ),
            contentDescription = label,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(top = 1.dp),
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = label,
            color = if (selected) Color(0xFF3A3A3A) else Color(0xFF999999),
            fontSize = 12.sp
        )
    }
}

/**
 * Shows one choice for each id in state.paymentMethods, in list order; a duplicate id appears
 * twice. An item counts as selected when its id equals state.paymentMethod.
 */
@Composable
fun PaymentMethods(
    state: PaymentMethodsState,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Read once per composition, then compared with each id in the loop.
        val selectedTarget = state.paymentMethod
        // 1: Alipay, 2: WeChat, 3: QQ; other values are not shown
        for (method in state.paymentMethods) {
            when (method) {
                // Tapping passes this item's id to state.getPaymentMethod; the three branches
                // differ only in id and label.
                1 -> PaymentMethod(
                    selected = selectedTarget == method,
                    labelRes = R.string.payment_method_ali_pay,
                    modifier = Modifier
                        .padding(15.dp)
                        .clickable { state.getPaymentMethod(method) }
                )
                2 -> PaymentMethod(
                    selected = selectedTarget == method,
                    labelRes = R.string.payment_method_we_chat,
                    modifier = Modifier
                        .padding(15.dp)
                        .clickable { state.getPaymentMethod(method) }
                )
                3 -> PaymentMethod(
                    selected = selectedTarget == method,
                    labelRes = R.string.payment_method_qq,
                    modifier = Modifier
                        .padding(15.dp)
                        .clickable { state.getPaymentMethod(method) }
                )
            }
        }
        // Invisible placeholder so the row keeps its height without any method
        if (state.paymentMethods.isEmpty()) {
            // app_name is only text for measuring: the item is invisible and has no click handler.
            PaymentMethod(
                selected = false,
                labelRes = R.string.app_name,
                modifier = Modifier
                    .padding(15.dp)
                    .alpha(0f)
            )
        }
    }
}

// The Pro screen's exit confirmation; FrameWorkDialogs.kt has the editors' ExitConfirmation in
// this package, so the Kotlin name differs while Java keeps calling ProComposables.ExitConfirmation.
@Composable
@JvmName("ExitConfirmation")
fun ProExitConfirmation(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // The card has a fixed 256×168dp size. clip comes before background, so both the white fill
    // and the gradient image drawn over it are cut to the 16dp corners.
    Box(
        modifier = Modifier
            .size(256.dp, 168.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, behind the Column. FillWidth scales the image to the card's width and keeps
        // its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.image_dialog_gradient_256x104),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // 30dp of fixed space sets where the title sits over the gradient.
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = stringResource(id = R.string.pro_exit_confirmation_title),
                fontSize = 14.sp,
                color = Color(0xFF333333)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.pro_exit_confirmation_desp),
                fontSize = 12.sp,
                color = Color(0xFF5A5A5A)
            )
            // weight(1f) gives the button row all the height left below the texts, and
            // CenterVertically centres the buttons in that space, 4dp up from the bottom.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val cancel = stringResource(id = R.string.cancel)
                // clickable comes before padding, so the whole padded button responds to taps. Two
                // 98dp buttons and a 12dp gap take 208dp of the 256dp width.
                Text(
                    text = cancel,
                    modifier = Modifier
                        .width(98.dp)
                        .background(color = Color(0xFFF7F7F7), shape = RoundedCornerShape(8.dp))
                        .clickable(onClick = onCancel)
                        .padding(top = 11.dp, bottom = 13.dp),
                    textAlign = TextAlign.Center,
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Styled like the cancel button except for its colours, and it calls onConfirm.
                Text(
                    text = stringResource(id = R.string.pro_exit_confirmation_confirm),
                    modifier = Modifier
                        .width(98.dp)
                        .background(color = Color(0xFFD3FF9F), shape = RoundedCornerShape(8.dp))
                        .clickable(onClick = onConfirm)
                        .padding(top = 11.dp, bottom = 13.dp),
                    textAlign = TextAlign.Center,
                    color = Color(0xFF3A3A3A),
                    fontSize = 12.sp
                )
            }
        }
    }
}
