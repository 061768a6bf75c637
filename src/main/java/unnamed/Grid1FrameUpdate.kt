/*
 * Asks the view model's repository to load the frame with the given id and discards the result.
 */
package unnamed

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel

private suspend fun Grid1WorkFrameViewModel.applyFrameUpdate(frameId: Long) {
    repository.loadFrame(frameId)
}
