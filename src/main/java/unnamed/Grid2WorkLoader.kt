package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel

suspend fun grid2WorkLoader(viewModel: Grid2WorkViewModel, request: Grid2State) {
    // Page 2 is shown while rendering runs; success moves to page 0, failure to page 3.
    viewModel.setPageIndex(2)
    val mediaRepository = viewModel.dispatchers
    val result = CoroutineLauncher.withContext(
        mediaRepository.dispatcher,
        ThumbnailRenderer(request, mediaRepository, null),
    )
    // The result is stored before the page changes, so it is readable once the new page shows.
    viewModel.mutableExportResult.value = result
    when (result) {
        is SuccessResult -> viewModel.setPageIndex(0)
        is Failure2 -> viewModel.setPageIndex(3)
        else -> throw CodedException(false)
    }
}
