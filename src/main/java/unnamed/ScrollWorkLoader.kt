package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Adds the sticker [pageRequest] to the scroll work: its image is loaded, then placed like a new
 * image on top of the existing items.
 */
internal class ScrollWorkLoader(
    private val viewModel: ScrollWorkViewModel,
    private val pageRequest: GridItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // The load runs on the repository dispatcher rather than the caller's context.
        val result: Result<android.graphics.Bitmap> = withContext(repository.dispatcher) {
            try {
                SuccessResult(CoilBitmapLoader.loadBitmap(viewModel.application, pageRequest.stickerImageUrl))
            } catch (e: Exception) {
                Failure2(e)
            }
        }
        // On success the loaded layer is added on top of the existing items; on failure the error
        // is published and the items stay unchanged.
        when (result) {
            is SuccessResult -> viewModel.stateFlow.update { value ->
                val state = value as ScrollPageState
                state.copy(items = state.items + ScrollPageItem(
                    result.value,
                    result.value,
                    createPlaceholderImage(UriImageSource(pageRequest.stickerImageUrl)),
                    null,
                    1f
                ))
            }
            is Failure2 -> viewModel.errorState.update { result.error }
        }

    }
}
