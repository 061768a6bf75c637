package com.dornenex.breadcollage.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AppComponent
import unnamed.Failure2
import unnamed.InjectableApplication
import unnamed.RefreshProStateParams
import unnamed.RefreshProStateUseCase

/**
 * The background retry of a failed pro-state refresh (RefreshProStateUseCase queues it, once a
 * network connection is available): refreshes the pro state again, without queueing another
 * retry; a failure asks WorkManager to retry later.
 */
class RefreshProStateWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val component = (applicationContext as InjectableApplication).getComponent() as AppComponent
        val useCase = component.refreshProStateUseCaseProvider.get() as RefreshProStateUseCase
        val result = useCase.run(RefreshProStateParams(forceRefresh = false, enqueueOnFailure = false))
        return if (result is Failure2) Result.retry() else Result.success()
    }
}
