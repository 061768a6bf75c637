package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Fills the background with [color] in a rectangle with [radius] dp rounded corners. */
fun Modifier.roundedBackground(radius: Float, color: Color): Modifier =
    background(color, RoundedCornerShape(radius.dp))
