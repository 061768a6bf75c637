/*
 * Loads a frame work through the view model's repository, using loadAlternative when useAltSource
 * is set and load otherwise. It publishes the result to errorEventMutable and sets status 2 before
 * loading, then 0 on success or 3 on failure.
 */
package unnamed

import com.dornenex.breadcollage.app.work.FrameWorkViewModel

suspend fun loadFrameWork(
    viewModel: FrameWorkViewModel,
    useAltSource: Boolean,
    source: FrameWorkEntity
) {
    viewModel.setStatus(2)
    val result = if (useAltSource) {
        viewModel.frameWorkRepository.loadAlternative(source)
    } else {
        viewModel.frameWorkRepository.load(source)
    }
    viewModel.errorEventMutable.value = result
    if (result is SuccessResult) {
        viewModel.setStatus(0)
    } else if (result is FailureResult) {
        viewModel.setStatus(3)
    } else {
        throw NoWhenBranchMatchedException()
    }
}
