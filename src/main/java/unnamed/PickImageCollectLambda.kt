package unnamed

import com.dornenex.breadcollage.app.pick.PickImageViewModel
import kotlinx.coroutines.flow.collectLatest

class PickImageCollectLambda(private val viewModel: PickImageViewModel) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished update when a newer image list arrives, so only the
        // latest list is applied.
        viewModel.imageLoader.images.collectLatest { images ->
            viewModel.updateImages(images)
        }
    }
}
