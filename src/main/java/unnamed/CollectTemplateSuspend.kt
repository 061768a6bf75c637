/*
 * Logs a collect event only for unbookmarked templates, then asks the view model's analytics to
 * set the bookmark to the opposite state.
 */
package unnamed

import com.dornenex.breadcollage.app.home.HomeViewModel

suspend fun collectTemplateSuspend(template: FrameItem2, viewModel: HomeViewModel) {
    val id = template.id
    val isCollected = template.bookmarked
    if (!isCollected) {
        Analytics.logEvent("collect_template_from_list", id.toString())
    }
    viewModel.analytics.bookmark(id, !template.bookmarked)
}
