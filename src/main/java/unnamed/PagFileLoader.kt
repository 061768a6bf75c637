package unnamed

import android.util.Size
import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel
import org.libpag.PAGFile
import org.libpag.PAGTextLayer

class PagFileLoader(
    private val viewModel: DynamicFrameWorkViewModel,
    private val frame: DynamicFrame,
    private val size: Size,
    private val layoutState: DynamicFrameWorkUiState,
) {

    suspend fun load() {
        val loopCollector = Collector()

        // The load task runs in its own scope and has to finish before the PAG file is opened.
        runInScope {
            LoadTask(
                imageUris = viewModel.imageUris,
                viewModel = viewModel,
                size = size,
                loopCollector = loopCollector,
                frame = frame,
                scope = this,
            ).run()
        }
        val uiState = viewModel.uiState
        val pagFile = PAGFile.Load(frame.path)
        // A file that fails to load is reported in the UI state and nothing else gets applied.
        if (pagFile == null) {
            uiState.updateValue { copy(exception = Exception("Null file")) }
            return
        }
        // Texts already in the UI state take priority; defaults are read from the file only when
        // there are none.
        var defaultTextList = layoutState.texts
        if (defaultTextList.isEmpty()) {
            // Only text items yield an entry, so the list lines up with the text items in order.
            val textList = frame.editableItems.mapNotNull { item ->
                when (item) {
                    is EditableTextItem -> {
                        val textLayer = pagFile.getLayersByEditableIndex(
                            item.editableIndex,
                            3
                        ).filterIsInstance<PAGTextLayer>()
                            .firstOrNull()
                        // A missing layer or blank text becomes an empty string, which keeps the
                        // item's slot.
                        textLayer?.text()?.takeUnless { it.isBlank() } ?: ""
                    }

                    else -> null
                }
            }
            defaultTextList = textList
        }
        viewModel.applyLayerEdits(
            pagFile = pagFile,
            items = frame.editableItems,
            uris = viewModel.imageUris,
            textList = defaultTextList,
        )

        // The layer and texts are published together, after the edits have been applied to the
        // file.
        uiState.updateValue {
            copy(
                layer = PagFileHolder(pagFile, 1),
                texts = defaultTextList,
            )
        }
    }
}
