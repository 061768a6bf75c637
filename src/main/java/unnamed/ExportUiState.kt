/*
 * Immutable screen state for the dynamic editor: each with helper returns a copy with one field
 * replaced, and the screen calls the held handlers to send edited texts, text list toggles, saves
 * and result consumption back.
 */
package unnamed

import org.libpag.PAGFile

/**
 * The dynamic editor's screen state: the filled composition, the texts, whether the text list
 * shows, the export in progress and its result, and an error that ends the screen. The handlers
 * route the screen's events to the view model.
 */
data class ExportUiState(
    @JvmField val loading: Boolean,
    @JvmField val composition: PAGFile?,
    @JvmField val texts: List<String>,
    @JvmField val onUpdateTexts: (List<String>) -> Unit,
    @JvmField val showTextList: Boolean,
    @JvmField val onToggleTextList: (Boolean) -> Unit,
    @JvmField val videoExporting: Boolean,
    @JvmField val onSave: () -> Unit,
    @JvmField val exportResult: Any?,
    @JvmField val consumeSaveResult: () -> Unit,
    @JvmField val error: Throwable?,
) {
    /** The same state with only the error replaced. */
    fun withError(error: Throwable?): ExportUiState = copy(error = error)

    /**
     * Replaces the whole text list; the composition is left as it is.
     */
    fun withTexts(texts: List<String>): ExportUiState = copy(texts = texts)

    fun withTextList(showTextList: Boolean): ExportUiState = copy(showTextList = showTextList)

    fun withExportResult(exportResult: Any?): ExportUiState = copy(exportResult = exportResult)
}
