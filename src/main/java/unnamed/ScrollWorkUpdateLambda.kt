package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** The view model's render job: draws all pages and publishes the result (see [renderScrollWork]). */
class ScrollWorkUpdateLambda(
    private val viewModel: ScrollWorkViewModel,
    private val isCollage: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        renderScrollWork(viewModel, isCollage)
    }
}

private suspend fun renderScrollWork(
    viewModel: ScrollWorkViewModel, isCollage: Boolean,
) {
    // Rendering runs on the IO dispatcher, using a snapshot of the state taken when the
    // call starts.
    when (val result = withContext(
        Dispatchers.IO, PageBitmapRenderer(
            viewModel.application, viewModel.stateFlow.value as ScrollPageState, viewModel.config
        )
    )) {
        is SuccessResult<BitmapResult> -> {
            val bitmap = result.value
            // The same bitmap is wrapped as a collage or plain result, depending on the caller.
            viewModel.loadingState.update {
                if (isCollage) {
                    CollageResult(bitmap)
                } else {
                    PlainResult(bitmap)
                }
            }
            // Page 0 is shown after a successful render and page 3 after a failure.
            viewModel.setPageIndex(0)
            // A saved (plain) render goes on to the save screen; a collage render is previewed.
            if (!isCollage) {
                viewModel.started.tryEmit(bitmap)
            }
        }

        is Failure2 -> {
            // The saving indicator goes away so the failure dialog is the one that shows.
            viewModel.loadingState.update { null }
            viewModel.setPageIndex(3)
        }
    }
}
