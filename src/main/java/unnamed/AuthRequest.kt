/*
 * Runs as a UseCase on the given dispatcher. A stored token returns success without any network
 * call; otherwise the ApiClient result decides both what is stored and what is returned.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The preliminary request of the account use cases (AppTokenSaver, FeedbackResolver): makes sure
 * this device is authorized, that is holds an app token ("app_token"); without one a token is
 * fetched from the backend and stored. A failed fetch is returned as the failure.
 */
class AuthRequest(
    dispatcher: CoroutineDispatcher,
    private val apiClient: ApiClient,
    private val preferences: SharedPreferences,
) : UseCase<Unit, Result<Unit>>(dispatcher) {

    override suspend fun execute(params: Unit): Result<Unit> {
        if (preferences.getString("app_token", null) != null) {
            return SuccessResult(Unit)
        }
        // A result that is neither SuccessResult nor Failure2 ends in a CodedException thrown from
        // execute. A Failure2 is returned as it is.
        return when (val tokenResult = apiClient.fetchToken()) {
            is SuccessResult -> {
                // The token is written only after a success, using edit's default apply. The next
                // execute finds it and skips the fetch.
                preferences.edit {
                    putString("app_token", tokenResult.value)
                }
                SuccessResult(Unit)
            }
            is Failure2 -> tokenResult
            else -> throw CodedException(false)
        }
    }
}
