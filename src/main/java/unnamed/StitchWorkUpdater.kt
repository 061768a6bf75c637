package unnamed

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import androidx.core.view.get
import androidx.viewbinding.ViewBindings
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView
import kotlin.math.roundToInt
import sdks.sticker.StickerParentView

/**
 * Brings a StitchWorkView in line with newState, reusing existing child views when the orientation
 * is unchanged and rebuilding the layout when it differs.
 */
internal class StitchWorkUpdater(
    private val oldState: StitchState?,
    private val newState: StitchState,
    private val stitchViewHolder: StitchWorkView,
    private val expectedCount: Int,
    private val expectedItems: List<StitchItem2>,
) {

    private var stateChanged = false
    private lateinit var stitchView: StitchWorkView
    private lateinit var itemIterator: Iterator<Any?>
    private var lastIndex = 0
    private var index = 0
    private var isLastItem = false

    suspend fun update() {
        // A null oldState counts as changed, so the first update always inflates a layout.
        stateChanged = oldState?.orientation != newState.orientation
        stitchView = stitchViewHolder
        val currentOrientation = newState.orientation

        if (!stateChanged) {
            updateChildren(currentOrientation)
            return
        } else {
            // Dropping all views is needed because the two layouts hold different scroll view
            // types under the same id.
            stitchView.removeAllViews()
        }

        when (currentOrientation) {
            StitchOrientation.Portrait -> {
                LayoutInflater.from(stitchView.context)
                    .inflate(R.layout.merge_stitch_work_portrait, stitchView, true)

                // The inflated layout must provide all of these views
                val missingId = when {
                    ViewBindings.findChildViewById<ConstraintLayout>(stitchView, R.id.layoutImages) == null -> R.id.layoutImages
                    ViewBindings.findChildViewById<ScrollView>(stitchView, R.id.scrollView) == null -> R.id.scrollView
                    ViewBindings.findChildViewById<StickerParentView>(stitchView, R.id.viewSticker) == null -> R.id.viewSticker
                    else -> 0
                }
                // Zero marks "nothing missing"; the when checks ids in order and reports only the
                // first absent one.
                if (missingId != 0) {
                    throw NullPointerException(
                        "Missing required view with ID: " + stitchView.resources.getResourceName(missingId)
                    )
                }
                stitchView.setupStickerControls()
            }

            StitchOrientation.Landscape -> {
                LayoutInflater.from(stitchView.context)
                    .inflate(R.layout.merge_stitch_work_landscape, stitchView, true)

                // The inflated layout must provide all of these views
                val missingId = when {
                    ViewBindings.findChildViewById<ConstraintLayout>(stitchView, R.id.layoutImages) == null -> R.id.layoutImages
                    ViewBindings.findChildViewById<HorizontalScrollView>(stitchView, R.id.scrollView) == null -> R.id.scrollView
                    ViewBindings.findChildViewById<StickerParentView>(stitchView, R.id.viewSticker) == null -> R.id.viewSticker
                    else -> 0
                }
                if (missingId != 0) {
                    throw NullPointerException(
                        "Missing required view with ID: " + stitchView.resources.getResourceName(missingId)
                    )
                }
                stitchView.setupStickerControls()
            }
        }
        updateChildren(currentOrientation)
    }

    private suspend fun updateChildren(orientation: StitchOrientation) {
        val currentChildCount = stitchView.layoutImages.childCount
        val countChanged = currentChildCount != expectedCount
        if (countChanged) {
            // Surplus image views are removed from the front, so later views keep their ids and
            // the chaining below is rebuilt only when the count changed.
            if (currentChildCount > expectedCount) {
                val removeCount = currentChildCount - expectedCount
                repeat(removeCount) {
                    stitchView.layoutImages.removeViewAt(0)
                }
            } else {
                val addCount = expectedCount - currentChildCount
                repeat(addCount) {
                    val imageView = StitchImageView(stitchView.context)
                    imageView.id = View.generateViewId()
                    imageView.setParent(stitchView)
                    // Zero width and height let the constraints plus the dimension ratio set the
                    // size.
                    val layoutParams = ConstraintLayout.LayoutParams(0, 0)
                    when (orientation) {
                        StitchOrientation.Portrait -> {
                            layoutParams.startToStart = ConstraintSet.PARENT_ID
                            layoutParams.endToEnd = ConstraintSet.PARENT_ID
                        }

                        StitchOrientation.Landscape -> {
                            layoutParams.topToTop = ConstraintSet.PARENT_ID
                            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
                        }
                    }
                    stitchView.layoutImages.addView(imageView, layoutParams)
                }
            }
        }

        // Each view is chained to the one before it, so index 0 pins to the parent and, for
        // example, view 2 sits below or after view 1.
        if (stateChanged || countChanged) {
            stitchView.layoutImages.forEachIndexed { index, view ->
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                when (orientation) {
                    StitchOrientation.Portrait -> {
                        if (index == 0) {
                            layoutParams.topToTop = ConstraintSet.PARENT_ID
                        } else {
                            layoutParams.topToBottom =
                                (stitchView.layoutImages[index - 1]).id
                        }
                    }

                    StitchOrientation.Landscape -> {
                        if (index == 0) {
                            layoutParams.startToStart = ConstraintSet.PARENT_ID
                        } else {
                            layoutParams.startToEnd =
                                (stitchView.layoutImages[index - 1]).id
                        }
                    }
                }
                view.layoutParams = layoutParams
            }
        }

        // Assumes expectedItems has no more entries than the child count, which equals
        // expectedCount after the step above.
        if (stateChanged || oldState?.images != expectedItems) {
            val children = stitchView.layoutImages.children.toList()
            expectedItems.forEachIndexed { i, item ->
                val childView = children[i] as StitchImageView
                val childLayoutParams = childView.layoutParams as ConstraintLayout.LayoutParams
                // For example an item of 300 by 400 gives the ratio "300:400".
                childLayoutParams.dimensionRatio = "${item.size.width}:${item.size.height}"
                childView.layoutParams = childLayoutParams
                childView.image = item
                childView.bitmap = item.bitmap
            }
        }

        // A copy, so matched stickers can be removed without touching newState.stickers.
        val remainingStickers = ArrayList(newState.stickers)
        val children = stitchView.viewSticker.children.toList()
        val stickerWorkViews = mutableListOf<StickerDrawView>()
        children.forEach { childView ->
            if (childView is StickerDrawView) {
                stickerWorkViews.add(childView)
            }
        }

        stickerWorkViews.forEach { stickerWorkView ->
            val uri = stickerWorkView.sticker.source
            // Matching is by reference identity of the source, not equality; each match consumes
            // one entry so duplicates pair one to one.
            val index = remainingStickers.indexOfFirst { it.source === uri }
            if (index == -1) {
                stitchView.viewSticker.removeView(stickerWorkView)
            } else {
                remainingStickers.removeAt(index)
            }
        }

        lastIndex = remainingStickers.lastIndex
        itemIterator = remainingStickers.iterator()
        index = 0
        while (itemIterator.hasNext()) {
            val item = itemIterator.next() as StickerItem
            index++
            isLastItem = !stateChanged && index - 1 == lastIndex
            var posX = item.x
            var posY = item.y
            if (isLastItem) {
                // Place the newest sticker in the middle of the visible part of the scroll view
                when (orientation) {
                    StitchOrientation.Portrait -> {
                        // Gives a fraction of the sticker view height, e.g. scrollY 500 and height
                        // 1000 over a 2000 view gives 0.5.
                        posY =
                            (stitchView.scrollView.scrollY + stitchView.scrollView.height / 2f) / stitchView.viewSticker.height
                    }

                    StitchOrientation.Landscape -> {
                        posX =
                            (stitchView.scrollView.scrollX + stitchView.scrollView.width / 2f) / stitchView.viewSticker.width
                    }
                }
            }
            val stickerView = stitchView.viewSticker
            // Loads on the suspending path, so stickers are added one at a time in list order.
            val tempBitmap = CoilBitmapLoader.loadBitmap(stitchView.context, item.source)
            val stickerDrawable = StickerDrawable(BitmapDrawable(stitchView.resources, tempBitmap))
            stickerDrawable.source = item.source
            // Maps alpha from 0 to 1 onto 0 to 255, e.g. 0.5 becomes 128.
            stickerDrawable.setAlpha((item.alpha * 255).roundToInt())
            stickerView.addSticker(
                stickerDrawable,
                posX, posY, item.scale, item.rotation, item.isFlippedHorizontally, item.isFlippedVertically,
                isLastItem,
                WorkRenderer(2, stitchView, isLastItem)
            )
        }
    }
}
