package unnamed

import com.dornenex.breadcollage.app.profile.ProfileViewModel

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ProfileLoadAction(
    private val profileSource: SettingsRepository,
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        val result = withContext(profileSource.dispatcher) {
            unnamed.SettingEntriesLoader().invoke()
        }
        // Any failure yields an empty list, so the previous items are always replaced.
        val items =
            (if (result is SuccessResult) result.value else null) ?: emptyList()
        viewModel.uiState.update {
            it.copy(items = items)
        }
    }
}
