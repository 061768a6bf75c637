/*
 * Shows two tappable orientation options, vertical and horizontal, placed by weighted spacers,
 * with the current one drawn with its selected icon and label color. Tapping the other option
 * either reports it straight to onSelect or, when enabled is true, stores it in pendingSelection
 * and opens a warning dialog. pendingSelection is the only state shared between the option rows
 * and the dialog: non-null means the dialog is shown and holds the orientation to apply if the
 * card confirms.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dornenex.breadcollage.R

@Composable
fun OrientationSelector(
    orientation: StitchOrientation,
    enabled: Boolean,
    onSelect: (StitchOrientation) -> Unit,
) {
    // Null means no confirmation is pending. It is held with plain remember, so it survives
    // recomposition but not a fresh composition.
    val pendingSelection = remember { mutableStateOf<StitchOrientation?>(null) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column's free height is split 16:36 between this spacer and the last one, so the
        // option row sits in the upper part. For example, 520 dp of free height gives 160 dp above
        // and 360 dp below.
        Spacer(modifier = Modifier.weight(16f, true))
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Free row width is split 76:41:73 across the three spacers. For example, 190 dp of
            // free width gives 76, 41 and 73 dp around the two options.
            Spacer(modifier = Modifier.weight(76f, true))
            // Clicks are disabled on the option that is already current, so tapping it again
            // neither calls onSelect nor opens the dialog. The enabled parameter decides whether a
            // change needs confirmation: false applies it at once, and true defers it to the
            // dialog.
            Row(
                modifier = Modifier.clickable(
                    enabled = orientation != StitchOrientation.Vertical,
                    onClick = {
                        if (!enabled) {
                            onSelect(StitchOrientation.Vertical)
                        } else {
                            pendingSelection.value = StitchOrientation.Vertical
                        }
                    },
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same label serves as the image's content description and as the visible
                // text.
                val label = stringResource(id = R.string.stitch_vertical)
                Image(
                    painter = painterResource(
                        if (orientation == StitchOrientation.Vertical) {
                            R.drawable.ic_stitch_orientation_vertical_selected
                        } else {
                            R.drawable.ic_stitch_orientation_vertical_unselected
                        },
                    ),
                    contentDescription = label,
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = label,
                    color = if (orientation == StitchOrientation.Vertical) {
                        // Selected and unselected labels use two fixed colors, so the current
                        // option reads differently from the other one.
                        Color(4281545523L)
                    } else {
                        Color(4284900966L)
                    },
                    fontSize = 10.sp,
                )
                Spacer(modifier = Modifier.width(5.dp))
            }
            Spacer(modifier = Modifier.weight(41f, true))
            // Mirrors the vertical option with Horizontal. Only its label padding differs, at 10
            // dp instead of 5 dp on each side.
            Row(
                modifier = Modifier.clickable(
                    enabled = orientation != StitchOrientation.Horizontal,
                    onClick = {
                        if (!enabled) {
                            onSelect(StitchOrientation.Horizontal)
                        } else {
                            pendingSelection.value = StitchOrientation.Horizontal
                        }
                    },
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val label = stringResource(id = R.string.stitch_horizontal)
                Image(
                    painter = painterResource(
                        if (orientation == StitchOrientation.Horizontal) {
                            R.drawable.ic_stitch_orientation_horizontal_selected
                        } else {
                            R.drawable.ic_stitch_orientation_horizontal_unselected
                        },
                    ),
                    contentDescription = label,
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = label,
                    color = if (orientation == StitchOrientation.Horizontal) {
                        Color(4281545523L)
                    } else {
                        Color(4284900966L)
                    },
                    fontSize = 10.sp,
                )
                Spacer(modifier = Modifier.width(10.dp))
            }
            Spacer(modifier = Modifier.weight(73f, true))
        }
        Spacer(modifier = Modifier.weight(36f, true))
    }

    // The dialog exists only while a selection is pending. Clearing pendingSelection, whether by
    // dismissal or by the card, removes it on the next recomposition.
    if (pendingSelection.value != null) {
        Dialog(
            onDismissRequest = { pendingSelection.value = null },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            // The card hides itself through a visibility state that clears the pending
            // orientation; OK then reports true, which applies the orientation read here.
            val pending = pendingSelection.value
            // Keyed on the state object, which remember returns unchanged, so one adapter is built
            // each time the dialog content enters composition.
            val visibleState = remember(pendingSelection) {
                object : MutableState<Boolean> {
                    /**
                     * Visibility is derived rather than stored: it is true while an orientation is
                     * pending, setting it to false clears the pending value, and setting it to
                     * true does nothing.
                     */
                    override var value: Boolean
                        get() = pendingSelection.value != null
                        set(visible) {
                            if (!visible) pendingSelection.value = null
                        }

                    override fun component1(): Boolean = value
                    /**
                     * Routes through the setter above, so destructured writes follow the same
                     * rule.
                     */
                    override fun component2(): (Boolean) -> Unit = { value = it }
                }
            }
            // A dismissal with confirmed false calls nothing here, so closing then depends on the
            // card setting visibleState to false. The orientation applied is the one captured in
            // pending when this content was composed.
            StitchClearWarning(
                onDismiss = { confirmed -> if (confirmed && pending != null) onSelect(pending) },
                visibleState = visibleState,
            )
        }
    }
}
