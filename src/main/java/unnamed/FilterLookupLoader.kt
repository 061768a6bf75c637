/*
 * Caches filter lookup bitmaps by filter id and applies them to photos. load fetches the lookup
 * image through CoilBitmapLoader, stores it, and returns a FilterDetail whose id is the item's id,
 * so later apply or lookupFor calls with that detail find the bitmap. Every access to the map
 * holds its lock, because loads and applyAsync may run on different threads.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a picked filter for the collage, frame and stitch editors, as the grid2 editor's
 * Grid2WorkLoadAction does: the filter's colour lookup image (its filterImageUrl) and its detail,
 * a filter from the list starting at full intensity. The lookups of the last few filters loaded
 * are kept, so a photo can be filtered again at another intensity without reloading it.
 */
object FilterLookupLoader {

    /** By filter id, the least recently used dropped past 4 (each lookup is 512x512 pixels). */
    private val lookups = object : LinkedHashMap<Long, Bitmap>(8, 0.75f, true) {
        // With access order on, every read moves an entry to the end. After a fifth put, the least
        // recently used of the five is dropped and four remain.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, Bitmap>?): Boolean = size > 4
    }

    suspend fun load(context: Context, item: FilterItem): Result<Pair<FilterDetail, Bitmap>> = try {
        val lookup = CoilBitmapLoader.loadBitmap(context, contentZipImage(context, item.filterImageUrl))
        // Stored under the lock. Even the read in lookupFor takes the lock, because get in an
        // access-ordered map reorders its entries.
        synchronized(lookups) { lookups[item.id] = lookup }
        SuccessResult(FilterDetail(item.id, item.id, item.categoryId, 1f) to lookup)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }

    /** The lookup loaded for [filterDetail], null without a filter or before it was loaded. */
    @JvmStatic
    fun lookupFor(filterDetail: FilterDetail?): Bitmap? =
        filterDetail?.let { synchronized(lookups) { lookups[it.id] } }

    /**
     * [bitmap] with [filterDetail]'s lookup blended in by [intensity] (0 = original, 1 = full
     * filter); [bitmap] itself without a filter or while its lookup is not loaded.
     */
    @JvmStatic
    fun apply(bitmap: Bitmap, filterDetail: FilterDetail?, intensity: Float): Bitmap {
        val lookup = lookupFor(filterDetail) ?: return bitmap
        // For example, an intensity of 1.4 is passed on as 1.0 and an intensity of -0.2 as 0.
        return ScrollBitmaps.applyLookup(bitmap, lookup, intensity.coerceIn(0f, 1f))
    }

    /** [apply] off the main thread. */
    suspend fun applyAsync(bitmap: Bitmap, filterDetail: FilterDetail?, intensity: Float): Bitmap =
        withContext(Dispatchers.Default) { apply(bitmap, filterDetail, intensity) }
}
