package unnamed

import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Stores every frame list the selected category's pipeline emits in the Grid1 screen's state, for
 * as long as that category stays selected.
 */
class HomeGrid1Collector(
    private val flowHolder: FrameListState,
    private val viewModel: HomeGrid1ViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model holds the flow untyped; it only ever holds HomeGrid1State values.
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as MutableStateFlow<HomeGrid1State>
        flowHolder.flow.collect { frames ->
            // Mask 7679 replaces only the frames.
            state.update {
                HomeGrid1State.copy(it, null, null, null, null, null, null, false, frames as List<*>, null, false, 7679)
            }
        }
    }
}
