package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Adds the sticker [pageRequest] to the scroll work: its image is loaded from its content zip, then
 * placed on top of the existing sticker layers.
 */
internal class ScrollWorkLoader(
    private val viewModel: ScrollWorkViewModel,
    private val pageRequest: GridItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // The load runs on the repository dispatcher rather than the caller's context.
        val result = withContext(repository.dispatcher) {
            loadStickerSource(viewModel.application, pageRequest)
        }
        // On success the loaded sticker is added on top of the sticker layers; on failure the
        // error is published and the layers stay unchanged.
        when (result) {
            is SuccessResult -> viewModel.stateFlow.update { value ->
                val state = value as ScrollPageState
                state.copy(layers = state.layers + createPlaceholderImage(result.value))
            }
            is Failure2 -> viewModel.errorState.update { result.error }
        }

    }
}
