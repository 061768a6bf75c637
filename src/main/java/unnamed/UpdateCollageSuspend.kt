/*
 * Exports images for the current collage state, writes them back into the state, clears the
 * progress job, and calls setScale with the stored filter intensity when it differs from ratio.
 */
package unnamed

import com.dornenex.breadcollage.app.work.FrameWorkViewModel
import kotlinx.coroutines.flow.update

private suspend fun updateCollageSuspend(
    viewModel: FrameWorkViewModel,
    ratio: Float
) {
    val state = viewModel.stateFlow.value ?: throw IllegalStateException("Required value was null.")

    val images =
        CollageExporter2.exportImages(viewModel.application, state)

    // A state that became null meanwhile stays null.
    viewModel.stateFlow.update { stateInMap ->
        stateInMap?.copy(images = images)
    }

    viewModel.progressJob = null
    val stateFilterIntensity =
        viewModel.stateFlow.value?.filterIntensity

    if (stateFilterIntensity != null) {
        if (stateFilterIntensity != ratio) {
            viewModel.setScale( stateFilterIntensity)
        }
    }
}
