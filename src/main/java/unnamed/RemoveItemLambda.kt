/*
 * Loads the first frame emitted for targetKey and writes it into the grid state along with the
 * frame list stripped of that id.
 */
package unnamed

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class RemoveItemLambda(private val viewModel: Grid1WorkFrameViewModel, private val targetKey: Long) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.apply {
            uiState.update {
                val loadedFrame = repository.getFrame(targetKey).first()
                // A key that matches no item leaves the list as it was.
                val items = it.frames.filter { item -> item.id != targetKey }
                Grid1FrameState.copy(it, loadedFrame, items, null, null, 0x3C)
            }
        }
    }

}
