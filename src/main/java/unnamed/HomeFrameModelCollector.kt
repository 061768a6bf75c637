package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeFrameModelCollector(actualClass : HomeFrameSource,viewModel : HomeFrameViewModel){
    // collectLatest cancels the running observer whenever the flow emits a newer value.
    actualClass.flow.collectLatest(SuspendingActualClassObserver(actualClass,viewModel))
}
