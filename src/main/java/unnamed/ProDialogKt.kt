/*
 * Draws the upgrade sheet as one white column with rounded top corners: a banner with a close
 * icon, a description, three product slots, an upgrade button, payment methods and a more-info
 * link. The description, product row, button, payment methods and link all share one alpha derived
 * from whether the state holds any products. SelectedProduct fills each slot by index, marks it
 * selected by comparing it with the state's selected product, and sends taps to a remembered
 * SwitchTask.
 */
@file:JvmName("ProDialogKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.data.datas.ProProductData

import com.dornenex.breadcollage.R

/**
 * Closing and more info go through the caller's lambdas, while purchase and selection changes go
 * through callbacks held by the state.
 */
@Composable
fun ProDialogContent(
    onClose: () -> Unit,
    state: PaymentMethodsState,
    onMoreInfo: () -> Unit
) {
    // Product-dependent content stays invisible until products are loaded
    val alpha = if (state.products.isNotEmpty()) 1f else 0f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box stacks its children, so the close icon, drawn second, overlays the banner's
        // top-end corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.image_pro_dialog_banner),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // Padding comes before clickable, so the 20 and 17 dp insets lie outside the tap area.
            // The close icon is described with the back string.
            Image(
                painter = painterResource(id = R.drawable.ic_pro_dialog_close),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(start = 20.dp, top = 17.dp, end = 20.dp, bottom = 17.dp)
                    .clickable(onClick = onClose)
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = R.string.pro_dialog_desp),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .alpha(alpha),
            color = Color(0xFF333333),
            fontSize = 12.sp
        )

        Spacer(modifier = Modifier.height(22.dp))

        // The row puts 12 dp between the three slots, and each slot takes an equal weighted share
        // of the remaining width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .alpha(alpha),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Only indices 0 to 2 are shown, so products past the third never appear.
            SelectedProduct(state, 0)
            SelectedProduct(state, 1)
            SelectedProduct(state, 2)
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Alpha is applied before clickable, so the button can still be tapped before products
        // load. onGoPro must cope with no selection.
        UpgradeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 36.dp)
                .alpha(alpha)
                .clickable(onClick = state.onGoPro)
        )

        Spacer(modifier = Modifier.height(1.dp))

        PaymentMethods(
            state = state,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .alpha(alpha)
        )

        // Here too padding precedes clickable, so the 11 dp inset is not tappable.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(11.dp)
                .alpha(alpha)
                .clickable(onClick = onMoreInfo),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read once so the label and the arrow image's content description use the same
            // string.
            val moreInfo = stringResource(id = R.string.pro_dialog_more_info)
            Text(
                text = moreInfo,
                color = Color(0xFF999999),
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.width(4.dp))

            Image(
                painter = painterResource(R.drawable.ic_pro_dialog_check_more),
                contentDescription = moreInfo,
                modifier = Modifier.padding(top = 2.dp)
            )
        }

        Spacer(modifier = Modifier.height(13.dp))
    }
}

/**
 * Must be called inside a Row, since weight comes from RowScope. Every branch gives the slot
 * weight 1, so three calls split the row evenly.
 */
@Composable
fun RowScope.SelectedProduct(
    state: PaymentMethodsState,
    index: Int
) {
    // getOrNull returns null for an index past the end instead of throwing. With two products,
    // index 2 yields null.
    val product: ProProductData? = state.products.getOrNull(index)
    val selected = product == state.selectedProduct
    // The middle slot, index 1, is always the recommended one, whatever product sits in it.
    val isMiddle = index == 1
    // Keyed on product and state, so a new state or a different product rebuilds the task. It is
    // built even for an empty slot, where it receives a null product.
    val onClick = remember(product, state) { SwitchTask(18, product, state) }

    if (product == null) {
        // An empty slot keeps its share of the row.
        Spacer(modifier = Modifier.weight(1f))
        return
    }
    // isDiscount is an integer flag, and only the value 1 counts as discounted, both in PriceInfo
    // and in isDiscounted.
    Product(
        selected = selected,
        info = PriceInfo(product.productId, product.productName, product.price, product.originPrice, product.isDiscount == 1),
        isRecommended = isMiddle,
        isDiscounted = product.isDiscount == 1,
        modifier = Modifier
            .weight(1f)
            .clickable(onClick = onClick)
    )
}
