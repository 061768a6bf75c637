/*
 * Collects sessionFlow for as long as it emits and copies each user into uiState through update,
 * which reapplies the copy if the state changed in between. Mask 6 is bits 1 and 2, so only the
 * first field, the user, is taken from the arguments.
 */
package unnamed

import com.dornenex.breadcollage.app.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Keeps the profile tab's user in step with the session: each signed-in user, or null after a
 * sign-out, replaces the user shown, leaving the pro state and the menu as they are.
 */
class LoadProfileJob(
    private val repository: UserSessionRepository,
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.sessionFlow.collect { user ->
            // Mask 6 keeps the pro state and the menu entries.
            viewModel.uiState.update { ProfileState.copy(it, user, null, null, 6) }
        }
    }
}
