/*
 * Signs the current user out: it does nothing when no profile is loaded. Otherwise it first runs
 * the session reset and then posts an OauthEvent carrying the account's sign-in source.
 */
package unnamed

import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel
import com.dornenex.breadcollage.data.datas.UserData
import kotlinx.coroutines.CoroutineScope

/**
 * Signs the user out: the device session is reset (the stored user and token are cleared and a
 * fresh anonymous token is fetched), then the page is told to revoke the platform's authorization
 * for the account's sign-in source and return to the profile tab.
 */
class SignOutJob(private val viewModel: ProfileDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null profile means nobody is signed in, so the job ends at once.
        val user = viewModel.profile.value as UserData? ?: return
        // The reset runs before the event is posted, so the page reacts only after the session has
        // been cleared.
        viewModel.settingsRepository.run(Unit)
        viewModel.mutableName.value = OauthEvent(user.accountSource)
    }
}
