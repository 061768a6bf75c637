package unnamed

import com.dornenex.breadcollage.app.pick.PickImageViewModel
import kotlinx.coroutines.flow.collectLatest

object PickImageCollector {
    suspend fun IntroPager(pickHolder: FrameFlow, viewModel: PickImageViewModel) {
        // collectLatest cancels an unfinished load when a newer value arrives.
        pickHolder.flow.collectLatest(PickImageLoader(viewModel))
    }
}
