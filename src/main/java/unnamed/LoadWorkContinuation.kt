/*
 * Loads the request's cover bitmap on the repository's dispatcher and stores it as the UI state's
 * shape, or clears the shape when there is no request; failures are sent to the view model's error
 * holder instead.
 */
package unnamed

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoadWorkContinuation(
    val request: Grid2ShapeItem?, val viewModel: Grid2WorkViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val vm = viewModel

        if (request == null) {
            // A null UI state stays null, because copy runs through a safe call.
            vm.uiState.update { it?.copy(shape = null) }
            return
        }

        val dt = vm.repository
        val ar1: Result<ShapeBitmapEntry> = withContext(dt.dispatcher) { LoadCoverBitmap(request, dt).loadCover() }

        when (ar1) {
            is SuccessResult -> {
                val entry = ar1.value as ShapeBitmapEntry
                vm.uiState.update { it?.copy(shape = entry) }
            }
            is Failure2 -> {
                // The UI state keeps its previous shape on failure.
                vm.mutableError.value = ar1.error
            }
        }
    }
}
