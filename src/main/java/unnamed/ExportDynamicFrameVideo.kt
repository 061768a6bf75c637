/*
 * Exports the current dynamic composition as an MP4 file. It takes a PAG file from the composition
 * layer, applies the request's edits and collected texts to it, and renders it frame by frame on
 * the template dispatcher. The file is then passed to the dispatcher's saveVideo. The view model's
 * videoExporting flag is true while this runs, and it is cleared together with exportResult
 * whether the export succeeds or fails.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import java.io.File

class ExportDynamicFrameVideo(
    private val viewModel: DynamicFrameWorkViewModel,
    private val request: ExportRequest,
    private val uiState: ExportUiState,
) {

    /** Runs [export] in the view model's scope. */
    fun start(): Job = viewModel.viewModelScope.launch { export() }

    suspend fun export() {
        // With no composition, or no file from copyOriginal, it returns before videoExporting is
        // set, so the UI state is left untouched.
        val layer = viewModel.uiState.value.composition ?: return
        val pagFile = layer.copyOriginal() ?: return
        try {
            viewModel.uiState.update {
                it.copy(videoExporting = true)
            }
            DynamicFrameWorkViewModel.applyLayerEdits(viewModel, pagFile, request.edits, viewModel.imageUris as List<*>, uiState.texts)
            // The current millisecond time names the output, and delete clears any file that
            // already has that name.
            val file = File(viewModel.application.filesDir, "${System.currentTimeMillis()}.mp4")
            file.parentFile?.mkdirs()
            file.delete()
            withContext(viewModel.templateSource) {
                renderPagToVideo(pagFile, file)
            }
            // A failed save rethrows its error into the catch below, so both outcomes end in one
            // state update.
            when (val result = viewModel.dispatcher.saveVideo(DynamicFrameworkEntity(file))) {
                is SuccessResult -> viewModel.uiState.update {
                    it.copy(videoExporting = false, exportResult = result)
                }
                is Failure2 -> throw result.error
            }
        } catch (e: Throwable) {
            viewModel.uiState.update {
                it.copy(videoExporting = false, exportResult = Failure2(e))
            }
        }
    }

    /**
     * Every frame of the composition at 30 fps drawn through PagVideoExporter's player onto the
     * encoder, the encoder drained into the muxer after each, and the stream ended.
     */
    private fun renderPagToVideo(pagFile: PAGFile, file: File) {
        val exporter = PagVideoExporter(pagFile, file.path)
        exporter.prepare()
        try {
            // PAG durations are in microseconds, so 2,500,000 µs times 30 over 1,000,000 gives 75
            // frames. A zero duration still renders one frame.
            val frames = maxOf(1, (pagFile.duration() * 30 / 1_000_000L).toInt())
            for (frame in 0 until frames) {
                // Progress runs from 0 up to (frames−1)/frames, which is 74/75 for 75 frames, so
                // it never reaches 1.0.
                exporter.player.setProgress(frame.toDouble() / frames)
                exporter.player.flush()
                exporter.drainEncoder(false)
            }
            // Passing true after the last frame ends the stream.
            exporter.drainEncoder(true)
        } finally {
            // Release runs even when rendering throws.
            exporter.release()
        }
    }
}
