package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel

import android.graphics.Bitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal class Grid2WorkLoadAction(
    private val input: FilterItem?,
    private val viewModel: Grid2WorkViewModel,
) {

    suspend operator fun invoke() {
        // A null input drops the filter detail and shows the original photo again. A null state
        // stays null.
        if (input == null) {
            viewModel.filterLookup = null
            viewModel.uiState.update {
                it?.copy(
                    cropper = it.cropper.copy(croppedBitmap = it.cropper.originalBitmap),
                    filterDetail = null,
                )
            }
        } else {
            when (val result = loadFilter(input)) {
                is SuccessResult -> {
                    val (filterDetail, lookup) = result.value
                    viewModel.filterLookup = lookup
                    viewModel.uiState.update {
                        it?.copy(
                            filterDetail = filterDetail,
                        )
                    }
                    // The zoom is applied only after a successful load, once the new detail is
                    // already in state.
                    viewModel.updateZoom(filterDetail.zoom)
                }

                is Failure2 -> {
                    // A failure only sets the error. The current state is kept as it is.
                    viewModel.mutableError.value = result.error
                }
            }
        }
    }

    /**
     * The filter's colour lookup image (its filterImageUrl) and its detail; a filter from the list
     * starts at full intensity.
     */
    private suspend fun loadFilter(item: FilterItem): Result<Pair<FilterDetail, Bitmap>> = try {
        val lookup = CoilBitmapLoader.loadBitmap(viewModel.app, contentZipImage(viewModel.app, item.filterImageUrl))
        SuccessResult(FilterDetail(item.id, item.id, item.categoryId, 1f) to lookup)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }
}
