/*
 * Brings the sticker views of a FrameWorkView in line with a new FrameWorkEntity, compared against
 * the previous one, and runs as a suspend block taking a scope and a view. Interaction stays
 * locked for the whole pass. When the frame changed, every child view is rebuilt from the frame's
 * layer states. Frame layer views then receive fresh states, and empty image items get a hidden
 * clear drawable. User stickers after the frame layers are matched to state by container identity:
 * stale views are removed and missing ones added.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.core.view.doOnLayout
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.work.FrameWorkView
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class FrameStickerUpdater(
    private val workView: FrameWorkView,
    private val oldState: FrameWorkEntity?,
    private val newState: FrameWorkEntity
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        // Stays true until the final step of this pass.
        workView.interactionLocked = true

        // A null oldState counts as a changed frame, so the first pass builds every view from
        // scratch.
        val frameChanged = oldState == null || oldState.frameDetail != newState.frameDetail
        // The views of the frame's own layers come first, added stickers follow them
        val frameLayerCount = newState.frameDetail.layers.size
        val binding = workView.binding

        if (frameChanged) {
            // The selection is cleared before every child is removed. The children are copied with
            // toList so that removing views does not alter the sequence being walked.
            binding.stickerParentView.clearHandlingItem()
            binding.stickerParentView.children.toList().forEach { childView ->
                binding.stickerParentView.removeView(childView)
            }
            // Views are added in frameLayerStates order, and the steps below rely on child index i
            // matching layer state i. ImageLayer gets a BitmapTarget, ImageItem gets a disabled
            // sticker, and other kinds get no view.
            newState.frameLayerStates.forEach { layer ->
                when (layer) {
                    is ImageLayer -> {
                        val layerView = BitmapTarget(workView.context)
                        val frameLayer = layer.frameLayer
                        layerView.frameWorkView = workView
                        // The view was created just above, so the layer is assigned; its mask
                        // (ImageSlot.bitmap at the slot's place) is drawn at the view's size once
                        // the view is laid out.
                        if (layerView.layer == null || frameLayer != layerView.layer) {
                            layerView.layer = frameLayer
                            @Suppress("UNCHECKED_CAST")
                            layerView.doOnLayout { layerView.launch(GridBitmapCaptureJob(layerView, frameLayer, null) as suspend (CoroutineScope, View) -> Any?) }
                        }
                        layerView.setLayerState(layer)
                        // Scaling is turned off while the frame is a frame filter.
                        layerView.enableScaling = !newState.isFrameFilter
                        layerView.onUp = { workView.onLayerUp(layerView) }
                        binding.stickerParentView.addView(
                            layerView,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                    }

                    is ImageItem -> {
                        // checkNotNull throws IllegalStateException if the item has no image or
                        // the image has no container.
                        val image = checkNotNull(layer.image)
                        val stickerParentView = binding.stickerParentView
                        val bitmap = CoilBitmapLoader.loadBitmap(workView.context, checkNotNull(image.container))
                        val sticker = StickerDrawable(BitmapDrawable(workView.resources, bitmap))
                        sticker.container = image.container
                        // alpha is scaled by 255 and rounded; for example, 0.5 gives 127.5, which
                        // roundToInt rounds to 128.
                        sticker.setAlpha((image.alpha * 255).roundToInt())
                        // The view is tagged with its layer (below), which ties the sticker to it,
                        // and as the frame's own sticker, which FrameWorkView never enables: taps
                        // pass through it to the slots below.
                        stickerParentView.addSticker(
                            sticker,
                            image.xPercent,
                            image.yPercent,
                            image.rotation,
                            image.scale,
                            image.flippedHorizontally,
                            image.flippedVertically,
                            false
                        ) { stickerView ->
                            stickerView.tag = layer
                            stickerView.setTag(R.id.frameWorkSticker, true)
                            stickerView.isEnabled = false
                        }
                    }

                    else -> {}
                }
            }
        }
        // Frame views get fresh states when the frame was rebuilt or any layer state differs. List
        // equality compares the two lists element by element.
        if (frameChanged || oldState?.frameLayerStates != newState.frameLayerStates) {
            // Only the first frameLayerCount children are frame layers. The cast expects the state
            // at each BitmapTarget's index to be an ImageLayer.
            binding.stickerParentView.children.toList().take(frameLayerCount)
                .forEachIndexed { index, childView ->
                    if (childView is BitmapTarget) {
                        childView.setLayerState(newState.frameLayerStates[index] as ImageLayer)
                    }
                }
        }

        // Runs on every pass. Each frame sticker whose ImageItem has no image becomes
        // non-interactive and gets the clear drawable at alpha 0.
        binding.stickerParentView.children.take(frameLayerCount).toList().forEachIndexed { index, view ->
            if (view is StickerDrawView) {
                val layer = newState.frameLayerStates[index]
                if (layer is ImageItem && layer.image == null) {
                    // Tag marking a view that already shows the frame filter placeholder
                    val hasCleared = view.getTag(2131362409) == true
                    if (!hasCleared) {
                        view.interactive = false
                        val drawable = AppCompatResources.getDrawable(workView.context, R.drawable.ic_frame_filter_clear)
                        (view.sticker as StickerDrawable).clearDrawable = drawable
                        (view.sticker as StickerDrawable)
                            .clearDrawable?.alpha = 0
                        // With the tag set, later passes skip this view, so its drawable is not
                        // replaced again.
                        view.setTag(2131362409, true)
                        binding.stickerParentView.clearHandlingItem()
                    }
                }
            }
        }

        // User stickers in the new state; each one matched to an existing view is removed from
        // this list, so what remains must be added.
        val toAddItems = newState.frameLayerStates.filterIsInstance<UserSticker>()
            .toMutableList()
        val stickerParentChildren = binding.stickerParentView.children.toList()
        // Children past the frame layers are user stickers; for example, with 6 children and 4
        // frame layers, takeLast(2) checks the last two.
        stickerParentChildren
            .takeLast(stickerParentChildren.size - frameLayerCount)
            .filterIsInstance<StickerDrawView>()
            .forEach {
                val stickerTag = it.sticker.container
                // Matching is by reference (===) on the container, so an equal but distinct
                // container counts as a new sticker.
                val index =
                    toAddItems.indexOfFirst { layer -> layer.state.container === stickerTag }
                // A view whose container no longer appears in the state loses its view.
                if (index == -1) {
                    binding.stickerParentView.removeView(it)
                } else {
                    // Removing the match means a second view with the same container finds no
                    // entry and is removed.
                    toAddItems.removeAt(index)
                }
            }

        val lastIndex = toAddItems.lastIndex
        // Stickers are added in the order they appear in frameLayerStates.
        toAddItems.forEachIndexed { index, item ->
            val image = item.state
            val stickerParentView = binding.stickerParentView
            val bitmap = CoilBitmapLoader.loadBitmap(workView.context, checkNotNull(image.container))
            val sticker = StickerDrawable(BitmapDrawable(workView.resources, bitmap))
            sticker.container = image.container
            sticker.setAlpha((image.alpha * 255).roundToInt())
            // Only the last added sticker is selected, and only while the frame stays the same
            stickerParentView.addSticker(
                sticker,
                image.xPercent,
                image.yPercent,
                image.rotation,
                image.scale,
                image.flippedHorizontally,
                image.flippedVertically,
                !frameChanged && index == lastIndex,
                null
            )
        }

        workView.interactionLocked = false
    }
}
