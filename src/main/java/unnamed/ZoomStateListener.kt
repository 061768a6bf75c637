/*
 * Mirrors a ZoomEngine's zoom into a Compose MutableFloatState on every matrix update, so
 * composables that read that state recompose while the user zooms or pans. The idle callback needs
 * no work, because every change has already arrived through onUpdate.
 */
package unnamed

import android.graphics.Matrix
import androidx.compose.runtime.MutableFloatState
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import com.otaliastudios.zoom.ZoomEngine

/**
 * Keeps the scroll editor's zoom state (shown by its zoom control) in step with the zoom layout's
 * engine; a zoom that is not a number yet (before the engine has a size) reads as 1.
 */
class ZoomStateListener(
    private val activity: ScrollWorkActivity,
    private val zoomState: MutableFloatState,
) : ZoomEngine.Listener {

    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
        val zoom = engine.realZoom
        zoomState.floatValue = if (zoom.isNaN()) 1f else zoom
    }

    override fun onIdle(engine: ZoomEngine) {
    }
}
