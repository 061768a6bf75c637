/*
 * Gets an app token after an authentication step and stores it. execute simply calls
 * fetchAndSaveToken. That method runs authRequest first and stops if it fails, then asks apiClient
 * for a token. On success it runs tokenRequest, invalidates the loading controller, writes the
 * token to preferences and clears the saved user.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineDispatcher

class AppTokenSaver(
    dispatcher: CoroutineDispatcher,
    private val apiClient: ApiClient,
    private val preferences: SharedPreferences,
    private val authRequest: AuthRequest,
    private val tokenRequest: InitializationSequence,
    private val loadingController: LoadingState2
) : UseCase<Unit, Result<Unit>>(dispatcher) {
    override suspend fun execute(params: Unit): Result<Unit> = fetchAndSaveToken()

    suspend fun fetchAndSaveToken(): Result<Unit> {
        val authResult = authRequest.run(Unit)
        // A Failure2 from authentication is returned unchanged, so no token is requested.
        if (authResult is Failure2) {
            return authResult
        }

        val tokenResult = apiClient.fetchToken()
        if (tokenResult is SuccessResult) {
            tokenRequest.run(Unit)
            loadingController.invalidate()
            val token = tokenResult.value
            preferences.edit {
                putString("app_token", token)
            }
            apiClient.saveUser(null)
            return SuccessResult(Unit)
        }

        if (tokenResult is Failure2) {
            return tokenResult
        }

        // Reached only when the token result is neither SuccessResult nor Failure2.
        throw CodedException(false)
    }
}
