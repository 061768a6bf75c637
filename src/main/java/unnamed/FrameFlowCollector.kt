/*
 * Collector that receives one ActionState at a time and rewrites only the banner's visibility in
 * the view model's state.
 */
package unnamed

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Carries each pro state into the Frame tab's state: the banner ad shows only for users the server
 * says are not Pro (BannerState.isVisible, the one field no other update writes).
 */
class FrameFlowCollector(private val viewModel: HomeFrameViewModel) : suspend (ActionState) -> Unit {
    /**
     * update retries its copy if another writer changes the state in between, so concurrent edits
     * to other fields are kept.
     */
    override suspend fun invoke(value: ActionState) {
        // The view model holds the flow untyped; it only ever holds BannerState values.
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.mutableState as MutableStateFlow<BannerState>
        // Mask 16383 keeps every field but isVisible.
        state.update {
            // The mask discards every argument except value.isFree.
            BannerState.copy(it, null, null, null, null, null, null, false, null, null, false, value.isFree, 16383)
        }
    }
}
