package unnamed

import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Applies the filter picked in the stitch editor's filter panel (null clears it); it runs as a
 * coroutine body of its own (launch) or is invoked from one.
 */
class StitchWorkUpdateCoroutine(
    private val replacedItem: FilterItem?,
    private val viewModel: StitchWorkViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val replacedItem = this.replacedItem
        // With no replaced item, the filter is cleared and the image list is rebuilt through copy
        // while keeping each originalSource.
        if (replacedItem == null) {
            // A null state stays null. Mask 25 keeps the orientation, intensity and stickers.
            viewModel.stitchStateFlow.update { oldState ->
                oldState?.let { state ->
                    StitchWorkEntity.copy(
                        state,
                        null,
                        state.images.map { (it as StitchItem).let { item -> item.copy(filteredBitmap = item.originalBitmap) } },
                        null,
                        0f,
                        null,
                        25,
                    )
                }
            }
            return
        }
        when (val result = FilterLookupLoader.load(viewModel.application, replacedItem)) {
            is SuccessResult -> {
                val filterDetail = result.value.first
                // Mask 27 keeps every field but the filter detail.
                viewModel.stitchStateFlow.update {
                    it?.let { state -> StitchWorkEntity.copy(state, null, null, filterDetail, 0f, null, 27) }
                }
                // The scale is applied only after the state holds the new filter detail.
                viewModel.updateScale(filterDetail.zoom)
            }

            is Failure2 -> {
                // On failure the state is left unchanged and the error is exposed through
                // the error the activity shows (tooltip).
                viewModel.mutableTooltip.value = result.error
            }
        }
    }
}
