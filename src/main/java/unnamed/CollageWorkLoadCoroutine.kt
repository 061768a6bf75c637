package unnamed

import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads one grid item and appends it to the collage, or publishes the error.
 */
suspend fun CollageWorkLoadCoroutine(
    viewModel: CollageWorkViewModel,
    gridItem: unnamed.GridItem
) {
    when (val result = viewModel.imageStorage.StitchWorkLoadJob(gridItem)) {
        is SuccessResult -> {
            val item = StitchWorkItemBuilder(result.value)
            // A null state stays null, so an image loaded before the collage state exists is
            // dropped.
            viewModel.collageStateFlow.update { state ->
                state?.copy(items = state.items + unnamed.PlaceholderImage(item))
            }
        }
        is Failure2 -> {
            // Assigning value re-emits only when the error differs from the current one.
            viewModel.errorEventFlow.value = result.error
        }
    }
}
