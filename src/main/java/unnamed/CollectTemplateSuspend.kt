package unnamed

import com.dornenex.breadcollage.app.home.HomeViewModel

suspend fun collectTemplateSuspend(template: FrameItem2, viewModel: HomeViewModel) {
    val id = template.id
    val isCollected = template.isCollected
    // The list event is logged only when collecting, not when uncollecting.
    if (!isCollected) {
        Analytics.log("collect_template_from_list", id.toString())
    }
    // The second argument is the new collected state after toggling.
    viewModel.analytics.trackCollect(id, !template.isCollected)
}
