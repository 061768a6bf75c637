/*
 * After 125 ms it zooms the activity's zoom layout to a scale chosen by the page level. After
 * another 125 ms it moves the zoom engine by an offset computed from the content width and the
 * current zoom.
 */
package unnamed

import androidx.compose.runtime.State
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScrollWorkZoomCoroutine(
    private val activity: ScrollWorkActivity,
    private val pageStateState: State<ScrollPageState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(125)
        val zoomLayout = activity.binding.zoomLayout
        // Level 1 gives 0.7111111, level 2 gives 0.5, and any other level gives 0.37777779.
        when (pageStateState.value.level) {
            1 -> zoomLayout.b(0.7111111f, false)
            2 -> zoomLayout.b(0.5f, false)
            else -> zoomLayout.b(0.37777779f, false)
        }

        delay(125)
        // The x target is -width - left/zoom. For example, width 1000, left 200 and zoom 0.5 give
        // -1400.
        val contentWidth = -activity.binding.content.width.toFloat()
        val engine = zoomLayout.n.i
        engine.moveTo(
            MoveUpdate.create(
                ShapeStateSetter(
                    contentWidth - engine.contentRect.left / engine.zoom,
                    0f - engine.contentRect.top / engine.zoom
                )
            )
        )
    }
}
