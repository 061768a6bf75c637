/*
 * Handles each category list by publishing it, with a leading default entry, to the view model's
 * state. When no items job exists, it then loads frames for a chosen category and may reselect a
 * bookmarked frame.
 */
package unnamed

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class FrameUpdateBlock(
    private val viewModel: FrameWorkFrameViewModel,
    private val updateSelection: Boolean,
    private val selectedFrameId: Long?
) : suspend (List<FrameCategoryEntity>) -> Unit {
    override suspend fun invoke(categories: List<FrameCategoryEntity>) {
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableState as MutableStateFlow<FrameState>
        // An empty input stays empty, otherwise a default entity is put first, so 3 categories
        // give 4 items.
        val items = categories.takeIf { it.isNotEmpty() }?.let {
            buildList {
                add(FrameCategoryEntity())
                addAll(it)
            }
        }.orEmpty()
        state.update { FrameState.copy(it, items, null, null, null, null, null, null, null, null, 0x7ffe) }

        if (viewModel.itemsJob != null || items.isEmpty()) return
        // With updateSelection the target id is Long.MIN_VALUE, otherwise the stored selectedId,
        // or else the first item id that differs from it.
        val targetId = if (updateSelection) {
            Long.MIN_VALUE
        } else {
            checkNotNull(state.value).selectedId
                ?: items.firstOrNull { it.id != Long.MIN_VALUE }?.id
        }
        // first throws if no item has targetId, which includes a null targetId.
        val target = items.first { it.id == targetId }
        FrameWorkFrameViewModel.loadFrames(viewModel, target)
        if (updateSelection && selectedFrameId != null) {
            val selected = viewModel.repository.getFrame(selectedFrameId).firstOrNull()
            if (selected?.bookmarked == true) {
                FrameWorkFrameViewModel.selectFrame(viewModel, selected)
            }
        }
    }
}
