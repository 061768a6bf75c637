/*
 * Flips the bookmark state of the view model's frame by reading it once from the repository and
 * writing back the opposite value, logging an analytics event only when the frame becomes
 * bookmarked.
 */
package unnamed

import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FrameDetailTemplateLoader(
    private val model: FrameDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the first emission is used. If the frame is null, nothing is toggled or logged.
        val frame = model.repository.getFrame(model.frameId).first() ?: return
        val isFavorite = !frame.bookmarked
        if (isFavorite) {
            Analytics.logEvent(
                "collect_template_from_list",
                frame.id.toString()
            )
        }
        model.repository.bookmark(model.frameId, isFavorite)
    }
}
