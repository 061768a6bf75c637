/*
 * Fetches the profile for the user id. On an error result, it publishes the result's message to
 * the view model's profile state; other results change nothing here.
 */
package unnamed

import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel

class ProfileLoadCoroutine(
    private val viewModel: ProfileDetailViewModel,
    private val userId: String
) {
    suspend fun load() {
        val result = viewModel.imageRepository.fetchProfile(userId)
        if (result is ErrorResult) {
            viewModel._profileState.value = result.message
        }
    }
}
