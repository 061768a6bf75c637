/*
 * Serves as a one-argument callback whose argument type depends on type: a PAG view, a draw scope,
 * or a sticker event. In every mode the reversed flag matters. It is the wanted playing state for
 * PAG. It gates drawing the ring with a brush, and it gates reporting the sticker's state to the
 * stitch view.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Modes: 0 updates a PAG animation view, 1 draws a ring, 2 reports a sticker update.
 */
class WorkRenderer private constructor(private val type: Int, private val reversed: Boolean, private val data: Any?) :
    (Any?) -> Unit {

    constructor(type: Int, data: Any?, reversed: Boolean) : this(type, reversed, data)

    constructor(data: CacheCounter, reversed: Boolean) : this(0, reversed, data)

    override fun invoke(view: Any?) {
        when (type) {
            0 -> updatePagView(view as PAGView)
            1 -> drawRing(view as DrawScope)
            else -> notifyStickerUpdate(view as StickerEvent)
        }
    }

    private fun updatePagView(view: PAGView) {
        // The same tag key is written below, so the tag records which counter id is loaded. Calls
        // with an unchanged id keep the current progress.
        val tag = view.getTag(2131362410)
        val counter = data as CacheCounter
        // Only swap the composition when the view shows another one
        if (tag != counter.id) {
            view.composition = counter.content as PAGFile
            view.setTag(2131362410, counter.id)
            // A new composition restarts from zero and plays, and may be paused at once below.
            view.progress = 0.0
            view.play()
        }
        val playing = view.isPlaying
        // reversed is the wanted playing state. If it is false and the view is playing, even just
        // after play() above, it is paused.
        if (playing != reversed) {
            if (reversed) {
                view.play()
            } else {
                view.pause()
            }
        }
    }

    private fun drawRing(scope: DrawScope) {
        if (reversed) {
            with(scope) {
                // Converted with the current density; at density 2 that is a 35 px radius and a 2
                // px stroke.
                val radius = 17.5.dp.toPx()
                val stroke = Stroke(1.dp.toPx())
                drawCircle(brush = data as Brush, radius = radius, style = stroke)
            }
        }
    }

    private fun notifyStickerUpdate(event: StickerEvent) {
        if (reversed) {
            val stitchWorkView = data as StitchWorkView
            val onStickerUpdate = stitchWorkView.onStickerUpdate
            val stickerState = stitchWorkView.findStickerState(event.sticker)
            // If the stitch view finds no state for this sticker, the update is not reported.
            if (stickerState != null) {
                onStickerUpdate(stickerState)
            }
        }
    }
}
