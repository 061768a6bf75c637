/*
 * Loads the sticker source for one grid item, then either appends a placeholder image made from it
 * to the collage stickers or hands the failure's error to the view model.
 */
package unnamed

import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel
import kotlinx.coroutines.flow.update

suspend fun CollageWorkLoadCoroutine(
    viewModel: CollageWorkViewModel,
    gridItem: unnamed.GridItem
) {
    when (val result = loadStickerSource(viewModel.application, gridItem)) {
        is SuccessResult -> {
            val item = createPlaceholderImage(result.value)
            viewModel.collageStateFlow.update { state ->
                state?.copy(stickers = state.stickers + item)
            }
        }
        is Failure2 -> {
            // The activity shows the error and clears it again.
            viewModel.errorSource.value = result.error
        }
    }
}
