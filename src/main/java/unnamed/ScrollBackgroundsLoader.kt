package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkBackgroundsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Follows the ScrollBackgroundColor table: each change of the stored colours (mapped like the
 * server's list, mode 12) replaces the panel's colours; the selected tab and scroll stay.
 */
class ScrollBackgroundsLoader(
    private val viewModel: ScrollWorkBackgroundsViewModel,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        FlowMapper(viewModel.params.scrollDao().colors(), 12).collect { colors ->
            viewModel.state.update { (it as BackgroundsState).copy(colors as List<BackgroundColorItem>) }
        }
    }
}
