package unnamed

import android.net.Uri
import android.util.Size
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel

/**
 * Reloads the bitmap of one collage item, applies the state's current filter to it and swaps
 * the item into the collage state, retrying until the state update succeeds.
 */
class CollageItemLoader(
    private val viewModel: CollageWorkViewModel,
    private val uri: Uri,
    private val size: Size,
    private val item: CollageItem,
) {

    suspend fun load() {
        val application = viewModel.application
        val state = viewModel.collageStateFlow

        // Working copies of the constructor values; they are reset to the same values after a lost
        // update, so every attempt loads the same input.
        var loadUri = uri
        var loadSize = size
        var loadItem = item

        while (true) {
            val oldState = state.value

            // The bitmap is reloaded on every attempt, including retries after a lost
            // compare-and-set.
            val bitmap = try {
                CoilBitmapLoader.loadBitmap(
                    application,
                    loadUri,
                    loadSize,
                    colorFilter = null,
                    fillMode = FillMode.FILL
                )
            } catch (e: Throwable) {
                // A load failure ends the whole operation without touching the state.
                Logger.logThrowable(e)
                return
            }

            // A missing state is written back as null; only the matching item is filtered.
            val newState = if (oldState == null) null else oldState.copy(
                items = oldState.items.map {
                    // Matching is by identity, so an item replaced by another writer is no longer
                    // found and the state is written back with the item unchanged.
                    if (it === loadItem) {
                        val filterList = oldState.filterDetail?.list?.let { filters ->
                            BitmapEffects.resolveFilters(filters, oldState.filterOptions)
                        } ?: emptyList()
                        val filteredBitmap = BitmapEffects.applyFilters(bitmap, application, filterList)
                        CollageItem(loadUri, bitmap, filteredBitmap)
                    } else it
                }
            )

            // Publishes only if no other writer changed the state since it was read; otherwise the
            // loop starts over from a fresh state.
            if (state.compareAndSet(oldState, newState)) return

            loadUri = uri
            loadSize = size
            loadItem = item
        }
    }
}
