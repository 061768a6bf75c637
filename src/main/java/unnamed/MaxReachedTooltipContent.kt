/*
 * Shows the tooltip text over a drawable background sized to the text's padded bounds. It hides
 * itself by calling onSelectImageCountReachedConsumed two seconds after tooltipVisible turns true.
 * The caller owns the visible flag; this composable only consumes the notice.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

/**
 * Compose content for the "maximum reached" tooltip shown in an animated-visibility scope.
 */
@Composable
fun AnimatedVisibilityScope.MaxReachedTooltipContent(host: PickImageState) {
    val state = host
    val visible = state.tooltipVisible
    // The effect restarts whenever the visible flag changes: a shown notice is consumed after a
    // while, which hides it again.
    LaunchedEffect(visible) {
        if (visible) {
            // If visible turns false within the 2000 ms, the effect is cancelled during the delay
            // and the consume callback is never called.
            delay(2000)
            state.onSelectImageCountReachedConsumed.invoke()
        }
    }
    Box(contentAlignment = Alignment.TopStart) {
        val ctx = LocalContext.current
        // The background drawable loads once per composition slot and is reused after that.
        val icon: Drawable? = remember {
            // A null drawable simply leaves the background empty, because the draw step below
            // skips it.
            ContextCompat.getDrawable(ctx, com.dornenex.breadcollage.R.drawable.image_tooltip_background_height36)
        }
        // The message gets the configured maximum count as its format argument.
        val content = stringResource(com.dornenex.breadcollage.R.string.pick_maximum_reached, state.settings.maxCount)
        Text(
            text = content,
            // Padding is uneven on purpose: start 31, top 11, end 32, bottom 17 dp, fitted to the
            // background image.
            modifier = Modifier
                .align(Alignment.Center)
                .drawBehind {
                    // drawBehind runs on every draw, so the bounds are reset to the current size
                    // each time. It comes before padding in the chain, so the background covers
                    // the padded area as well as the text.
                    icon?.let { drawable ->
                        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                        drawIntoCanvas { canvas -> drawable.draw(canvas.nativeCanvas) }
                    }
                }
                .padding(start = 31.dp, top = 11.dp, end = 32.dp, bottom = 17.dp),
            color = Color(0xFF333333),
            fontSize = 12.sp
        )
    }
}
