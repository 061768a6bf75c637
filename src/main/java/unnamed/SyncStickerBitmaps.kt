/*
 * Reconciles the sticker views under stickerParent with a ScrollPageState's pages, matching them
 * by identity of the image source. Views with no matching page are removed, and a kept view gets a
 * new BitmapDrawable only if its bitmap object changed. Pages left unmatched are added as new
 * stickers near the current pan position once the zoom layout is measured.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import androidx.core.view.children
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import kotlin.math.abs

class SyncStickerBitmaps(
    private val activity: ScrollWorkActivity
) {
    suspend fun sync(pendingStickers: ScrollPageState) {
        // Copy so matched pages can be removed without touching the state's own list.
        val updatedStickers = ArrayList(pendingStickers.pages)
        val currentStickers = activity.binding!!.stickerParent.children.toList()
            .filterIsInstance<StickerDrawView>()
        // Drop stickers that are gone, refresh bitmaps of the ones that stay
        currentStickers.forEach { stickerView ->
            val imageSource = stickerView.sticker.imageSource
            // Reference equality: a page matches only if it holds the very same source object.
            val updatedStickerIndex =
                updatedStickers.indexOfFirst { it.placeholder.source === imageSource }
            if (updatedStickerIndex == -1) {
                activity.binding!!.stickerParent.removeView(stickerView)
                return@forEach
            }
            val updatedSticker = updatedStickers[updatedStickerIndex]
            val stickerDrawable = (stickerView.sticker as StickerDrawable).drawable
            // A drawable that is not a BitmapDrawable compares as null, so it is replaced as well.
            if ((stickerDrawable as? BitmapDrawable)?.bitmap !== updatedSticker.bitmap) {
                (stickerView.sticker as StickerDrawable).drawable =
                    BitmapDrawable(activity.resources, updatedSticker.bitmap)
                stickerView.invalidate()
            }
            // Consuming the match pairs duplicate pages with views one to one.
            updatedStickers.removeAt(updatedStickerIndex)
        }
        if (updatedStickers.isEmpty()) {
            return
        }
        val zoomLayout = activity.binding!!.zoomLayout
        // The widths and pan offset read below need a completed layout.
        LayoutAwaiter.awaitLayout(zoomLayout)
        val lastStickerIndex = updatedStickers.lastIndex
        val screenWidth = activity.binding!!.contentView.width
        // Example at 3x density: panX of -100, dpToPx(20) of 60 and half of dpToPx(270) of 405
        // give 565, which is about 0.52 of a 1080px width.
        val stickerInitStartX =
            abs(activity.binding!!.zoomLayout.panX) + activity.dpToPx(20) + activity.dpToPx(270) * 0.5f
        val relStickerStartX = stickerInitStartX / screenWidth
        val stickerSize = activity.binding!!.bottomBar.height * 0.5f / screenWidth
        // Add the remaining stickers, each slightly offset from the previous one
        updatedStickers.forEachIndexed { index, sticker ->
            val stickerPlaceholder = sticker.placeholder
            val imageSource = stickerPlaceholder.source
            activity.binding!!.stickerParent.addStickerWithDefaults(
                sticker = StickerDrawable(BitmapDrawable(activity.resources, sticker.bitmap)).apply {
                    this.imageSource = imageSource
                    alpha = (stickerPlaceholder.alpha * 255).toAlpha()
                },
                x = relStickerStartX + index * 0.03f,
                rotationAngle = stickerPlaceholder.rotation,
                sizeRelWidth = stickerSize,
                isFlippedHorizontally = stickerPlaceholder.flippedHorizontally,
                isFlippedVertically = stickerPlaceholder.flippedVertically,
                bringIntoView = index == lastStickerIndex
            )
        }
    }
}
