package unnamed

import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailViewModel

class FrameDetailTemplateLoader(
    private val model: FrameDetailViewModel
) {
    suspend operator fun invoke() {
        // Returns without changing anything when the frame can't be loaded.
        val frame = model.repository.getFrame(model.frameId).h() ?: return
        // The new state is the opposite of the current one, so each call toggles the collection.
        val isFavorite = !frame.isCollected
        // Only collecting is reported to analytics, not uncollecting.
        if (isFavorite) {
            postToAnalyticsIfPositive(
                "collect_template_from_list",
                frame.id.toString()
            )
        }
        model.repository.setCollected(model.frameId, isFavorite)
    }
}
