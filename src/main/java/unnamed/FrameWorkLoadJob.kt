package unnamed

import com.dornenex.breadcollage.app.work.FrameWorkViewModel
import kotlinx.coroutines.flow.update

suspend fun FrameWorkViewModel.FrameWorkLoadJob(savedFilterName: FilterItem?) {
    // A null name clears the filter and reloads frames for the cleared state; a null state stays
    // null.
    if (savedFilterName == null) {
        stateFlow.update { state ->
            state?.copy(filter = null)?.let { cleared ->
                cleared.copy(frames = FrameImageLoader.loadFrames(application, cleared))
            }
        }
    } else {
        val filterDetail = store.loadFilter(savedFilterName)
        when (filterDetail) {
            is SuccessResult -> {
                val result = filterDetail.value
                stateFlow.update { it?.copy(filter = result) }
                // Scale is applied only after the filter is stored in state.
                setScale(result.scale)
            }
            is FailureResult -> {
                // A load failure leaves the state unchanged and emits the error instead.
                mutableSaveEvent.value = filterDetail.error
            }
        }
    }
}
