/*
 * Draws a wide pill-shaped call-to-action with a main label and an optional smaller second label,
 * stacked and centred inside it. One remembered interaction source drives both the click handling
 * and a pressed state. That state feeds a scale modifier, and with the ripple turned off the
 * shrink is the only press feedback. Size, offset and scale parameters let callers tune the layout
 * without changing the styling.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's large call-to-action button: a green gradient pill [height] tall with [text] and, under
 * it, an optional [secondaryText] drawn at [secondaryTextScale] of the main size. [textTopMargin]
 * moves the main text, [topMargin] the secondary one (negative values pull them up). Unless
 * [disableAnim] is set the button shrinks slightly while pressed.
 */
@Composable
fun GeneralButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    height: Dp,
    secondaryText: String? = null,
    secondaryTextScale: Float = 1f,
    topMargin: Dp = 0.dp,
    textTopMargin: Dp = 0.dp,
    disableAnim: Boolean = false,
) {
    // Remembered so the same source survives recomposition; a new source on each pass would lose
    // the pressed state in the middle of a press.
    val interactionSource = remember { MutableInteractionSource() }
    // True from press to release; with disableAnim set it is still collected, but the scale
    // ignores it.
    val pressed by interactionSource.collectIsPressedAsState()
    // Scale comes first in the chain, so the whole pill, background and text shrink together to
    // 96%. The 36dp horizontal padding comes before the background and the clickable, so both the
    // drawn pill and its touch area are inset on each side. A corner radius of half the height
    // gives fully round ends; for example, 52dp tall gives 26dp corners.
    Column(
        modifier = modifier
            .scale(if (pressed && !disableAnim) 0.96f else 1f)
            .fillMaxWidth()
            .padding(horizontal = 36.dp)
            .height(height)
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFD9FB7C), Color(0xFFCBFB7C))),
                shape = RoundedCornerShape(height / 2)
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            modifier = Modifier.offset(y = textTopMargin),
            color = Color(0xFF333333),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // When secondaryText is null nothing is added, so the main text alone is centred
        // vertically.
        if (secondaryText != null) {
            // Font size scales from the main 16sp, so a scale of 0.75 gives 12sp; the colour is
            // the main text colour at 60% opacity.
            Text(
                text = secondaryText,
                modifier = Modifier.offset(y = topMargin),
                color = Color(0xFF333333).copy(alpha = 0.6f),
                fontSize = (16 * secondaryTextScale).sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
