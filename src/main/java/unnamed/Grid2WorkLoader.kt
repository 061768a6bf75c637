package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** The save click's coroutine: renders [request]'s tiles and publishes the result. */
class Grid2WorkLoader(
    private val viewModel: Grid2WorkViewModel,
    private val request: Grid2State,
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation slot, always null. */
    constructor(viewModel: Grid2WorkViewModel, request: Grid2State, marker: Nothing?) : this(viewModel, request)

    override suspend fun invoke(scope: CoroutineScope) = grid2WorkLoader(viewModel, request)
}

suspend fun grid2WorkLoader(viewModel: Grid2WorkViewModel, request: Grid2State) {
    // Page 2 is shown while rendering runs; success moves to page 0, failure to page 3.
    viewModel.setPageIndex(2)
    val mediaRepository = viewModel.dispatchers
    val result = withContext(mediaRepository.dispatcher) {
        renderThumbnail(request, mediaRepository)
    }
    // The result is stored before the page changes, so it is readable once the new page shows.
    viewModel.mutableExportResult.value = result
    when (result) {
        is SuccessResult -> viewModel.setPageIndex(0)
        is Failure2 -> viewModel.setPageIndex(3)
        else -> throw CodedException(false)
    }
}
