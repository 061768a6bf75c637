/*
 * Loads the bitmap at the given uri and size into the grid2 UI state. It renders the bitmap
 * through the current filter at its strength and resets the image transform.
 */
package unnamed

import android.net.Uri
import android.util.Size
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel
import kotlinx.coroutines.flow.update

class GridImageLoadLambda(
    private val viewModel: Grid2WorkViewModel,
    private val uri: Uri,
    private val size: Size,
) {

    suspend operator fun invoke() {
        val stateFlow = viewModel.uiState
        // update may run this block again if the state changes meanwhile, which loads the bitmap
        // once more.
        stateFlow.update { current ->
            // a failed load leaves the state untouched
            val bitmap = runCatching {
                BitmapLoader.loadBitmap(viewModel.app, uri, size, null, FillMode.FILL)
            }.getOrElse { return }
            // A null state stays null and the loaded bitmap is dropped.
            if (current != null) {
                val config = current.filter?.config
                val filters = if (config != null) {
                    FilterRenderer.createFilters(config, current.filterStrength)
                } else {
                    emptyList()
                }
                val rendered = FilterRenderer.render(bitmap, viewModel.app, filters)
                current.copy(Grid2Image(uri, bitmap, rendered), Grid2ImageTransform())
            } else {
                null
            }
        }
    }
}
