/*
 * Collects the image loader's image lists and passes each one to updateImages; collectLatest
 * restarts the block whenever a newer list arrives.
 */
package unnamed

import com.dornenex.breadcollage.app.pick.PickImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PickImageCollectLambda(private val viewModel: PickImageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.imageLoader.images.collectLatest { images ->
            viewModel.updateImages(images as List<*>)
        }
    }
}
