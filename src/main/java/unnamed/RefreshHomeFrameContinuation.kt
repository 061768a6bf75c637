package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel
import kotlinx.coroutines.flow.collectLatest

 suspend fun refreshHomeFrame(
    frameFlow: FrameFlow,
    viewModel: HomeFrameViewModel
  ) {
    // collectLatest cancels the previous collection when a newer state arrives.
    frameFlow.stateFlow.collectLatest(FrameFlowCollector(viewModel))
  }
