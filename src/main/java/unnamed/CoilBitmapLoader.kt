/*
 * Loads images through Coil's singleton image loader and returns them as Bitmaps. loadBitmap
 * builds one ImageRequest from the data and the optional size, resolver, scale and precision, runs
 * it, and returns either Coil's own bitmap or a new bitmap the result is drawn into. Failures are
 * logged and rethrown. loadBitmaps pairs each data entry with its size and fill mode, loads each
 * distinct request concurrently into a mutex-guarded map, and then rebuilds the list in input
 * order. The other two functions fill in one size, and optionally one fill mode, for every entry
 * before calling loadBitmaps.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Size
import androidx.collection.ArrayMap
import androidx.core.net.toFile
import coil3.BitmapImage
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.bitmapConfig
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.SizeResolver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object CoilBitmapLoader {
    @JvmStatic
    suspend fun loadBitmap(
        context: Context,
        data: Any,
        size: Size? = null,
        sizeResolver: SizeResolver? = null,
        fillMode: Scale? = null,
        precision: Int = 0
    ): Bitmap {
        var model = data
        // A file-scheme Uri is handed to Coil as a File; other Uris pass through unchanged.
        if (model is Uri && model.scheme == "file") {
            model = model.toFile()
        }

        // Data wrapped as UncachedImageData is loaded as the data it wraps.
        if (model is UncachedImageData) {
            model = model.data
        }
        val builder = ImageRequest.Builder(context)
        builder.data(model)

        // An explicit size wins over a resolver, and with neither the image is requested at its
        // original size.
        if (size != null) {
            builder.size(coil3.size.Size(size.width, size.height))
        } else if (sizeResolver != null) {
            builder.size(sizeResolver)
        } else {
            builder.size(coil3.size.Size.ORIGINAL)
        }

        builder.bitmapConfig(Bitmap.Config.ARGB_8888)

        // Data wrapped as UncachedImageData skips the memory cache, everything else uses it.
        builder.memoryCachePolicy(
            if (data is UncachedImageData) {
                // The test is on data rather than model, because model may already have been
                // unwrapped above.
                CachePolicy.DISABLED
            } else {
                CachePolicy.ENABLED
            }
        )

        // Zero means "keep the builder's default precision"; 1 is EXACT, 2 INEXACT.
        if (precision != 0) {
            // Only values from 0 to entries.size are valid; anything else makes the index lookup
            // throw before the request is built.
            builder.precision(Precision.entries[precision - 1])
        }

        if (fillMode != null) {
            builder.scale(fillMode)
        }

        val request = builder.build()
        // Anything execute throws is turned into an ErrorResult, so both failure paths reach the
        // same log-and-rethrow branch below.
        val result = try {
            SingletonImageLoader.get(context).execute(request)
        } catch (e: Throwable) {
            ErrorResult(null, request, e)
        }

        return when (result) {
            is SuccessResult -> {
                val image = result.image
                val width = image.width
                val height = image.height
                // A non-bitmap image, or a bitmap with a null config, falls back to ARGB_8888.
                val config = (if (image is BitmapImage) image.bitmap.config else null) ?: Bitmap.Config.ARGB_8888
                if (image is BitmapImage) {
                    val bitmap = image.bitmap
                    // Coil's bitmap is returned as is only when its size and config match;
                    // otherwise the image is drawn onto a fresh bitmap of that size.
                    if (bitmap.width == width && bitmap.height == height && bitmap.config == config) {
                        return bitmap
                    }
                }
                val bitmap = Bitmap.createBitmap(width, height, config)
                image.draw(Canvas(bitmap))
                bitmap
            }
            is ErrorResult -> {
                DebugLog.logger?.invoke("getCoilBitmap $data $size $fillMode")
                DebugLog.logger?.invoke(result.throwable.message.toString())
                throw result.throwable
            }
        }
    }

    @JvmStatic
    suspend fun loadBitmaps(
        context: Context,
        data: List<Any?>,
        sizes: ArrayList<Size?>,
        fillModes: ArrayList<Scale?>
    ): List<Bitmap?> {
        // sizes and fillModes are indexed by data's positions, so they must be at least as long as
        // data; a null item stays null.
        val requests = data.mapIndexed { index, item ->
            if (item != null) ImageData(item, sizes[index], fillModes[index]) else null
        }
        // Each distinct request is loaded only once.
        val uniqueRequests = requests.filterNotNull().toSet().toList()

        // Keyed by ImageData, so slots that are equal under its equals share one bitmap. For
        // example, [a, a, null] means one load and the result [bmpA, bmpA, null].
        val map = ArrayMap<Any, Bitmap>()
        val mutex = Mutex()
        // coroutineScope returns only after every launched load has finished; if one load throws,
        // the others are cancelled and the exception propagates from here.
        coroutineScope {
            for (request in uniqueRequests) {
                launch {
                    val bitmap = loadBitmap(context, request.data, request.size, fillMode = request.fillMode)
                    // The lock is needed because ArrayMap is not thread-safe and the launched
                    // loads may write to it in parallel.
                    mutex.withLock {
                        map[request] = bitmap
                    }
                }
            }
        }

        val result = ArrayList<Bitmap?>(data.size)
        for (request in requests) {
            // Every unique request was stored before the scope returned, so the lookup finds a
            // bitmap for each non-null slot.
            result.add(request?.let { map[it] ?: error("Required value was null.") })
        }

        return result
    }

    @JvmStatic
    suspend fun loadBitmapsWithSizes(
        context: Context,
        data: List<Any?>,
        size: Size?
    ): List<Bitmap?> {
        // The same size goes to every slot; fill modes are all null, so no scale is set.
        val sizes = ArrayList<Size?>(data.size).apply {
            for (i in data.indices) add(size)
        }
        val fillModes = ArrayList<Scale?>(data.size).apply {
            for (i in data.indices) add(null)
        }
        return loadBitmaps(context, data, sizes, fillModes)
    }

    @JvmStatic
    suspend fun loadBitmapsOrThrow(
        context: Context,
        data: List<Any?>,
        size: Size?,
        fillMode: Scale?
    ): List<Bitmap?> {
        val sizes = ArrayList<Size?>(data.size).apply {
            for (i in data.indices) add(size)
        }
        val fillModes = ArrayList<Scale?>(data.size).apply {
            for (i in data.indices) add(fillMode)
        }
        val result = loadBitmaps(context, data, sizes, fillModes)
        // loadBitmaps yields null only for null input items, so this throws exactly when data
        // contained a null.
        if (!result.contains(null)) {
            @Suppress("UNCHECKED_CAST")
            return result as List<Bitmap>
        }
        throw IllegalArgumentException("null element found in $result.")
    }
}
