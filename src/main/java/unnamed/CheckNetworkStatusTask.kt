/*
 * Runs the view model's network check on the IO dispatcher and stores the result on the view
 * model.
 */
package unnamed

import com.dornenex.breadcollage.app.launch.LaunchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Records on the launch view model whether the network is up (no network, no splash ad). */
class CheckNetworkStatusTask(private val viewModel: LaunchViewModel) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(viewModel: LaunchViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The check may block, so it runs on Dispatchers.IO. The assignment happens after
        // withContext returns, back on the caller's dispatcher.
        viewModel.networkAvailable = withContext(Dispatchers.IO) { viewModel.checkNetworkStatus() }
    }
}
