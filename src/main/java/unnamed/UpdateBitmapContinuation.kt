/*
 * Applies the UI state's filter categories, built with its scale (default 1), to the source bitmap
 * and stores the result back. It then clears zoomJob and calls updateZoom only when the scale
 * differs from lastJobScale.
 */
package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel
import kotlinx.coroutines.flow.update

 suspend fun updateBitmap(
    viewModel: Grid2WorkViewModel,
    lastJobScale: Float
  ) {
    // checkNotNull throws IllegalStateException on a null state; the later reads tolerate null.
    val sourceBitmap = checkNotNull(viewModel.uiState.value).source.bitmap
    val categories = viewModel.uiState.value?.filter?.categories
    val filters = if (categories != null) BitmapEffects.buildFilters(categories, viewModel.uiState.value?.scale ?: 1f) else emptyList()
    val bitmap = BitmapEffects.applyFilters(sourceBitmap, viewModel.app, filters)

    viewModel.uiState.update {
      it?.copy(source = it.source.copy(bitmap = bitmap))
    }
  viewModel.zoomJob=null

    val scale = viewModel.uiState.value?.scale
    if (scale != null && scale != lastJobScale) {
      viewModel.updateZoom(scale)
    }
  }
