/*
 * Asks the view model's repository to load the frame with frameId.
 */
package unnamed

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel

 suspend fun loadFrame(
    viewModel: FrameWorkFrameViewModel,
    frameId: Long
  ) {
    viewModel.repository.loadFrame(frameId)
  }
