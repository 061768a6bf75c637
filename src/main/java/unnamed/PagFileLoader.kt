/*
 * Builds a PAG composition for the dynamic frame screen. It caches the picked images, loads the
 * frame's PAG content, settles the default texts, applies the layer edits, and then publishes the
 * composition to the UI state. start launches load in the view model scope, and load can also be
 * called directly from a coroutine.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import androidx.lifecycle.viewModelScope
import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGTextLayer

class PagFileLoader(
    private val viewModel: DynamicFrameWorkViewModel,
    private val frame: ExportRequest,
    private val size: Size,
    private val layoutState: ExportUiState,
) {

    /** Runs [load] in the view model's scope. */
    fun start(): Job = viewModel.viewModelScope.launch { load() }

    suspend fun load() {
        // The picked images are decoded into the bitmap cache before the PAG file is opened.
        withContext(viewModel.imageSource) { loadImages() }
        val uiState = viewModel.uiState
        val pagFile = PAGFile.Load(frame.content)
        // When the file is null, the error goes into the UI state and no edits are applied.
        if (pagFile == null) {
            uiState.update { it.withError(Exception("Null file")) }
            return
        }
        var defaultTextList = layoutState.texts
        // Texts already in the layout state take priority, and defaults are read from the PAG file
        // only when that list is empty.
        if (defaultTextList.isEmpty()) {
            val textList = frame.edits.mapNotNull { item ->
                when (item) {
                    is EditableTextItem -> {
                        val textLayer = pagFile.getLayersByEditableIndex(
                            item.layerIndex,
                            3
                        ).filterIsInstance<PAGTextLayer>()
                            .firstOrNull()
                        // A missing or blank layer text becomes an empty string, so the list keeps
                        // one entry per text item in edit order.
                        textLayer?.text()?.takeUnless { it.isBlank() } ?: ""
                    }

                    else -> null
                }
            }
            defaultTextList = textList
        }
        DynamicFrameWorkViewModel.applyLayerEdits(viewModel, pagFile, frame.edits, viewModel.imageUris as List<*>, defaultTextList)

        uiState.update {
            it.copy(loading = false, composition = pagFile, texts = defaultTextList)
        }
    }

    /**
     * Each picked image, scaled down to about the window size, under its whole-image key. (The
     * person cut-out for segmented layers, DynamicFrameBitmapLoader -> PersonCutout, is not in the
     * build yet: those layers get no image.)
     */
    private suspend fun loadImages() {
        val resolver = viewModel.application.contentResolver
        (viewModel.imageUris as List<*>).forEach { item ->
            val uri = item as Uri
            // Images already cached under the whole-image key are not decoded again.
            if (viewModel.bitmapCache.containsKey(BitmapKey(uri, false))) return@forEach
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // The sample size doubles while the next halving still meets the target in both
            // dimensions. For example, 4000x3000 against a 1000x800 target gives 2, because
            // 3000/4=750 falls below 800.
            while (bounds.outWidth / (sample * 2) >= size.width && bounds.outHeight / (sample * 2) >= size.height) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            // If the stream cannot be opened or the decode fails, that image is skipped and
            // nothing is cached for it.
            val bitmap: Bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return@forEach
            viewModel.bitmapCache[BitmapKey(uri, false)] = bitmap
        }
    }
}
