/*
 * Applies or clears a filter on every photo in the collage view model's state. A null filter
 * resets each item's displayed bitmap to its original and drops the filter detail. Otherwise the
 * filter is loaded, each current photo is filtered at the loaded zoom, the results are merged back
 * by original bitmap, and that zoom becomes the selected scale. A load failure is published to
 * errorSource instead.
 */
package unnamed

import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel
import kotlinx.coroutines.flow.update

suspend fun CollageWorkViewModel.collageWorkSync(selectedFilter: FilterItem?) {
    val state = collageStateFlow
    if (selectedFilter == null) {
        // A null state stays null, so nothing is reset before the collage exists.
        state.update { state ->
            state?.copy(
                items = state.items.map { it.copy(displayBitmap = it.bitmap) },
                filterDetail = null
            )
        }
        return
    }

    when (val result = FilterLookupLoader.load(application, selectedFilter)) {
        is SuccessResult -> {
            val bitmap = result.value.first

            // Each photo is shown through the filter at its starting intensity; a photo replaced
            // meanwhile keeps what it shows.
            val filtered = state.value?.items.orEmpty().associate {
                // Keyed by original bitmap, so items sharing one bitmap share one filtered entry.
                it.bitmap to FilterLookupLoader.applyAsync(it.bitmap, bitmap, bitmap.zoom)
            }
            state.update { state ->
                state?.copy(
                    items = state.items.map { item ->
                        filtered[item.bitmap]?.let { item.copy(displayBitmap = it) } ?: item
                    },
                    filterDetail = bitmap
                )
            }

            selectZoomScale(bitmap.zoom)
        }

        is Failure2 -> {
            errorSource.value = result.error
        }

        else -> throw CodedException(false)
    }
}
