package unnamed

import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel
import kotlinx.coroutines.withContext

/**
 * Renders the collage on the file manager's context, publishes the result and
 * moves the page index to 0 on success or 3 on error.
 */
class RenderCollageStage(
    private val viewModel: CollageWorkViewModel,
    private val state: CollageState
) {

    suspend fun run() {
        // Index 2 is shown while rendering runs.
        viewModel.setPageIndex(2)
        val drawHelper = viewModel.fileManager
        // Rendering runs on the file manager's dispatcher; the result is published after it
        // returns.
        val bitmap = withContext(drawHelper.dispatcher) {
            renderTiledBitmap(state, drawHelper)
        }
        viewModel.exportResultSource.value = bitmap
        if (bitmap !is FeedbackDialogStatus) {
            if (bitmap is ErrorResult) {
                viewModel.setPageIndex(3)
            } else {
                // Any result that is neither a dialog status nor an error result throws.
                throw IllegalUiStateException(false)
            }
        } else {
            viewModel.setPageIndex(0)
        }
    }
}
