/*
 * Runs as a suspend function object given a coroutine scope, and mirrors the editor's state in one
 * sticker view. The view's identity decides what it follows: the frame sticker view follows the
 * placed images, and any other view follows the layers. Both sync methods copy their list and
 * match each existing StickerDrawView to one entry by container identity. They remove views with
 * no match, then add views for the entries left over, and select only the last view added.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import kotlinx.coroutines.CoroutineScope
import sdks.sticker.StickerParentView

/**
 * Keeps a sticker view of the scroll editor in step with the view model's state while the
 * activity is started: the frame sticker view shows the placed images (their current bitmaps),
 * the sticker view the sticker layers. Views whose entry is gone are removed (matched by the
 * identity of the container), changed bitmaps are swapped in, and new entries get a view at the
 * place their state gives.
 */
class ScrollWorkStickerLoader(
    private val activity: ScrollWorkActivity,
    private val stickerView: StickerParentView,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle stops collecting when the activity falls below STARTED and collects
        // again when it returns. On return, the latest state is synced once more.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.uiState.collect { value ->
                val state = value as ScrollPageState
                // Reference comparison: only the frame sticker view instance gets the image items.
                if (stickerView === activity.binding.frameStickerView) {
                    syncItems(state.items)
                } else {
                    syncLayers(state.layers)
                }
            }
        }
    }

    private fun syncItems(items: List<ScrollPageItem>) {
        // A copy, so taking matched entries out never changes the state's own list.
        val pending = ArrayList(items)
        stickerView.children.toList().filterIsInstance<StickerDrawView>().forEach { view ->
            val index = pending.indexOfFirst { it.image.container === view.sticker.container }
            if (index == -1) {
                stickerView.removeView(view)
                return@forEach
            }
            // Removing the entry means it matches at most one view, so a second view with the same
            // container finds no match and is removed.
            val item = pending.removeAt(index)
            // Assumes every StickerDrawView in this view holds a StickerDrawable, which add always
            // creates.
            val drawable = view.sticker as StickerDrawable
            // Only a new bitmap object is swapped in, so unchanged views are not redrawn.
            if ((drawable.drawable as? BitmapDrawable)?.bitmap !== item.bitmap) {
                drawable.drawable = BitmapDrawable(activity.resources, item.bitmap)
                view.invalidate()
            }
        }
        // Entries left over get views in list order; only the last is selected. With three new
        // items, only the third is selected.
        pending.forEachIndexed { index, item -> add(item.bitmap, item.image, index == pending.lastIndex) }
    }

    /**
     * Suspends, because a new layer's bitmap is loaded before its view is added.
     */
    private suspend fun syncLayers(layers: List<PlaceholderImage>) {
        val pending = ArrayList(layers)
        stickerView.children.toList().filterIsInstance<StickerDrawView>().forEach { view ->
            val index = pending.indexOfFirst { it.container === view.sticker.container }
            if (index == -1) {
                stickerView.removeView(view)
            } else {
                // A matched layer keeps its view as it is; unlike the image items, no bitmap is
                // compared or swapped.
                pending.removeAt(index)
            }
        }
        // A new layer gets a view showing its image (already in the image loader's cache).
        pending.forEachIndexed { index, layer ->
            add(CoilBitmapLoader.loadBitmap(activity, checkNotNull(layer.container)), layer, index == pending.lastIndex)
        }
    }

    /** A view for [image], showing [bitmap]; matched to its entry by the image's container. */
    private fun add(bitmap: Bitmap, image: PlaceholderImage, select: Boolean) {
        // The entry's alpha in 0..1 becomes 0..255, truncated and clamped: 0.5 gives 127, and 1.2
        // gives 255.
        val sticker = StickerDrawable(BitmapDrawable(activity.resources, bitmap))
        // Storing the container lets the next sync match this view to its entry.
        sticker.container = image.container
        sticker.alpha = (image.alpha * 255).toInt().coerceIn(0, 255)
        sticker.blendMode = image.blendMode
        stickerView.addSticker(
            sticker,
            image.xPercent, image.yPercent,
            image.rotation, image.scale,
            image.flippedHorizontally, image.flippedVertically,
            select, null
        )
    }
}
