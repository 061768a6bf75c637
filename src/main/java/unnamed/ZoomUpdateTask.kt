/*
 * Runs one pass of the Grid2 editor's filter refresh for a captured intensity. It blends the photo
 * on the Default dispatcher and writes the result only if the UI state still matches what the pass
 * started from. It then clears the view model's zoomJob and calls updateZoom again when the
 * intensity, the photo or the filter has moved on.
 */
package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Re-renders the shown photo for the filter intensity (the Grid2 state's zoom) set by updateZoom;
 * when the intensity changed again meanwhile, it runs once more for the latest value.
 */
class ZoomUpdateTask(
    private val viewModel: Grid2WorkViewModel,
    private val zoom: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This snapshot is taken once; the checks at the end compare against it to see what
        // changed while the blend ran.
        val state = viewModel.uiState.value ?: return
        val lookup = viewModel.filterLookup
        // Without a filter the shown photo is the original one at any intensity.
        if (state.filterDetail == null) {
            viewModel.uiState.update { it?.copy(cropper = it.cropper.copy(croppedBitmap = it.cropper.originalBitmap)) }
        } else {
            // The filter's lookup blended over the original photo by the intensity.
            val original = state.cropper.originalBitmap
            if (lookup != null) {
                // The intensity is clamped first: for example, 1.3 blends as 1 and -0.2 blends as
                // 0.
                val filtered = withContext(Dispatchers.Default) { ScrollBitmaps.applyLookup(original, lookup, zoom.coerceIn(0f, 1f)) }
                // Dropped when the photo or the filter changed (or the filter was cleared) meanwhile.
                viewModel.uiState.update {
                    if (it?.cropper?.originalBitmap === original && it.filterDetail != null && viewModel.filterLookup === lookup) {
                        it.copy(cropper = it.cropper.copy(croppedBitmap = filtered))
                    } else {
                        it
                    }
                }
            }
        }
        viewModel.zoomJob = null
        val latest = viewModel.uiState.value?.zoom
        // A new photo or another filter picked meanwhile also needs the filter again.
        val photoChanged = viewModel.uiState.value?.cropper?.originalBitmap !== state.cropper.originalBitmap
        val filterChanged = viewModel.filterLookup !== lookup
        // Example: a pass started at 0.4 while the state's zoom now reads 0.7 runs once more with
        // 0.7. If the zoom still reads 0.4 and the photo and lookup are unchanged, the chain
        // stops.
        if (latest != null && (latest != zoom || photoChanged || filterChanged)) {
            viewModel.updateZoom(latest)
        }
    }
}
