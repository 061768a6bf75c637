/*
 * Applies a saved filter to the frame work state. With no filter it clears the filter detail and
 * rebuilds the layers with CollageExporter2 from the cleared state. Otherwise it loads the detail,
 * stores it and applies its zoom, or posts the load error as a save event.
 */
package unnamed

import com.dornenex.breadcollage.app.work.FrameWorkViewModel
import kotlinx.coroutines.flow.update

suspend fun FrameWorkViewModel.FrameWorkLoadJob(savedFilterName: FilterItem?) {
    if (savedFilterName == null) {
        stateFlow.update { state ->
            // Mask 0x17 keeps every field but the filter detail; 0x1B every field but the layers.
            state?.let { FrameWorkEntity.copy(it, null, null, null, 0f, 0x17) }?.let { cleared ->
                FrameWorkEntity.copy(cleared, null, CollageExporter2.export(application, cleared), null, 0f, 0x1B)
            }
        }
    } else {
        val filterDetail = FilterLookupLoader.load(application, savedFilterName)
        when (filterDetail) {
            is SuccessResult -> {
                val result = filterDetail.value.first
                stateFlow.update { it?.let { state -> FrameWorkEntity.copy(state, null, null, result, 0f, 0x17) } }
                // The zoom is applied only after the state holds the new detail.
                setScale(result.zoom)
            }
            is Failure2 -> {
                mutableSaveEvent.value = filterDetail.error
            }
        }
    }
}
