/*
 * Hides the sheet first, and only after the suspending hide returns is the visibility flag
 * cleared; cancellation skips it.
 */
package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SheetHideCoroutine(private val sheetState: SheetState, private val visibleState: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        visibleState.value = false
    }
}
