/*
 * Runs two collectors inside one coroutineScope, so it returns only after both end, and cancelling
 * it stops both.
 */
package unnamed

import com.dornenex.breadcollage.app.pick.PickImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Rebuilds the picker state (PickImagesCollector) whenever the loader publishes a new folder list,
 * and hands a failed scan's error to the state.
 */
class PickImageLoadLambda(private val viewModel: PickImageViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        coroutineScope {
            // Collected in a child coroutine; collecting it inline would keep the folder
            // collection below from starting until the error flow ended.
            launch {
                viewModel.imageLoader.error.collect { error ->
                    if (error != null) viewModel.onLoadError(error as Throwable)
                }
            }
            // collectLatest cancels an unfinished rebuild when a newer folder list arrives.
            viewModel.imageLoader.categories.collectLatest(
                PickImagesCollector(viewModel, null) as suspend (Any?) -> Unit
            )
        }
    }
}
