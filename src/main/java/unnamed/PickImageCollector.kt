/*
 * Collects the holder's flow into a PickImageLoader bound to the view model; collectLatest cancels
 * unfinished handling whenever a newer value arrives.
 */
package unnamed

import com.dornenex.breadcollage.app.pick.PickImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PickImageCollector(
    private val pickHolder: FrameFlow,
    private val viewModel: PickImageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        pickHolder.flow.collectLatest(PickImageLoader(viewModel))
    }
}
