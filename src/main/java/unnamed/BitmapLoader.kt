/*
 * Maps a stitch work's items to bitmaps in item order. With no style, each item's own bitmap is
 * returned; otherwise loadItems fills a shared map once per distinct request, and each item looks
 * its bitmap up there.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import androidx.collection.ArrayMap

object BitmapLoader {

    suspend fun loadBitmaps(context: Context, work: StitchWorkEntity): List<Bitmap> {
        val items = work.items
        if (items.isEmpty()) {
            return emptyList()
        }
        val style = work.style ?: return items.map { it.bitmap }
        val requests = items.map { ItemBitmapRequest(it, style.spec, work.options) }
        // Each distinct request is loaded once; results are mapped back in item order
        val distinctRequests = requests.distinct()
        val bitmaps = ArrayMap<ItemBitmapRequest, Bitmap>()
        val collector = Collector()
        loadItems(distinctRequests, context, style, collector, bitmaps)
        // checkNotNull throws if loadItems left any request without a bitmap.
        return requests.map { checkNotNull(bitmaps[it]) }
    }
}
