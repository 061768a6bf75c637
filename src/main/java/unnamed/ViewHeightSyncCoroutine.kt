package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.dornenex.breadcollage.app.work.FrameWorkView
import com.dornenex.breadcollage.app.work.collage.CollageWorkView

/**
 * Modes: 0 syncs a collage view's height, 1 hands a bitmap to a view,
 * 2 syncs a frame view's height, 3 combines two lists.
 */
class ViewHeightSyncCoroutine private constructor(
    private val mode: Int,
    private val target: Any?,
    private val payload: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Mode 3 needs no target or payload; both lists arrive as the invocation arguments.
     */
    constructor() : this(3, null, null)

    constructor(presetView: BitmapTarget, bitmap: Bitmap?) : this(1, presetView, bitmap)

    /**
     * The caller picks mode 0 or 2 here, so the layout must be a CollageWorkView or FrameWorkView
     * to match.
     */
    constructor(layout: ConstraintLayout, mode: Int) : this(mode, layout, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        0 -> syncCollageHeight(second as View, target as CollageWorkView)
        1 -> setBitmap(target as BitmapTarget, payload as Bitmap?)
        2 -> syncFrameHeight(second as View, target as FrameWorkView)
        else -> createNavHost(first as List<Nothing>, second as List<Nothing>)
    }

    private fun syncCollageHeight(view: View, collageWorkView: CollageWorkView) {
        collageWorkView.updateLayoutParams { height = view.height }
    }

    /**
     * The view is redrawn after the bitmap is assigned, so the new bitmap shows without waiting
     * for another layout pass. It is the layer's photo (null for an empty slot, which a tap fills
     * from the picker); the view's own bitmap is its slot mask.
     */
    private fun setBitmap(presetView: BitmapTarget, bitmap: Bitmap?) {
        presetView.sourceBitmap = bitmap
        presetView.invalidate()
    }

    private fun syncFrameHeight(view: View, frameWorkView: FrameWorkView) {
        frameWorkView.updateLayoutParams { height = view.height }
    }

    private fun createNavHost(firstList: List<Nothing>, secondList: List<Nothing>): Pair<List<Nothing>, List<Nothing>> {
        return Pair(firstList, secondList)
    }
}
