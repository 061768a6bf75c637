package unnamed

import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel
import kotlinx.coroutines.flow.update

/**
 * A null filter resets every item to its original image and clears the selection without calling
 * the repository.
 */
suspend fun CollageWorkViewModel.collageWorkSync(selectedFilter: FilterItem?) {
    val state = _state
    if (selectedFilter == null) {
        state.update { state ->
            state?.copy(
                items = state.items.map { it.copy(it.originalImage) },
                selectedFilter = null
            )
        }
        return
    }

    // A failure only publishes the error and leaves the state untouched. Any other result type
    // throws.
    when (val result = collageRepository.exportCollage(selectedFilter)) {
        is SuccessResult -> {
            val bitmap = result.value as FilterDetail

            state.update { state ->
                state?.copy(selectedFilter = bitmap)
            }

            setScale(bitmap.scale)
        }

        is FailureResult -> {
            errorSource.value = result.error
        }

        else -> throw CodedException(false)
    }
}
