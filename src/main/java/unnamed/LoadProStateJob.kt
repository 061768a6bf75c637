package unnamed

import com.dornenex.breadcollage.app.pro.ProViewModel

/**
 * Refreshes the pro state (after signing in on the way to a purchase) and posts the result to the
 * purchase events; replaces any previous value. A failed refresh queues the background retry.
 */
suspend fun ProViewModel.LoadProStateJob() {
    purchaseMutable.value = productRepository.run(RefreshProStateParams(forceRefresh = false, enqueueOnFailure = true))
}

/** The Pro screen's launch block for [LoadProStateJob]. */
class LoadProStateJob(private val model: ProViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(model: ProViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.LoadProStateJob()
    }
}
