/*
 * Fills a bottom sheet column with three centered rows, in order: import, settings and cancel. A
 * thin divider separates the two options from cancel, and a navigation-bar spacer comes last. Each
 * row's whole width is clickable, and each click handler gets the scope, sheetState and showState
 * so it can act on the sheet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornenex.breadcollage.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.PartialAccessTooltipContent(onDismissRequest: () -> Unit, scope: CoroutineScope, sheetState: SheetState, onSettingsClick: () -> Unit, showState: MutableState<Boolean>) {
    // The import row hands onDismissRequest to PartialAccessClickAction with trailing index 0.
    Text(
        text = stringResource(R.string.partial_image_access_import),
        modifier = Modifier.fillMaxWidth().clickable(onClick = PartialAccessClickAction(onDismissRequest, scope, sheetState, showState, 0)).padding(top = 26.dp, bottom = 15.dp),
        color = Color(4281544750L),
        fontSize = 13.sp,
        textAlign = TextAlign.Center
    )
    // The settings row uses the same action type with onSettingsClick and index 1, so the two
    // options differ only in callback and index.
    Text(
        text = stringResource(R.string.partial_image_access_settings),
        modifier = Modifier.fillMaxWidth().clickable(onClick = PartialAccessClickAction(onSettingsClick, scope, sheetState, showState, 1)).padding(top = 15.dp, bottom = 24.dp),
        color = Color(4281544750L),
        fontSize = 13.sp,
        textAlign = TextAlign.Center
    )
    // This is a 1dp line at 8% alpha that sets cancel apart from the two options.
    Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(4288124823L).copy(alpha = 0.08f)))
    // Cancel uses ShowSheetAction and none of the caller's callbacks, so it only acts on the sheet
    // state.
    Text(
        text = stringResource(R.string.cancel),
        modifier = Modifier.fillMaxWidth().clickable(onClick = ShowSheetAction(scope, sheetState, showState, 0)).padding(top = 19.dp, bottom = 20.dp),
        color = Color(4288256409L),
        fontSize = 13.sp,
        textAlign = TextAlign.Center
    )
    // Pads the bottom by the navigation bar height so cancel isn't drawn under the system bar.
    Spacer(modifier = Modifier.navigationBarsPadding())
}
