/*
 * Flips the frame item's bookmark flag through the view model's repository, and logs an analytics
 * event only when the item was not already bookmarked.
 */
package unnamed

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel

class CollectTemplateFromEdit(
    private val params: FrameItem2,
    private val viewModel: FrameWorkFrameViewModel,
) {
    suspend fun collect() {
        val itemId = params.id
        val wasCollected = params.bookmarked
        if (!wasCollected) {
            Analytics.logEvent("collect_template_from_edit", itemId.toString())
        }
        viewModel.repository.bookmark(itemId, !wasCollected)
    }
}
