/*
 * Brings a page's sticker views in line with a saved page state. Views whose item no longer
 * appears are removed, and items without a view are loaded as bitmaps and added. Matching uses the
 * identity of the scroll item. New stickers start at a horizontal fraction derived from the
 * current pan and are spaced slightly apart.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import androidx.core.view.children
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity
import kotlin.math.abs

class StickerRestorer(private val activity: ScrollWorkActivity) {
    suspend fun restore(state: ScrollPageState) {
        val itemsToInstall = state.items.toMutableList()
        val layout = activity.binding
        val existing = layout.h.children.toList()
        existing.forEach { view ->
            if (view is StickerDrawView) {
                val item = view.sticker.scrollItem
                // Identity comparison means an equal but distinct item object does not match, so
                // its view is dropped and the item is installed afresh.
                val index = itemsToInstall.indexOfFirst { it.scrollItem === item }
                if (index == -1) {
                    layout.h.removeView(view)
                } else {
                    // Removing the matched item pairs each state item with at most one view, so
                    // extra views for the same item are removed.
                    itemsToInstall.removeAt(index)
                }
            }
        }
        if (itemsToInstall.isEmpty()) return
        layout.i.awaitLayout()
        val lastIndex = itemsToInstall.lastIndex
        val pageWidth = layout.j.width.toFloat()
        var panX = abs(layout.i.panX)
        val borderSize = activity.dp(20)
        panX += borderSize.toFloat()
        val layoutPadding = activity.dp(270)
        panX += layoutPadding.toFloat() / 2f
        // Example with dp returning 20 and 270: pan -100 gives 100+20+135 = 255, and over a width
        // of 1000 that is 0.255.
        var startX = panX / pageWidth
        val v = layout.c.height * 0.5f / pageWidth
        itemsToInstall.forEachIndexed { index, stickerItem ->
            // Items whose bitmap cannot be loaded are skipped
            val bitmap = try {
                activity.loadBitmap(stickerItem.scrollItem, snapshotSource = ZoomSnapshotSource(layout.i))
            } catch (e: Exception) {
                return@forEachIndexed
            }
            val sticker = StickerDrawable(BitmapDrawable(activity.resources, bitmap))
            sticker.scrollItem = stickerItem.scrollItem
            sticker.alpha = (stickerItem.alpha * 255).toAlpha()
            // Each index shifts right by 0.03, so the third item sits at 0.255+0.06 = 0.315; a
            // skipped item still leaves its gap.
            val addX = startX + index * 0.03f
            layout.h.addSticker(
                sticker,
                addX, 0.0f,
                stickerItem.offset, v,
                stickerItem.flipX, stickerItem.flipY,
                index == lastIndex
            )
        }
    }

}
