/*
 * Uploads an image from a URI and stores the returned URL as the current user's avatar, packaged
 * as a use case whose base receives the dispatcher.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher

class UriUserLoader(
    dispatcher: CoroutineDispatcher,
    private val dataSource: ApiClient
) : UseCase<Uri, Result<Unit>>(dispatcher) {

    override suspend fun execute(params: Uri): Result<Unit> = load(params)

    suspend fun load(uri: Uri): Result<Unit> {
        // The cast throws ClassCastException unless the data source is a UserRepository.
        val repository = dataSource as UserRepository
        // When there is no current user, nothing is uploaded and a Failure2 is returned.
        val currentUser = repository.userState.value ?: return Failure2("Empty user")
        // On success, a copy of the user with the new avatar URL is saved. A Failure2 is returned
        // as is, and any other result throws CodedException.
        return when (val uploadResult = repository.uploadImage(uri)) {
            is SuccessResult -> {
                val updatedUser = currentUser.copy(avatarImageUrl = uploadResult.value)
                repository.saveUser(updatedUser)
                SuccessResult(Unit)
            }
            is Failure2 -> uploadResult
            else -> throw CodedException(false)
        }
    }
}
