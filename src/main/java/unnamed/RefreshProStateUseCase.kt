package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineDispatcher
import com.dornenex.breadcollage.data.worker.RefreshProStateWorker

class RefreshProStateUseCase(
    private val dispatcher: CoroutineDispatcher,
    val proStateSource: ApiClient,
    val networkGate: LoadingState2,
    val proStateStore: FrameRepository,
    val proPurchaseStore: FilterRepository,
    val profileStore: TileRepository
) : UseCase<RefreshProStateParams, Result<ActionState>>(dispatcher) {

    override suspend fun execute(request: RefreshProStateParams): Result<ActionState> {
        // The server keeps the pro state and the orders by this device's app token: one is fetched
        // and stored first when the device has none (its first start).
        (proStateSource as UserRepository).let { AuthRequest(dispatcher, it, it.prefs).run(Unit) }
        // Runs before the fetch on every call, including forced refreshes.
        networkGate.prepare()
        val result = proStateSource.refreshProState(request.forceRefresh)
        when (result) {
            is SuccessResult -> {
                // A successful non-pro result returns without touching any store.
                if (!result.value.isPro()) {
                    return result
                }
                // A successful pro result unlocks the stored frames, filters and stickers, in that
                // order.
                proStateStore.frameDao().unlockAllFrames()
                proPurchaseStore.unlockAll()
                profileStore.unlockAll()
            }

            is Failure2 -> {
                if (request.enqueueOnFailure) {
                    // Retry in the background once a network connection is available.
                    val source = proStateSource as UserRepository
                    WorkManager.getInstance(source.context).enqueueUniqueWork(
                        "refreshProState",
                        ExistingWorkPolicy.KEEP,
                        OneTimeWorkRequest.Builder(RefreshProStateWorker::class.java)
                            .setConstraints(Constraints(NetworkType.CONNECTED))
                            .build()
                    )
                }
            }
        }
        // A failure is returned even when a background retry has been queued.
        return result
    }
}
