/*
 * Runs for as long as frameFlow.flow keeps emitting. Each emission replaces only the pro state.
 * Mask 5 is bits 0 and 2, so the first and third fields are kept. update reapplies the copy if
 * uiState changed in between.
 */
package unnamed

import com.dornenex.breadcollage.app.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Keeps the profile tab's pro state in step with the user's: each pro state the repository
 * publishes replaces the one shown, leaving the user and the menu as they are.
 */
class LoadImagesJob(
    private val frameFlow: FrameFlow,
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        frameFlow.flow.collect { actionState ->
            // Mask 5 keeps the user and the menu entries.
            viewModel.uiState.update { ProfileState.copy(it, null, actionState, null, 5) }
        }
    }
}
