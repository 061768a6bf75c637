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
        when (val result = vm.fileStore.load(tile)) {
            is ExceptionContent2 -> vm.mutableTooltip.value = result.error
            is SuccessResult -> {
                val sticker = StitchWorkItemBuilder(result.data as OV)
                // A null state stays null, so the sticker is dropped when no work is loaded.
                vm.stateFlow.update { state ->
                    state?.copy(stickers = state.stickers + PlaceholderImage(sticker))
                }
            }
        }
    }
}
