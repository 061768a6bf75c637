/*
 * Runs a stored suspending block against a fixed view inside whichever scope onStart receives.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ViewScopeRunner(
    private val block: suspend CoroutineScope.(View) -> Unit,
    private val view: View,
) {
    suspend fun onStart(scope: CoroutineScope) = block(scope, view)
}
