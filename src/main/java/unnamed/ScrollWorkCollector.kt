/*
 * Collects the view model's collage state through a CollageStateHandler bound to this activity.
 */
package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity

suspend fun ScrollWorkActivity.ScrollWorkCollector() {
    collectFlow(
        viewModel.collageState,
        CollageStateHandler(this@ScrollWorkCollector, null),
    )
}
