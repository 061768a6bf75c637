/*
 * Runs as a coroutine body that applies a filter in two state updates keyed by the image's
 * container, first the filter choice and then the rendered bitmap; an image without a container
 * changes nothing.
 */
package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Applies [filter] to the placed image [item]: the item keeps the filter, and its bitmap is
 * rendered from the original at the item's intensity.
 */
class ExportContinuation(
    private val filter: FilterItem,
    private val viewModel: ScrollWorkViewModel,
    private val item: ScrollPageItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = item.image.container ?: return
        viewModel.mapItems(key) { (it as ScrollPageItem).copy(filter = filter) }
        // Rendering starts from originalBitmap, so a new filter replaces the last one rather than
        // stacking on it.
        val bitmap = ScrollBitmaps.render(item.originalBitmap, viewModel.application, filter, item.progress)
        viewModel.mapItems(key) { (it as ScrollPageItem).copy(bitmap = bitmap) }
    }
}
