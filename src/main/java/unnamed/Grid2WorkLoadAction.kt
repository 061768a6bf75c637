package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel

import kotlinx.coroutines.flow.update

internal class Grid2WorkLoadAction(
    private val input: FilterItem?,
    private val viewModel: Grid2WorkViewModel,
) {

    suspend operator fun invoke() {
        // A null input drops the filter detail and re-crops at the current zoom. A null state
        // stays null.
        if (input == null) {
            viewModel.uiState.update {
                it?.copy(
                    cropper = it.cropper.crop(it.cropper.zoom),
                    filterDetail = null,
                )
            }
        } else {
            when (val result =
                viewModel.mediaRepository.load(input)) {
                is SuccessResult -> {
                    val filterDetail = result.value
                    viewModel.uiState.update {
                        it?.copy(
                            filterDetail = filterDetail,
                        )
                    }
                    // The zoom is applied only after a successful load, once the new detail is
                    // already in state.
                    viewModel.updateZoom(filterDetail.zoom)
                }

                is FailureResult -> {
                    // A failure only sets the error. The current state is kept as it is.
                    viewModel.mutableError.value = result.error
                }
            }
        }
    }
}
