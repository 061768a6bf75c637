package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Size
import androidx.collection.ArrayMap
import androidx.core.net.toFile
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads images through the shared image loader and returns them as plain bitmaps, one request per
 * input or one per distinct request in the batch helpers.
 */
object CoilBitmapLoader {
    @JvmStatic
    suspend fun loadBitmap(
        context: Context,
        data: Any,
        size: Size? = null,
        sizeResolver: SizeResolver? = null,
        fillMode: FillMode? = null,
        precision: Int = 0
    ): Bitmap {
        var model = data
        // File URIs are passed on as File objects; every other model, including other URI schemes,
        // goes through unchanged.
        if (model is Uri && model.scheme == "file") {
            model = model.toFile()
        }

        val builder = ImageLoaderBuilder(context)
        builder.data = model

        // An explicit size takes priority over a resolver; with neither, the image is requested at
        // its original size.
        if (size != null) {
            builder.sizeResolver = FixedSizeResolver(ImageSize(PixelDimension(size.width), PixelDimension(size.height)))
        } else if (sizeResolver != null) {
            builder.sizeResolver = sizeResolver
        } else {
            builder.sizeResolver = FixedSizeResolver(ImageSize.ORIGINAL)
        }

        builder.extrasBuilder().map[ImageRequestKeys.bitmapConfig] = Bitmap.Config.ARGB_8888

        // Data wrapped as UncachedImageData gets cache policy 4, everything else gets 1.
        builder.cachePolicy = if (data is UncachedImageData) {
            4
        } else {
            1
        }

        // Zero means "keep the builder's default precision".
        if (precision != 0) {
            builder.precision = precision
        }

        if (fillMode != null) {
            builder.fillMode = fillMode
        }

        val request = builder.build()
        // Any throwable from execution, cancellation included, is turned into an ErrorResult and
        // rethrown below, so callers see the original exception.
        val result = try {
            ImageLoaders.get(context).execute(request)
        } catch (e: Throwable) {
            ErrorResult(null, request, e)
        }

        return when (result) {
            is SuccessResult -> {
                val image = result.image
                val width = image.width
                val height = image.height
                // Non-bitmap images fall back to ARGB_8888, the same config requested above.
                val config = (if (image is BitmapImage) image.bitmap.config else null) ?: Bitmap.Config.ARGB_8888
                if (image is BitmapImage) {
                    val bitmap = image.bitmap
                    // The loaded bitmap is returned as is only when it already matches the image's
                    // size and config; otherwise the image is drawn into a new bitmap.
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
        fillModes: ArrayList<FillMode?>
    ): List<Bitmap?> {
        // Null items stay null in the output, and sizes and fillModes must have at least as many
        // entries as data.
        val requests = data.mapIndexed { index, item ->
            if (item != null) ImageData(item, sizes[index], fillModes[index]) else null
        }
        // Each distinct request is loaded only once.
        val uniqueRequests = requests.filterNotNull().toSet().toList()

        val map = ArrayMap<Any, Bitmap>()
        val mutex = Mutex()
        // Waits for every launched load; one failure cancels the rest and is rethrown from here.
        coroutineScope {
            for (request in uniqueRequests) {
                launch {
                    val bitmap = loadBitmap(context, request.data, request.size, fillMode = request.fillMode)
                    // ArrayMap is not thread-safe, so writes from concurrent loads are serialized.
                    mutex.withLock {
                        map[request] = bitmap
                    }
                }
            }
        }

        val result = ArrayList<Bitmap?>(data.size)
        for (request in requests) {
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
        // Every item uses the same size and the default fill mode.
        val sizes = ArrayList<Size?>(data.size).apply {
            for (i in data.indices) add(size)
        }
        val fillModes = ArrayList<FillMode?>(data.size).apply {
            for (i in data.indices) add(null)
        }
        return loadBitmaps(context, data, sizes, fillModes)
    }

    @JvmStatic
    suspend fun loadBitmapsOrThrow(
        context: Context,
        data: List<Any?>,
        size: Size?,
        fillMode: FillMode?
    ): List<Bitmap?> {
        val sizes = ArrayList<Size?>(data.size).apply {
            for (i in data.indices) add(size)
        }
        val fillModes = ArrayList<FillMode?>(data.size).apply {
            for (i in data.indices) add(fillMode)
        }
        val result = loadBitmaps(context, data, sizes, fillModes)
        // Nulls come only from null input items, so any null in data makes this throw.
        if (!result.contains(null)) {
            @Suppress("UNCHECKED_CAST")
            return result as List<Bitmap>
        }
        throw IllegalArgumentException("null element found in $result.")
    }
}
