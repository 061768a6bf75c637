/*
 * Shows the launch screen. A full-screen Lottie animation plays first, and once it reaches its end
 * a policy dialog appears with the caller's link, agree and disagree callbacks. The progress state
 * feeds a derived end flag. An effect keyed on that flag flips a remembered dialog switch, which
 * is never switched back off here. While the state is pending or idle, a column is drawn over the
 * animation. It has a white status-bar strip, a weighted FrameLayout handed to the state's ad
 * action, and a bottom bar with the app logo and name.
 */
@file:JvmName("LaunchScreen")

package unnamed

import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornenex.breadcollage.R

@Composable
fun Launch(
    state: LaunchUiState,
    host: AnalyticsHost,
    onPolicyResult: (String) -> Unit,
    onAgree: () -> Unit,
    onDisagree: () -> Unit
) {
    // The composition is null until the raw resource loads, and the animation stays at zero
    // progress until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_launch))
    // With default arguments the animation plays one time, so the end is reached once.
    val progress = animateLottieCompositionAsState(composition)
    // derivedStateOf makes readers recompose only when isAtEnd flips, not on every frame of
    // progress.
    val isAnimationEnded by remember { derivedStateOf { progress.isAtEnd } }

    var showPolicyDialog by remember { mutableStateOf(false) }
    // Reruns whenever the end flag changes, but only sets the switch on a true value. A false
    // value leaves it as it is.
    LaunchedEffect(isAnimationEnded) {
        if (isAnimationEnded) {
            showPolicyDialog = true
        }
    }

    LottieAnimation(
        composition = composition,
        progress = { progress.progress },
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    if (showPolicyDialog) {
        PpTosDialog(
            analyticsHost = host,
            onLinkClick = onPolicyResult,
            onDisagree = onDisagree,
            onAgree = onAgree
        )
    }

    // Any other state shows only the animation and, once it ends, the dialog.
    val showLogo = state is LaunchPendingState || state is LaunchIdleState
    if (showLogo) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This box has no content, so its height is just the status-bar inset, painted white.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .statusBarsPadding()
            )
            // Takes all height left between the two white bars; update hands the FrameLayout to
            // the pending splash ad (ActionLambda kind 22).
            AndroidView(modifier = Modifier
                .fillMaxWidth()
                .weight(1f), factory = {
                FrameLayout(it).apply {
                    // Match-parent params make the frame fill the weighted slot between the two
                    // white bars.
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
            },
                update = { container -> ActionLambda(state, 22).invoke(container) })
            // The padding is applied before the height, so the bar is 80dp of content plus the
            // navigation-bar inset.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .navigationBarsPadding()
                    .height(80.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_launch_logo),
                    contentDescription = null
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = stringResource(id = R.string.app_name),
                    fontSize = 14.sp,
                    color = Color(0xFF373633),
                    modifier = Modifier.padding(bottom = 3.dp)
                )
            }
        }
    }
}
