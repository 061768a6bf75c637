/*
 * Brings a stitch view in line with a new StitchWorkEntity, redoing only the parts that differ
 * from the old state. When the orientation differs, it clears the view, inflates the portrait or
 * landscape merge layout and checks the required children. It then sizes the image container to
 * expectedCount children, rechains their constraints, rebinds images and reconciles sticker views
 * against the new sticker list. update sets stitchView and stateChanged before updateChildren
 * reads them, and the sticker loop keeps its position in fields that each call overwrites.
 */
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
import kotlinx.coroutines.CoroutineScope
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView
import kotlin.math.roundToInt
import sdks.sticker.StickerParentView

internal class StitchWorkUpdater(
    private val oldState: StitchWorkEntity?,
    private val newState: StitchWorkEntity,
    private val stitchViewHolder: StitchWorkView,
    private val expectedCount: Int,
    private val expectedItems: List<*>,
) : suspend (CoroutineScope, View) -> Any? {

    /** The decompiled call site passes a trailing continuation slot, always null. */
    constructor(
        oldState: StitchWorkEntity?,
        newState: StitchWorkEntity,
        stitchViewHolder: StitchWorkView,
        expectedCount: Int,
        expectedItems: List<*>,
        marker: Nothing?,
    ) : this(oldState, newState, stitchViewHolder, expectedCount, expectedItems)

    /**
     * Both arguments are ignored. The whole update runs, and then Unit is returned.
     */
    override suspend fun invoke(scope: CoroutineScope, view: View): Any? {
        update()
        return Unit
    }

    /**
     * True when the orientations differ, and also when oldState is null, because null never equals
     * the orientation of newState.
     */
    private var stateChanged = false
    private lateinit var stitchView: StitchWorkView
    /**
     * Loop state for the sticker pass in updateChildren, reset at the start of that pass.
     */
    private lateinit var itemIterator: Iterator<Any?>
    private var lastIndex = 0
    private var index = 0
    private var isLastItem = false

    suspend fun update() {
        stateChanged = oldState?.orientation != newState.orientation
        stitchView = stitchViewHolder
        val currentOrientation = newState.orientation

        // With the orientation unchanged, the inflated layout and any existing stickers are kept.
        // Otherwise every old view, sticker views included, is dropped before the new layout is
        // inflated.
        if (!stateChanged) {
            updateChildren(currentOrientation)
            return
        } else {
            stitchView.removeAllViews()
        }

        when (currentOrientation) {
            StitchOrientation.Vertical -> {
                // The merge layout needs a parent at inflate time, so it is attached straight to
                // stitchView.
                LayoutInflater.from(stitchView.context)
                    .inflate(R.layout.merge_stitch_work_portrait, stitchView, true)

                // The inflated layout must provide all of these views
                val missingId = when {
                    // The checks run in order, so only the first missing ID is reported. 0 stands
                    // for "none missing", because resource IDs are never 0.
                    ViewBindings.findChildViewById<ConstraintLayout>(stitchView, R.id.layout_images) == null -> R.id.layout_images
                    ViewBindings.findChildViewById<ScrollView>(stitchView, R.id.scroll_view) == null -> R.id.scroll_view
                    ViewBindings.findChildViewById<StickerParentView>(stitchView, R.id.view_sticker) == null -> R.id.view_sticker
                    else -> 0
                }
                if (missingId != 0) {
                    throw NullPointerException(
                        "Missing required view with ID: " + stitchView.resources.getResourceName(missingId)
                    )
                }
                StitchWorkView.setupStickerIcons(stitchView)
            }

            StitchOrientation.Horizontal -> {
                LayoutInflater.from(stitchView.context)
                    .inflate(R.layout.merge_stitch_work_landscape, stitchView, true)

                // The inflated layout must provide all of these views
                val missingId = when {
                    ViewBindings.findChildViewById<ConstraintLayout>(stitchView, R.id.layout_images) == null -> R.id.layout_images
                    // The landscape layout uses the same scroll_view ID, but there it must be a
                    // HorizontalScrollView.
                    ViewBindings.findChildViewById<HorizontalScrollView>(stitchView, R.id.scroll_view) == null -> R.id.scroll_view
                    ViewBindings.findChildViewById<StickerParentView>(stitchView, R.id.view_sticker) == null -> R.id.view_sticker
                    else -> 0
                }
                if (missingId != 0) {
                    throw NullPointerException(
                        "Missing required view with ID: " + stitchView.resources.getResourceName(missingId)
                    )
                }
                StitchWorkView.setupStickerIcons(stitchView)
            }
        }
        updateChildren(currentOrientation)
    }

    private suspend fun updateChildren(orientation: StitchOrientation) {
        // Example: with 5 children and expectedCount 3, two are removed. With 1 child, two new
        // image views are added.
        val currentChildCount = StitchWorkView.layoutImagesOf(stitchView).childCount
        val countChanged = currentChildCount != expectedCount
        if (countChanged) {
            if (currentChildCount > expectedCount) {
                val removeCount = currentChildCount - expectedCount
                repeat(removeCount) {
                    // Removal always takes index 0, so the surplus comes off the front of the
                    // chain.
                    StitchWorkView.layoutImagesOf(stitchView).removeViewAt(0)
                }
            } else {
                val addCount = expectedCount - currentChildCount
                repeat(addCount) {
                    val imageView = StitchImageView(stitchView.context)
                    // Each new view gets a generated ID so that the next child can be constrained
                    // to it below.
                    imageView.id = View.generateViewId()
                    imageView.setParent(stitchView)
                    // A size of 0 by 0 means match constraints. Pinning both sides to the parent
                    // stretches one axis, and dimensionRatio set later gives the other.
                    val layoutParams = ConstraintLayout.LayoutParams(0, 0)
                    when (orientation) {
                        StitchOrientation.Vertical -> {
                            layoutParams.startToStart = ConstraintSet.PARENT_ID
                            layoutParams.endToEnd = ConstraintSet.PARENT_ID
                        }

                        StitchOrientation.Horizontal -> {
                            layoutParams.topToTop = ConstraintSet.PARENT_ID
                            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
                        }
                    }
                    StitchWorkView.layoutImagesOf(stitchView).addView(imageView, layoutParams)
                }
            }
        }

        // Rebuilds the chain. In vertical mode, child 0 is tied to the parent's top and child 1 to
        // the bottom of child 0, and so on. Horizontal mode does the same with start and end.
        if (stateChanged || countChanged) {
            StitchWorkView.layoutImagesOf(stitchView).forEachIndexed { index, view ->
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                when (orientation) {
                    StitchOrientation.Vertical -> {
                        if (index == 0) {
                            layoutParams.topToTop = ConstraintSet.PARENT_ID
                        } else {
                            layoutParams.topToBottom =
                                (StitchWorkView.layoutImagesOf(stitchView)[index - 1]).id
                        }
                    }

                    StitchOrientation.Horizontal -> {
                        if (index == 0) {
                            layoutParams.startToStart = ConstraintSet.PARENT_ID
                        } else {
                            layoutParams.startToEnd =
                                (StitchWorkView.layoutImagesOf(stitchView)[index - 1]).id
                        }
                    }
                }
                // Reassigning layoutParams makes the view lay itself out again with the new
                // constraints.
                view.layoutParams = layoutParams
            }
        }

        // The lists are compared with equals, so images are rebound only when the content changed
        // or the layout was rebuilt.
        if (stateChanged || oldState?.images != expectedItems) {
            val children = StitchWorkView.layoutImagesOf(stitchView).children.toList()
            expectedItems.forEachIndexed { i, entry ->
                val item = entry as StitchItem
                // Every entry is bound to the child at its own index, so the container needs at
                // least as many children as there are entries.
                val childView = children[i] as StitchImageView
                val childLayoutParams = childView.layoutParams as ConstraintLayout.LayoutParams
                // Example: a 1080 by 720 original gives "1080:720", so a child that spans the
                // width gets height = width × 720 / 1080.
                childLayoutParams.dimensionRatio = "${item.originalBitmap.width}:${item.originalBitmap.height}"
                childView.layoutParams = childLayoutParams
                childView.image = item
                childView.setBitmap(item.filteredBitmap)
            }
        }

        // A copy, so that removing matched entries leaves newState.stickers untouched.
        val remainingStickers = ArrayList(newState.stickers)
        val children = StitchWorkView.viewStickerOf(stitchView).children.toList()
        val stickerWorkViews = mutableListOf<StickerDrawView>()
        children.forEach { childView ->
            if (childView is StickerDrawView) {
                stickerWorkViews.add(childView)
            }
        }

        stickerWorkViews.forEach { stickerWorkView ->
            val uri = stickerWorkView.sticker.container
            // Matches by identity of container, not equality. Each existing view uses up at most
            // one entry, so duplicates stay paired one to one.
            val index = remainingStickers.indexOfFirst { (it as PlaceholderImage).container === uri }
            // A view with no matching entry is removed. Matched entries leave the list, so the
            // loop below adds only the stickers that have no view yet.
            if (index == -1) {
                StitchWorkView.viewStickerOf(stitchView).removeView(stickerWorkView)
            } else {
                remainingStickers.removeAt(index)
            }
        }

        // lastIndex is -1 for an empty list, and then the loop does not run.
        lastIndex = remainingStickers.lastIndex
        itemIterator = remainingStickers.iterator()
        index = 0
        while (itemIterator.hasNext()) {
            val item = itemIterator.next() as PlaceholderImage
            index++
            isLastItem = !stateChanged && index - 1 == lastIndex
            var posX = item.xPercent
            var posY = item.yPercent
            if (isLastItem) {
                // Place the newest sticker in the middle of the visible part of the scroll view
                when (orientation) {
                    StitchOrientation.Vertical -> {
                        // Example: with scrollY 400 and a scroll view height of 1000, the visible
                        // centre is at 900. Over a sticker area 3000 high, that gives posY 0.3.
                        posY =
                            (StitchWorkView.scrollViewOf(stitchView).scrollY + StitchWorkView.scrollViewOf(stitchView).height / 2f) / StitchWorkView.viewStickerOf(stitchView).height
                    }

                    StitchOrientation.Horizontal -> {
                        posX =
                            (StitchWorkView.scrollViewOf(stitchView).scrollX + StitchWorkView.scrollViewOf(stitchView).width / 2f) / StitchWorkView.viewStickerOf(stitchView).width
                    }
                }
            }
            val stickerView = StitchWorkView.viewStickerOf(stitchView)
            // Suspends while the bitmap loads. A null container throws IllegalStateException here,
            // before any sticker is added for that item.
            val tempBitmap = CoilBitmapLoader.loadBitmap(stitchView.context, checkNotNull(item.container))
            val stickerDrawable = StickerDrawable(BitmapDrawable(stitchView.resources, tempBitmap))
            stickerDrawable.container = item.container
            // Alpha runs from 0 to 1 and is scaled to 0–255. For example, 0.5 gives 127.5, which
            // rounds to 128.
            stickerDrawable.setAlpha((item.alpha * 255).roundToInt())
            // Only the last item gets a callback that reports its placement back.
            stickerView.addSticker(
                stickerDrawable,
                posX, posY, item.rotation, item.scale, item.flippedHorizontally, item.flippedVertically,
                isLastItem,
                stickerAdded(isLastItem)
            )
        }
    }

    /**
     * Once the newest sticker is placed (centred on the visible part), its state is reported
     * back, so the work keeps the position it was given; other stickers report nothing.
     */
    private fun stickerAdded(report: Boolean): (StickerDrawView) -> Unit = { added ->
        if (report) {
            // If toStickerInfo gives null for the added sticker, nothing is reported.
            stitchView.toStickerInfo(added.sticker)?.let { info -> stitchView.getOnStickerUpdate().invoke(info) }
        }
    }
}
