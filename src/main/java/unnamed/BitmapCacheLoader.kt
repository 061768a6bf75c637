/*
 * Filters the request's bitmap, then stores the result in the shared map under the request key
 * while holding the mutex.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.collection.ArrayMap
import kotlinx.coroutines.sync.Mutex

class BitmapCacheLoader(
    private val request: DataKey,
    private val context: Context,
    private val resourceLock: Mutex,
    private val cache: ArrayMap<DataKey, Bitmap>
) {
    suspend fun load() {
        // Filtering runs before locking, so the mutex guards only the map write.
        val bitmap = BitmapEffects.applyFilters(request.image.bitmap, context, request.filters)
        resourceLock.lock()
        try {
            cache[request] = bitmap
        } finally {
            resourceLock.unlock()
        }
    }
}
