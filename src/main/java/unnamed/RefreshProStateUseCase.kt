package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dornenex.breadcollage.data.worker.RefreshProStateWorker

class RefreshProStateUseCase(
    dispatcher: CoroutineContextProvider,
    val proStateSource: ApiClient,
    val networkGate: LoadingState2,
    val proStateStore: FrameRepository,
    val proPurchaseStore: DatabaseProvider,
    val profileStore: TileRepository
) : UseCase<RefreshProStateParams, Outcome<ProState>>(dispatcher, 2) {

    override suspend fun execute(request: RefreshProStateParams): Outcome<ProState> {
        // Runs before the fetch on every call, including forced refreshes.
        networkGate.prepare()
        val result = proStateSource.fetchProState(request.forceRefresh)
        when (result) {
            is SuccessResult -> {
                // A successful non-pro result returns without touching any store.
                if (!result.value.isPro()) {
                    return result
                }
                // A successful pro result refreshes the state store, records the purchase and
                // clears the profile store, in that order.
                proStateStore.refresh()
                proPurchaseStore.purchase()
                profileStore.clear()
            }

            is Failure2 -> {
                if (request.enqueueOnFailure) {
                    // Retry in the background once a network connection is available.
                    val source = proStateSource as ApiClientImpl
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
