/*
 * Draws a horizontal picker of five layout tiles and reports taps by index. Each tile is an icon
 * with a text label beneath it. Grid2WorkLayout builds the row and maps positions 0 to 4 to fixed
 * icon and label resources, while Layout draws one tile and outlines it in a highlight color when
 * its index equals selectedIndex. The picker keeps no state of its own: the caller holds the
 * selected index and must pass the new value back after onSelect for the outline to move.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R

@Composable
fun Grid2WorkLayout(
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(29.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Spacer weights total 70 and split only the width left after the five tiles take
            // their natural size. With 70dp to spare, each outer spacer gets 23dp and each gap
            // gets 6dp, which keeps the tiles centered.
            Spacer(modifier = Modifier.weight(23f))
            // A tile's index here must match both the selectedIndex comparison and the value
            // passed to onSelect, so reordering tiles means changing both numbers together.
            Layout(
                iconRes = R.drawable.ic_grid2_work_layout_3x3,
                labelRes = R.string.grid2_layout_3x3,
                selected = selectedIndex == 0,
                modifier = Modifier.clickable { onSelect(0) }
            )
            Spacer(modifier = Modifier.weight(6f))
            Layout(
                iconRes = R.drawable.ic_grid2_work_layout_3x2,
                labelRes = R.string.grid2_layout_3x2,
                selected = selectedIndex == 1,
                modifier = Modifier.clickable { onSelect(1) }
            )
            Spacer(modifier = Modifier.weight(6f))
            Layout(
                iconRes = R.drawable.ic_grid2_work_layout_2x2,
                labelRes = R.string.grid2_layout_2x2,
                selected = selectedIndex == 2,
                modifier = Modifier.clickable { onSelect(2) }
            )
            Spacer(modifier = Modifier.weight(6f))
            Layout(
                iconRes = R.drawable.ic_grid2_work_layout_3x1,
                labelRes = R.string.grid2_layout_3x1,
                selected = selectedIndex == 3,
                modifier = Modifier.clickable { onSelect(3) }
            )
            Spacer(modifier = Modifier.weight(6f))
            Layout(
                iconRes = R.drawable.ic_grid2_work_layout_2x1,
                labelRes = R.string.grid2_layout_2x1,
                selected = selectedIndex == 4,
                modifier = Modifier.clickable { onSelect(4) }
            )
            Spacer(modifier = Modifier.weight(23f))
        }
    }
}

/**
 * Column applies the caller's modifier, so the clickable set by Grid2WorkLayout covers both the
 * icon and the label.
 */
@Composable
fun Layout(
    iconRes: Int,
    labelRes: Int,
    selected: Boolean,
    modifier: Modifier
) {
    // The same string serves as the icon's content description and the visible label.
    val label = stringResource(labelRes)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Border comes before padding, so the outline sits 3dp outside the icon, and only its
        // color shows the selection.
        Image(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = if (selected) Color(0xFFADE479) else Color(0xFFE7E7E7),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(3.dp)
        )

        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = label,
            color = Color(0xFF666666),
            fontSize = 10.sp
        )

    }

}
