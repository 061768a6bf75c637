package unnamed

import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel
import kotlinx.coroutines.flow.update

class StitchWorkUpdateCoroutine(
    private val replacedItem: StitchItem?,
    private val viewModel: StitchWorkViewModel,
) {
    suspend operator fun invoke() {
        val replacedItem = this.replacedItem
        // With no replaced item, the filter is cleared and the image list is rebuilt through copy
        // while keeping each originalSource.
        if (replacedItem == null) {
            // A null state stays null.
            viewModel.stateFlow.update { oldState ->
                oldState?.copy(
                    images = oldState.images.map { it.copy(originalSource = it.originalSource) },
                    filterDetail = null,
                )
            }
            return
        }
        when (val result = viewModel.repository.loadFilterDetail(replacedItem)) {
            is Result.Success -> {
                val filterDetail = result.value
                viewModel.stateFlow.update {
                    it?.copy(filterDetail = filterDetail)
                }
                // The scale is applied only after the state holds the new filter detail.
                viewModel.updateScale(filterDetail.scale)
            }

            is Result.Failure -> {
                // On failure the state is left unchanged and the error is exposed through
                // errorState.
                viewModel.errorState.value = result.value
            }
        }
    }
}
