/*
 * A suspend effect that reads the picker state once per run; with no error it does nothing,
 * otherwise it shows a toast and reports the error as handled.
 */
package unnamed

import android.widget.Toast
import androidx.compose.runtime.State
import com.dornenex.breadcollage.app.pick.PickImageActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the picker's load error once: a toast with its message, then the state's
 * onErrorConsumed clears it.
 */
class PickImageErrorEffect(
    private val activity: PickImageActivity,
    private val state: State<PickImageState>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val current = state.value
        val error = current.error ?: return
        // An error without a message falls back to the generic load-failed text.
        Toast.makeText(
            activity,
            error.message ?: activity.getString(com.dornenex.breadcollage.R.string.pick_load_failed),
            Toast.LENGTH_SHORT
        ).show()
        // Called on the state read at the start, so it clears that state's error.
        current.onErrorConsumed.invoke()
    }
}
