package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Shows the category list's load state in the Frame tab: a failed load sets the error with its
 * retry, any other state clears them.
 */
class HomeFrameModelCollector(
    private val categoryList: FrameListState,
    private val viewModel: HomeFrameViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model holds the flow untyped; it only ever holds BannerState values.
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableState as MutableStateFlow<BannerState>
        // collectLatest cancels the running update whenever the flow emits a newer value.
        categoryList.values.collectLatest { result ->
            // Mask 32319 replaces the error, its retry and the loading flag.
            state.update {
                if (result is FailureBox) {
                    BannerState.copy(it, null, null, null, null, result.error, SwitchTask(12, categoryList, viewModel), false, null, null, false, false, 32319)
                } else {
                    BannerState.copy(it, null, null, null, null, null, null, false, null, null, false, false, 32319)
                }
            }
        }
    }
}
