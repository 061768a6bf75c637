package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Re-renders the shown photo for the filter intensity (the Grid2 state's zoom) set by updateZoom;
 * when the intensity changed again meanwhile, it runs once more for the latest value.
 */
class ZoomUpdateTask(
    private val viewModel: Grid2WorkViewModel,
    private val zoom: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value ?: return
        // Without a filter the shown photo is the original one at any intensity.
        if (state.filterDetail == null) {
            viewModel.uiState.update { it?.copy(cropper = it.cropper.copy(croppedBitmap = it.cropper.originalBitmap)) }
        }
        viewModel.zoomJob = null
        val latest = viewModel.uiState.value?.zoom
        if (latest != null && latest != zoom) {
            viewModel.updateZoom(latest)
        }
    }
}
