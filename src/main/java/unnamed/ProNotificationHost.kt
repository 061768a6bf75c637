/*
 * Starts two coroutines in the activity's lifecycle scope: an optional one-shot pro-state refresh,
 * and a collector that reduces the notice list to its first element and shows a dialog for it.
 * distinctUntilChanged lets a notice show once each time the head of the list changes.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The launcher activity's part in the Pro job: at its start the app asks the server for the user's
 * pro state (RefreshProStateUseCase; the Home VIP icon and the post-purchase notices need to know
 * the user is not Pro yet), and the notices the user repository keeps after a purchase
 * (ItemRemover's list: ProLevelState, then ProAuthState) are shown one at a time as dialogs
 * (SwitchTask 3) while the activity is started, each where its states list [place]. Each dialog
 * removes its notice when it closes, and the next one shows.
 */
object ProNotificationHost {

    @JvmStatic
    fun attach(activity: FragmentActivity, place: Int, refresh: Boolean) {
        // Both casts throw ClassCastException if the application is not an InjectableApplication
        // or its component is not an AppComponent.
        val component = (activity.application as InjectableApplication).getComponent() as AppComponent
        if (refresh) {
            val useCase = component.refreshProStateUseCaseProvider.get() as RefreshProStateUseCase
            activity.lifecycleScope.launch {
                // Launched in lifecycleScope, so the refresh is cancelled if the activity is
                // destroyed before it finishes.
                useCase.run(RefreshProStateParams(forceRefresh = false, enqueueOnFailure = false))
            }
        }
        val notices = (component.itemRemover.get() as ItemRemover).stateFlow
        activity.lifecycleScope.launch {
            // Example: [ProLevelState, ProAuthState] maps to ProLevelState. When its dialog
            // removes it, the list becomes [ProAuthState] and the new head passes
            // distinctUntilChanged. An empty list maps to null and shows nothing. place is matched
            // with the states list using equals.
            notices.map { (it as List<*>).firstOrNull() as ProState? }.distinctUntilChanged().collect { notice ->
                if (notice != null && place in notice.states) {
                    // withStarted suspends the collector until the lifecycle reaches STARTED, so
                    // later emissions wait as well. If the activity is destroyed meanwhile,
                    // withStarted throws and the collection ends.
                    activity.lifecycle.withStarted {
                        SwitchTask(3, notice, activity.supportFragmentManager).invoke()
                    }
                }
            }
        }
    }
}
