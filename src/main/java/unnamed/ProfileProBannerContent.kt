/*
 * Draws a banner inside a ConstraintLayout scope: a background image stretched over the parent, a
 * title and description packed as a vertical chain, and a dark pill with a label and icon in the
 * bottom-end corner. Each invoke writes the shared state, resets the scope and rebuilds every
 * reference and constraint. It then reports through onChange if the scope's helper hash changed.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dornenex.breadcollage.R

class ProfileProBannerContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onChange: () -> Unit
) {

    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke() {
        state.value = Unit
        // Captured before the reset so it can be compared with the hash the rebuilt helpers give
        // below.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's earlier references and helpers so this pass declares them afresh.
        scope.reset()
        with(scope) {
            val (backgroundRef, titleRef, descRef, goRef) = createRefs()

            Image(
                painter = painterResource(R.drawable.image_profile_pro_banner_background),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.constrainAs(backgroundRef) {
                    // Linked on all four sides with fillToConstraints, so the background takes the
                    // parent's full size and FillWidth scales the image to that width.
                    linkTo(start = parent.start, end = parent.end)
                    linkTo(top = parent.top, bottom = parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )

            // Bias 0.5 keeps title and description adjacent as one block centered between the
            // chain's ends.
            createVerticalChain(
                titleRef,
                descRef,
                chainStyle = ChainStyle.Packed(0.5f)
            )

            Text(
                text = stringResource(R.string.profile_pro_title),
                color = Color(0xFF333333),
                fontSize = 14.sp,
                modifier = Modifier.constrainAs(titleRef) {
                    // Centered on the description's span, so both texts share one center line.
                    linkTo(start = descRef.start, end = descRef.end)
                }
            )

            Text(
                text = stringResource(R.string.profile_pro_desp),
                color = Color(0xFF777777),
                fontSize = 10.sp,
                modifier = Modifier.constrainAs(descRef) {
                    linkTo(start = parent.start, end = parent.end)
                    // The bottom goes to the pill's top, so the chain ends at the pill rather than
                    // the parent bottom.
                    linkTo(top = titleRef.bottom, bottom = goRef.top, topMargin = 6.dp)
                }
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .constrainAs(goRef) {
                        // The shape rounds only top-start and bottom-end by 14 dp, and padding
                        // after background keeps the inset inside the dark fill.
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .background(
                        color = Color(0xFF333333),
                        shape = RoundedCornerShape(topStart = 14.dp, bottomEnd = 14.dp)
                    )
                    .padding(start = 10.dp, top = 7.dp, end = 6.dp, bottom = 5.dp)
            ) {
                Text(
                    text = stringResource(R.string.profile_pro_go),
                    color = Color.White,
                    fontSize = 11.sp,
                )

                Image(
                    painter = painterResource(R.drawable.ic_profile_go_pro),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp, bottom = 2.dp)
                )
            }
        }
        // Notify when the layout helpers (such as the chain) changed in this pass
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect calls onChange only after this composition is applied. For example, the
            // same chain as the last pass gives an equal hash and no call.
            SideEffect(onChange)
        }
    }
}
