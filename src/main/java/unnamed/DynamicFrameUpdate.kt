package unnamed

import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads the frame through the editor and routes the result; only a success result or an error
 * result is expected here, anything else throws.
 */
private suspend fun DynamicFrameWorkViewModel.applyFrameUpdate(frameId: Long) {
    when (val result = editor.loadFrame(frameId)) {
        is FeedbackDialogStatus -> {
            selectedTemplate.update {
                result.data
            }
            // Runs only after the selected template has been replaced, so submission sees the
            // newly loaded frame.
            submitIfReady()
        }

        is ErrorResult -> {
            uiState.update {
                it.copy(status = result.error)
            }
        }

        else -> {
            throw IllegalUiStateException(false)
        }
    }
}
