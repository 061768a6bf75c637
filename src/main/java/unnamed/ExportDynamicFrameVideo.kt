package unnamed

import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

class ExportDynamicFrameVideo(
    private val viewModel: DynamicFrameWorkViewModel,
    private val request: ExportRequest,
    private val uiState: ExportUiState,
) {

    suspend fun export() {
        // Without a layer or a PAG source there is nothing to render, so export returns silently
        // and leaves the UI state unchanged.
        val layer = viewModel.uiState.value.layer ?: return
        val pagFile = layer.pag?.copyOriginal() ?: return
        try {
            // The flag is raised only after both early returns, so a skipped export never shows
            // progress.
            viewModel.uiState.update {
                it.copy(videoExporting = true)
            }
            viewModel.applyLayerEdits(
                pagFile = pagFile,
                layerEdits = request.edits,
                imageUris = viewModel.imageUris,
                elements = uiState.edits,
            )
            // The millisecond timestamp is the file name, so two exports started in the same
            // millisecond share one path.
            val file = File(viewModel.application.filesDir, "${System.currentTimeMillis()}.mp4")
            file.prepareFile()
            // Rendering runs on the IO dispatcher so the caller's context is not held for the
            // whole encode.
            withContext(viewModel.ioDispatcher) {
                renderPagToVideo(pagFile, file)
            }
            // A save failure is rethrown so the catch below is the single place that clears the
            // flag and records the failure.
            when (val result = viewModel.dispatcher.saveVideo(DynamicFrameworkEntity(file))) {
                is OutcomeSuccess -> viewModel.uiState.update {
                    it.copy(videoExporting = false, exportResult = result)
                }
                is OutcomeFailure -> throw result.exception
            }
        } catch (e: Throwable) {
            viewModel.uiState.update {
                it.copy(videoExporting = false, exportResult = OutcomeFailure(e))
            }
        }
    }
}
