package unnamed

import com.dornenex.breadcollage.app.pro.ProViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun ProViewModel.observeProducts() {
    // After a purchase the pro state is fetched fresh from the server; a failed fetch queues the
    // background retry (RefreshProStateWorker).
    productRepository.run(
        RefreshProStateParams(forceRefresh = true, enqueueOnFailure = true)
    )
}

/** The Pro screens' launch block for [observeProducts], started after a purchase. */
class ProViewModelLoadJob(private val model: ProViewModel) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(model: ProViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        model.observeProducts()
    }
}
