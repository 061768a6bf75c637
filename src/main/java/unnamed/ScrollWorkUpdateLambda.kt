package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun renderScrollWork(
    viewModel: ScrollWorkViewModel, isCollage: Boolean,
) {
    // Rendering runs on the config's IO dispatcher, using a snapshot of the state taken when the
    // call starts.
    when (val result = withContext(
        viewModel.config.ioDispatcher, PageBitmapRenderer(
            viewModel.stateFlow.value, viewModel.config
        )
    )) {
        is OutcomeSuccess<BitmapResult> -> {
            val bitmap = result.value
            // The same bitmap is wrapped as a collage or plain result, depending on the caller.
            viewModel.mutableLoadingState.update {
                if (isCollage) {
                    CollageResult(bitmap)
                } else {
                    PlainResult(bitmap)
                }
            }
            // Page 0 is shown after a successful render and page 3 after a failure.
            viewModel.setPageIndex(0)
        }

        is OutcomeFailure -> {
            viewModel.setPageIndex(3)
        }
    }
}
