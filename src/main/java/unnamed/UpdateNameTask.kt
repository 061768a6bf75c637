/*
 * Suspend function object that runs the view model's imageRepository use case with name. Only a
 * Failure2 result writes its error into mutableName, so a success leaves the previous value in
 * place.
 */
package unnamed

import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the nickname typed in the change-name dialog through the view model's nickname use case
 * ([RegisterUserUseCase]: blank names and a signed-out user fail without a request); a failure is
 * posted to the name error state that the profile detail screen shows.
 */
class UpdateNameTask(
    private val viewModel: ProfileDetailViewModel,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // run moves the work onto the use case's own dispatcher.
        val result = viewModel.imageRepository.run(name)
        if (result is Failure2) {
            viewModel.mutableName.value = result.error
        }
    }
}
