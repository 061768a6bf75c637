/*
 * Renders a bitmap from the request's source bitmap and the segments computed from the item's
 * config and scroll value, then stores it under the request in the shared map. The rendering runs
 * outside the lock, so only the map write is serialized.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.collection.ArrayMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun bitmapCache(
    item: ScrollBitmapRequest,
    context: Context,
    scrollItem: ImageSource2,
    mutex: Mutex,
    bitmapMap: ArrayMap<ScrollBitmapRequest, Bitmap?>
) {
    val bitmap = ScrollBitmaps.render(
        item.source.bitmap,
        context,
        ScrollBitmaps.segments(scrollItem.config, item.scrollValue)
    )
    mutex.withLock {
        bitmapMap.put(item, bitmap)
    }
}
