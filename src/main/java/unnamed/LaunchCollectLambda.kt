package unnamed

import com.dornenex.breadcollage.app.launch.LaunchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The launch view model's start-up step: runs the Home request (HomeDataFetcher, once per
 * install) on the data source's dispatcher.
 */
class LaunchCollectLambda(
    val model: LaunchViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(model: LaunchViewModel, arg: Continuation<Unit>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        val dataSource = model.dataSource
        withContext(dataSource.dispatcher) { HomeDataFetcher(dataSource) }
    }
}
