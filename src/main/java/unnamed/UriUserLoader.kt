package unnamed

import android.net.Uri

class UriUserLoader(
    dispatcher: WorkDispatcher,
    private val dataSource: UserDataSource
) : ContinuationBase(dispatcher, 2) {

    override suspend fun load(uri: Uri): FeedbackStatus {
        // Uploads the image, then stores its returned URL as the current user's avatar.
        val repository = dataSource as UserRepository
        val currentUser = repository.userState.value ?: return ErrorResult("Empty user")
        return when (val uploadResult = repository.uploadImage(uri)) {
            is FeedbackDialogStatus -> {
                // The avatar is saved only after a successful upload.
                val updatedUser = currentUser.copy(avatar = uploadResult.value as String?)
                repository.saveUser(updatedUser)
                FeedbackDialogStatus(Unit)
            }
            is ErrorResult -> uploadResult
            else -> throw IllegalUiStateException(false)
        }
    }
}
