/*
 * Validates and submits a new display name for the current user, then stores the renamed user
 * locally only after the remote submit succeeds.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class RegisterUserUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: ApiClient
) : UseCase<String, Result<Unit>>(dispatcher) {

    override suspend fun execute(params: String): Result<Unit> = registerUser(params)

    suspend fun registerUser(name: String): Result<Unit> {
        // The repository must also be a UserRepository; with no current user nothing is submitted.
        val user = (repository as UserRepository).userState.value ?: return Failure2("Empty user")
        // Surrounding whitespace is removed before submitting, and an all-whitespace name is
        // refused.
        val trimmedName = name.trim().takeIf { it.isNotBlank() }
            ?: return Failure2("Empty name")

        val updateResult = repository.submit(trimmedName)
        if (updateResult !is SuccessResult) {
            if (updateResult is Failure2) {
                return updateResult
            }
            // Any result that is neither SuccessResult nor Failure2 is thrown as an exception
            // rather than returned.
            throw CodedException(false)
        }

        repository.saveUser(user.copy(name = trimmedName))
        return SuccessResult(Unit)
    }
}
