/*
 * Draws a bottom bar with three tabs, each a Lottie icon over a text label, and only while the bar
 * state says it is visible. HomeBottomAppBar reads the selected index, animate flag and end
 * callback from HomeBarState and hands them to every item. Each item works out how to draw its
 * icon from those values. Clicks only call the caller's callbacks, so selection changes must come
 * back in through the state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dornenex.breadcollage.R

@Composable
fun HomeBottomAppBar(state : HomeBarState,onFrameClick : () -> Unit,
                     onHomeClick : () -> Unit,
                     onProfileClick : () -> Unit, modifier : Modifier){
    // When not visible nothing is emitted, so the bar takes no space.
    if(state.visible){
        Row(modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
            ){
            // Index 0 is the frame tab, 1 home, 2 profile; any other value leaves all three
            // unselected.
            val selectedIndex = state.selectedIndex
            // Each item has weight 1f, so the three items split the row width equally, and the
            // click area covers the whole item column.
            HomeBottomAppBarItem(selected = selectedIndex == 0,
                animate = state.animate,
                onAnimationEnd = state.onAnimationEnd,
                rawRes = R.raw.lottie_tab_button_frame,
                labelRes = R.string.home_frame,
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onFrameClick)
                )
            HomeBottomAppBarItem(selected = selectedIndex == 1,
                animate = state.animate,
                onAnimationEnd = state.onAnimationEnd,
                rawRes = R.raw.lottie_tab_button_home,
                labelRes = R.string.home_home,
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onHomeClick)
            )
            HomeBottomAppBarItem(selected = selectedIndex == 2,
                animate = state.animate,
                onAnimationEnd = state.onAnimationEnd,
                rawRes = R.raw.lottie_tab_button_profile,
                labelRes = R.string.home_profile,
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onProfileClick)
            )
        }
    }
}
/**
 * Chooses between three icon modes: unselected is held without playing, selected without animation
 * shows the last frame, and selected with animation plays once.
 */
@Composable
fun HomeBottomAppBarItem(selected : Boolean, animate : Boolean,onAnimationEnd: () -> Unit,
                                  rawRes : Int,
                                  labelRes : Int,modifier : Modifier){
    Column(verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier){
        Spacer(modifier = Modifier.height(3.dp))
        val label = stringResource(id = labelRes)
        // The composition is loaded asynchronously and remembered for this raw resource.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(rawRes))
        val lottieModifier = Modifier.size(28.dp)
        if(!selected){
            LottieAnimation(composition = composition,
                isPlaying = false,
                modifier = lottieModifier)
        }else{
            // With progress fixed at 1f the selected icon sits on its final frame without playing.
            if(!animate){
                LottieAnimation(composition = composition,
                    progress = { 1f },
                    modifier = lottieModifier)
            }else{
                // Plays the composition once with the default single iteration, starting when it
                // has loaded.
                val lottieAnim = animateLottieCompositionAsState(composition = composition)
                // derivedStateOf makes the effect below restart only when isPlaying flips, not on
                // every progress frame.
                val playing = remember {
                    derivedStateOf { lottieAnim.isPlaying }
                }
                // Before load, playing is false and isAtEnd is false, so nothing happens. While
                // playing, the check fails. Once playback stops at the end, both hold and the
                // callback runs.
                LaunchedEffect(key1 = playing.value ) {
                    // The callback fires once playback has stopped at the end of the animation.
                    if(!playing.value && lottieAnim.isAtEnd){
                        onAnimationEnd()
                    }
                }
                // The progress lambda is read at draw time, so each frame follows the running
                // animation.
                LottieAnimation(composition = composition,
                    progress = { lottieAnim.progress },
                    modifier = lottieModifier)
            }
        }
        Text(text = label, fontSize = 10.sp, color = Color(0xFF333333))
        Spacer(modifier = Modifier.height(6.dp))
    }
}
