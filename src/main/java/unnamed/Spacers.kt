/*
 * Fixed-size gaps for Compose rows and columns, taking plain Float sizes that are read as dp, e.g.
 * 8f gives an 8 dp Spacer.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A horizontal gap of [width] dp between the items of a row. */
@Composable
fun addSpacer(width: Float) {
    Spacer(Modifier.width(width.dp))
}

/** A vertical gap of [height] dp between the items of a column. */
@Composable
fun addVerticalSpacer(height: Float) {
    Spacer(Modifier.height(height.dp))
}
