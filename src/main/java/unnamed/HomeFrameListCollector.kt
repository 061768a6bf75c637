/*
 * Turns each category list the flow emits into the Frame tab's BannerState and makes the first
 * selection. invoke collects categoryList.flow for as long as its coroutine runs and rewrites the
 * view model's shared mutableState on every emission. Once a non-empty list arrives while no
 * category is selected, it then calls the view model's selectFrame.
 */
package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Publishes each loaded category list into the Frame tab's state. If nothing is selected yet, it
 * also picks a starting category: the one the tab was opened for, else the first.
 */
class HomeFrameListCollector(
    private val categoryList: FrameListState,
    private val viewModel: HomeFrameViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model holds the flow untyped; it only ever holds BannerState values.
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableState as MutableStateFlow<BannerState>
        // collect, not collectLatest, so every emission is handled to the end and in order, the
        // selection step included.
        categoryList.flow.collect { items ->
            @Suppress("UNCHECKED_CAST")
            val list = items as List<FrameCategoryEntity>
            // Only a non-empty list gets the leading placeholder entry. An empty result stays
            // empty, so the UI never shows a lone placeholder.
            val categories = if (list.isEmpty()) emptyList() else listOf(FrameCategoryEntity()) + list
            // Mask 32766 replaces only the categories.
            state.update {
                // 32766 is binary 111111111111110, every bit but bit 0 set, so only the first
                // copied field takes the new value.
                BannerState.copy(it, categories, null, null, null, null, null, false, null, null, false, false, 32766)
            }
            // Selection happens only when nothing is selected yet, so a reload never overrides the
            // user's current choice.
            if (state.value.selectedCategoryId == null && list.isNotEmpty()) {
                val pendingId = viewModel.pendingFrameId
                // If pendingFrameId names no category in the list, list.first() is chosen; the
                // placeholder can never be chosen, since list is the raw list without it.
                val pending = if (pendingId != null) list.firstOrNull { it.id == pendingId } else null
                viewModel.selectFrame(pending ?: list.first())
            }
        }
    }
}
