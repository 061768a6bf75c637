package unnamed

import com.dornenex.breadcollage.app.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the profile menu's entries (cached, else fetched) and shows them in the profile tab.
 */
internal class ProfileLoadAction(
    private val profileSource: SettingsRepository,
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(profileSource.dispatcher) {
            SettingEntriesLoader(profileSource).load()
        }
        // Any failure yields an empty list, so the previous items are always replaced.
        val items =
            (if (result is SuccessResult) result.value else null) ?: emptyList()
        viewModel.uiState.update {
            // Mask 3 keeps the user and the pro state.
            ProfileState.copy(it, null, null, items, 3)
        }
    }
}
