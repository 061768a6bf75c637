/*
 * Resets the device session step by step. The first two steps can abort it: clearing the token,
 * then fetching a new one. After that it registers the device, removes every bookmark and stores a
 * fresh device id.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import java.util.UUID
import kotlin.coroutines.coroutineContext

class ResetDeviceSession(
    dispatcher: CoroutineDispatcher,
    private val remoteService: UserRepository,
    private val preferences: SharedPreferences,
    private val clearTokenStep: AppTokenSaver,
    private val deviceRegistrar: InitializationSequence,
    private val sessionGate: LoadingState2,
    private val accountStore: FrameRepository
) : UseCase<Unit, Result<Unit>>(dispatcher) {

    override suspend fun execute(params: Unit): Result<Unit> = resetDeviceSession()

    suspend fun resetDeviceSession(): Result<Unit> {
        // A failure from the token step is returned at once and none of the later steps run.
        when (val result = clearTokenStep.run(Unit)) {
            is Failure2 -> return result
            else -> {}
        }
        when (val status = remoteService.fetchToken()) {
            is SuccessResult -> {
            }

            is Failure2 -> return status
        }

        deviceRegistrar.run(Unit)

        sessionGate.prepare()
        (accountStore.loadBookmarks(CoroutineScope(coroutineContext), false).flow.firstOrNull() as List<*>?)?.forEach {
            accountStore.bookmark((it as FrameItem2).id, false)
        }


        preferences.edit {
            putString("app_token", null)
        }

        // New device id: a random UUID without dashes
        preferences.edit {
            // For example, a UUID with 36 characters becomes 32 hex characters.
            val newDeviceId = UUID.randomUUID().toString().replace("-", "")
            putString("app_device_id", newDeviceId)
        }.also {
            // The token step runs again once the new device id has been written.
            clearTokenStep.run(Unit)
        }
        // The result of saveUser is ignored, so reaching this line always returns success.
        return remoteService.saveUser(null)
            .let { SuccessResult(Unit) }
    }
}
