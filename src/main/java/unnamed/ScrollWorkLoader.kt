package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ScrollWorkLoader(
    private val viewModel: ScrollWorkViewModel,
    private val pageRequest: GridItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // The load runs on the repository dispatcher rather than the caller's context.
        val result     = withContext(
            repository.dispatcher,
            StitchWorkLoadJob(repository, pageRequest),
        )
        // On success the loaded layer is added on top of the existing items; on failure the error
        // is published and the items stay unchanged.
        when (result) {
            is SuccessResult   -> viewModel.uiState.update { state ->
                state.copy(items = state.items + DrawLayer(
                    ImageLayer(result.value as LayerDetail)
                ))
            }
            is Failure2 -> viewModel.errorState.update { result.error }
        }

    }
}
