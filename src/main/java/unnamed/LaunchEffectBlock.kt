/*
 * Only the idle state triggers navigation. The initial and pending states make the effect a no-op,
 * so the launch screen stays until a later state reaches idle and the effect restarts with it.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.launch.LaunchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch screen's effect, restarted for each new ui state: once the launch is idle (consent
 * given, splash ad over or not wanted) it goes on to the Home tab, taking the launch screen off
 * the back stack so Back from Home leaves the app. The screen's view, context, fragment, activity
 * and lifecycle owner are the values the caller keys the effect on.
 */
class LaunchEffectBlock(
    private val uiState: LaunchUiState,
    private val view: View,
    private val context: Context,
    private val fragment: LaunchFragment,
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState is LaunchIdleState) {
            // The inclusive flag is what removes launchFragment itself; with false, only the
            // entries above it would be popped, and Back from Home would return to the launch
            // screen.
            navController.navigate(
                R.id.homeFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.launchFragment, true).build()
            )
        }
    }
}
