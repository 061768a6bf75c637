/*
 * Collects the view model's stickers with collectLatest, handing each value to a StickerRestorer
 * bound to the activity.
 */
package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import kotlinx.coroutines.flow.collectLatest

class ScrollWorkCollectLambda(private val activity: ScrollWorkActivity) {
    suspend operator fun invoke() {
        val defaultMode = ScrollWorkActivity.defaultMode
        activity.viewModel.stickers.collectLatest(StickerRestorer(activity))
    }
}
