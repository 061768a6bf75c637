package unnamed

import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads [tile]; on success appends it to the current work's stickers, on failure posts the error.
 */
internal class StitchWorkApplyCoroutine(
    private val vm: StitchWorkViewModel,
    private val tile: GridItem,
) {
    suspend operator fun invoke() {
        // Any failure only sets the tooltip; the state is left untouched.
        when (val result = loadStickerSource(vm.application, tile)) {
            is Failure2 -> vm.mutableTooltip.value = result.error
            is SuccessResult -> {
                val sticker = createPlaceholderImage(result.value)
                // A null state stays null, so the sticker is dropped when no work is loaded.
                vm.stitchStateFlow.update { state ->
                    // Mask 15 keeps the orientation, the photos, the filter and its intensity.
                    state?.let { StitchWorkEntity.copy(it, null, null, null, 0f, it.stickers + sticker, 15) }
                }
            }
        }
    }
}
