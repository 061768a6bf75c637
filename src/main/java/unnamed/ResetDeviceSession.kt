package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import java.util.UUID

class ResetDeviceSession(
    dispatcher: CoroutineDispatcher,
    private val remoteService: UserRepository,
    private val preferences: SharedPreferences,
    private val clearTokenStep: ContinuationBase,
    private val deviceRegistrar: InitializationSequence,
    private val sessionGate: LoadingController,
    private val accountStore: FrameRepository
) : UseCase<Unit, FeedbackStatus>(dispatcher, 2) {

    override suspend fun execute(params: Unit): FeedbackStatus = resetDeviceSession()

    suspend fun resetDeviceSession(): FeedbackStatus {
        // The token step is run first, and its error aborts the reset before any remote call.
        when (val result = clearTokenStep.run(Unit)) {
            is ErrorResult -> return result
            else -> {}
        }
        when (val status = remoteService.fetchToken()) {
            is FeedbackDialogStatus -> {
            }

            is ErrorResult -> return status
        }

        // Registration result is ignored; the reset continues regardless.
        deviceRegistrar.run(Unit)

        sessionGate.acquire()
        // Removes every stored account record from the current app scope.
        accountStore.load(appScope.value, false).source.firstOrNull()?.forEach {
            accountStore.delete(it.id, false)
        }


        preferences.edit {
            putString("app_token", null)
        }

        // New device id: a random UUID without dashes
        preferences.edit {
            val newDeviceId = UUID.randomUUID().toString().replace("-", "")
            putString("app_device_id", newDeviceId)
        }.also {
            // Runs the token step again once the new device id has been written.
            clearTokenStep.run(Unit)
        }
        // The save result is discarded and success is always reported.
        return remoteService.saveUser(null)
            .let { FeedbackDialogStatus(Unit) }
    }
}
