/*
 * Runs the view model's launch steps, starting them with a LaunchStep built from 3.
 */
package unnamed

import com.dornenex.breadcollage.app.launch.LaunchViewModel

internal suspend fun LaunchViewModel.launchViewModelTask() {
    steps.execute(LaunchStep(3))
}
