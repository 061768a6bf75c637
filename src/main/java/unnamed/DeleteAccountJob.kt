/*
 * Runs the delete-account flow as a coroutine body: it reads the current profile, calls the
 * server's clearUser and, on any result but Failure2, signs out and posts a DeleteItemEvent.
 */
package unnamed

import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel
import com.dornenex.breadcollage.data.datas.UserData
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the account on the server, then signs out as [SignOutJob] does and tells the page the
 * account is gone. A failed delete leaves the user signed in and shows the error.
 */
class DeleteAccountJob(
    private val viewModel: ProfileDetailViewModel,
    private val api: ApiClient,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a loaded user nothing is sent to the server.
        val user = viewModel.profile.value as UserData? ?: return
        when (val result = api.clearUser()) {
            is Failure2 -> viewModel.mutableAvatar.value = result.error
            else -> {
                viewModel.settingsRepository.run(Unit)
                // The id comes from the user read before signing out, its account source widened
                // to a long.
                viewModel.mutableName.value = DeleteItemEvent(user.accountSource.toLong())
            }
        }
    }
}
