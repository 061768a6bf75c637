/*
 * Mirrors the category list's load results into the Grid1 screen's HomeGrid1State. invoke collects
 * categoryList.values and rewrites the view model's uiState for each result. A FailureBox stores
 * its error and a SwitchTask retry, anything else clears both, and loading ends false either way.
 */
package unnamed

import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Shows the category list's load state on the Grid1 screen: a failed load sets the error with its
 * retry, any other state clears them.
 */
class HomeGrid1CollectJob(
    private val categoryList: FrameListState,
    private val viewModel: HomeGrid1ViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model holds the flow untyped; it only ever holds HomeGrid1State values.
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as MutableStateFlow<HomeGrid1State>
        // collectLatest drops the handling of an older result once a newer one arrives, so the
        // state follows the latest load result.
        categoryList.values.collectLatest { result ->
            // Mask 7743 replaces the error, its retry and the loading flag.
            state.update {
                if (result is FailureBox) {
                    // 7743 is 8191 minus 448, the bits 6, 7 and 8, so every field but error, retry
                    // and loading comes from the old state; the retry is SwitchTask 13 over the
                    // list and view model.
                    HomeGrid1State.copy(it, null, null, null, null, result.error, SwitchTask(13, categoryList, viewModel), false, null, null, false, 7743)
                } else {
                    HomeGrid1State.copy(it, null, null, null, null, null, null, false, null, null, false, 7743)
                }
            }
        }
    }
}
