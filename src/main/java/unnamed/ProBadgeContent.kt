/*
 * Draws a price badge inside a ConstraintLayout scope: a highlight box placed from the price card,
 * a card with title, price and original price, and a discount tag above it. highlighted sets the
 * card's colors and shows the highlight box. discountVisible squares the card's top-start corner
 * and shows or hides the tag. The body saves the scope's helper hash, resets the scope, declares
 * its children, then reports a changed hash through onLayoutChanged.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornenex.breadcollage.R

@Composable
fun ProBadgeContent(
    recomposeState: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    highlighted: Boolean,
    discountVisible: Boolean,
    info: PriceInfo?,
    strikeThrough: Boolean
) = with(scope) {
    // Writing the shared state each time this body composes invalidates any scope that reads
    // recomposeState.
    recomposeState.value = Unit
    // Taken before reset() so the hash left after all children are declared can be compared
    // against the previous pass.
    val layoutHashCodeBeforeCompose = helpersHashCode
    reset() // reset scope for the current layout

    val (tag, priceBackground, content) = createRefs()

    // Emitted first, so it is drawn beneath the card. When not highlighted its fill is transparent
    // and it shows nothing.
    Box(
        Modifier
            .constrainAs(content, remember(priceBackground) { CenterHorizontallyConstraints(priceBackground) })
            .roundedBackground(
                12f,
                if (highlighted) Color(0xFFF8E59C) else Color.Transparent
            )
    )

    // With the tag shown, the square top-start corner meets the tag's square bottom-start corner
    // above it.
    val rootShape = if (discountVisible) {
        RoundedCornerShape(topStart = 0.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
    } else {
        RoundedCornerShape(12.dp)
    }
    Column(
        modifier = Modifier
            .constrainAs(priceBackground, remember(tag) { TopBelowConstraint(tag) })
            .background(
                if (highlighted) {
                    Color(0xFFFCF8D2)
                } else {
                    Color.White
                },
                shape = rootShape
            )
            .border(
                1.5.dp,
                if (highlighted) {
                    Color(0xFFF8E59C)
                } else {
                    Color(0xFFF5F5F5)
                },
                shape = rootShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        // A null info or missing field renders as empty text, so the spacers keep the card's
        // height.
        Text(info?.title.orEmpty(), color = Color(0xFF666666), fontSize = 12.sp)
        Spacer(modifier = Modifier.height(13.dp))
        Text(info?.price.orEmpty(), color = Color(0xFF3A3A3A), fontSize = 11.sp)
        Spacer(modifier = Modifier.height(14.dp))
        // Copying the ambient style changes only the decoration. Without strikeThrough the
        // inherited decoration is kept.
        val priceTextStyle = LocalTextStyle.current
        Text(
            info?.originalPrice.orEmpty(),
            color = Color(0xFF999999),
            fontSize = 10.sp,
            style = priceTextStyle.copy(
                textDecoration = if (strikeThrough) {
                    TextDecoration.LineThrough
                } else {
                    priceTextStyle.textDecoration
                }
            )
        )
        Spacer(modifier = Modifier.height(18.dp))
    }

    val tagText = stringResource(id = R.string.pro_discount)
    Text(
        tagText,
        modifier = Modifier
            .constrainAs(tag, remember { NoopConstraintLambda })
            .alpha(if (discountVisible) 1f else 0f)
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFFFD433), Color(0xFFFFE26F))),
                shape = RoundedCornerShape(50, 50, 50, 0)
            )
            .padding(9.dp, 3.dp, 10.dp, 5.dp),
        color = Color(0xFF6D4A2B),
        fontSize = 12.sp
    )

    val didLayoutChange = helpersHashCode != layoutHashCodeBeforeCompose
    // SideEffect defers the callback until this composition is applied.
    if (didLayoutChange) {
        SideEffect(onLayoutChanged)
    }
}
