/*
 * Suspend function object that passes uri to the view model's userRepository use case. Only a
 * Failure2 result writes its error into mutableAvatar, and a success leaves that state unchanged.
 */
package unnamed

import android.net.Uri
import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the picked image as the signed-in user's new avatar through the view model's
 * [UriUserLoader]; a failure is posted to the avatar error state, which the profile detail
 * screen shows once and then clears.
 */
class UriLoadTask(
    private val viewModel: ProfileDetailViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.userRepository.run(uri)
        if (result is Failure2) {
            viewModel.mutableAvatar.value = result.error
        }
    }
}
