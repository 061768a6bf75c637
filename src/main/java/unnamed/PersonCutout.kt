/*
 * Cuts a person out of a bitmap. A segmenter produces a per-pixel float mask, which is thresholded
 * into an alpha mask, scaled to the image size and blurred for a soft edge. That mask is then
 * applied with DST_IN over a copy of the original, and the result is cropped to its
 * non-transparent bounds. A creation telemetry record is sent in the background when the logger
 * allows it. The RenderScript context is created once and shared through RenderScriptHolder.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.core.graphics.scaleMatrix
import com.google.mlkit.vision.segmentation.internal.SegmenterImpl

object PersonCutout {

    suspend fun cutOutPerson(context: Context, original: Bitmap): Bitmap {
        val optionsBuilder = SegmenterOptionsBuilder()
        optionsBuilder.detectorMode = 2
        optionsBuilder.rawSizeMaskEnabled = true
        // The raw-size mask option means the mask can differ in size from the input, which the
        // scaling step below handles.
        val options = SegmenterOptions(optionsBuilder)

        val componentContext = ComponentContext.getInstance()
        val segmenter = SegmenterImpl(
            componentContext.get(SegmenterTaskFactory::class.java).create(options),
            componentContext.get(ExecutorProvider::class.java).executor.get()
        )

        // Report the segmenter creation, rate-limited per event
        val logger = TelemetryLoggers.get()
        val event = TelemetryEvent.ON_DEVICE_SEGMENTATION_CREATE
        val now = SystemClock.elapsedRealtime()
        if (logger.shouldLog(event, now)) {
            // The time is recorded before the record is built, so later calls see this send. The
            // record itself goes out on BackgroundExecutor, so segmentation does not wait for
            // logging.
            logger.lastLogTimes.put(event, now)
            val record = TelemetryRecordBuilder()
            record.modelType = ModelType.TYPE_THICK
            val payload = PayloadBuilder(23, false)
            payload.options = OptionsLogConverter.convert(options)
            record.segmenterInfo = SegmenterLogInfo(payload)
            val entry = EventRecord(record, 1)
            val tag = logger.currentTag()
            BackgroundExecutor.INSTANCE.execute(LogTask(logger, entry, event, tag))
        }

        // use closes the segmenter once the mask task finishes, and also if awaiting it throws.
        val personMb = segmenter.use { segmentation ->
            segmentation.a(original).awaitTask() as MaskResult
        }

        val scaledMaskBitmap = run {
            val width = personMb.width
            val height = personMb.height
            // One float is read per pixel, since the relative get advances the buffer position. A
            // value of 0.5 or more becomes opaque red and anything lower becomes transparent. Only
            // the alpha matters later under DST_IN.
            var colors = IntArray(width * height)
            val rawAlphas = personMb.buffer
            for (pixel in colors.indices) {
                colors[pixel] = if (rawAlphas.float >= 0.5f) Color.RED else Color.TRANSPARENT
            }
            // Rewinding resets the buffer position, so the mask buffer can be read again from its
            // start.
            rawAlphas.rewind()

            var maskBitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888)
            // A mask whose size differs from the original's is scaled with filtering, so a 256x256
            // mask over a 1024x768 photo becomes 1024x768. The smaller bitmap is then recycled.
            if (original.width != width || original.height != height) {
                val resized = Bitmap.createScaledBitmap(
                    maskBitmap, original.width, original.height, true
                )
                maskBitmap.recycle()
                maskBitmap = resized
            }
            maskBitmap
        }

        val maskedImageBitmap = run {
            // ScriptIntrinsicBlur accepts a radius above 0 and at most 25.
            val radius = BlurRadiusCalculator.clamp(
                1f, 25.0f, 0.25f
            )

            // The shared instance is built from the application context, so it holds no Activity.
            if (RenderScriptHolder.rs == null) {
                RenderScriptHolder.rs = RenderScript.create(context.applicationContext)
            }

            // Blur the mask bitmap
            scaledMaskBitmap.apply {
                val rs = RenderScriptHolder.rs
                // Input and output allocations share one type. The blur reads the input and writes
                // the output, and the output is then copied back over the mask bitmap in place.
                val input = Allocation.createFromBitmap(rs, this)
                val output = Allocation.createTyped(rs, input.type)
                // U8_4 matches the four 8-bit channels of the ARGB_8888 mask.
                val scriptBlur = ScriptIntrinsicBlur.create(
                    rs, Element.U8_4(rs)
                )

                scriptBlur.setRadius(radius)
                scriptBlur.setInput(input)
                scriptBlur.forEach(output)

                output.copyTo(scaledMaskBitmap)
            }
            scaledMaskBitmap
        }

        // The composite goes into a fresh bitmap of the original's size, so the input bitmap stays
        // unchanged.
        val bmpWithBg = Bitmap.createBitmap(
            original.width, original.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmpWithBg)

        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }
        canvas.drawBitmap(original, 0f, 0f, paint)


        // DST_IN keeps the photo already drawn only where the mask has alpha, scaling its alpha by
        // the mask's. Transparent mask pixels erase the photo and the blurred edge fades it.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        // The mask already has the original's size after the resize above, so both scale ratios
        // come to 1 here.
        val matrix = scaleMatrix(original.width.toFloat() / maskedImageBitmap.width,
            original.height.toFloat() / maskedImageBitmap.height)
        canvas.drawBitmap(maskedImageBitmap, matrix, paint)
        paint.xfermode = null

        return bmpWithBg.cropTransparent()
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private fun Bitmap.cropTransparent(): Bitmap {
        val imageWidth = this.width
        val imageHeight = this.height
        // All pixels are read once into a row-major array, where a pixel sits at index y * width +
        // x.
        val pixels = IntArray(imageWidth * imageHeight)
        getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight)

        var left = imageWidth
        // Each scan stops at its first non-zero pixel. The top, right and bottom scans start from
        // the bounds already found, which narrows their search.
        leftScan@ for (x in 0 until imageWidth) {
            for (y in 0 until imageHeight) {
                if (pixels[y * imageWidth + x] != 0) {
                    left = x
                    break@leftScan
                }
            }
        }

        var top = imageHeight
        topScan@ for (y in 0 until imageHeight) {
            for (x in left until imageWidth) {
                if (pixels[y * imageWidth + x] != 0) {
                    top = y
                    break@topScan
                }
            }
        }

        // Right and bottom default to 0. A fully transparent bitmap therefore leaves left = width
        // and top = height, which gives an empty rect and returns the bitmap uncropped.
        var right = 0
        rightScan@ for (x in imageWidth - 1 downTo left) {
            for (y in imageHeight - 1 downTo top) {
                if (pixels[y * imageWidth + x] != 0) {
                    right = x
                    break@rightScan
                }
            }
        }

        var bottom = 0
        bottomScan@ for (y in imageHeight - 1 downTo top) {
            for (x in imageWidth - 1 downTo left) {
                if (pixels[y * imageWidth + x] != 0) {
                    bottom = y
                    break@bottomScan
                }
            }
        }

        // Right and bottom are inclusive, so the crop adds 1 to each size. For example, content
        // spanning x 10..49 and y 20..79 gives a 40x60 crop starting at (10,20). Content only one
        // pixel wide or tall makes the Rect empty, and the bitmap comes back uncropped.
        val rect = Rect(left, top, right, bottom)
        val widthF = imageWidth.toFloat()
        val heightF = imageHeight.toFloat()
        val relative = RectF(left / widthF, top / heightF, right / widthF, bottom / heightF)
        var cropped: Bitmap? = null
        if (!rect.isEmpty() && !relative.isEmpty()) {
            val fullWidth = this.width
            val fullHeight = this.height
            if (relative.left == 0f && relative.top == 0f && relative.right == 1f && relative.bottom == 1f) {
                cropped = this
            } else if (rect.left >= 0 && rect.right < fullWidth && rect.top >= 0 && rect.bottom < fullHeight) {
                cropped = Bitmap.createBitmap(this, rect.left, rect.top, rect.width() + 1, rect.height() + 1)
            }
        }
        return cropped ?: this
    }
}
