/*
 * For each sheetState, animates the sheet hidden, then sets visibleState to false only after
 * hide() returns.
 */
package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun SheetHideEffect(
    sheetState: SheetState,
    visibleState: MutableState<Boolean>
) {
    LaunchedEffect(sheetState) {
        sheetState.hide()
        visibleState.value = false
    }
}
