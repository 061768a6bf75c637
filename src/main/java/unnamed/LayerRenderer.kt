/*
 * Composites a frame's layers, in list order, onto a white ARGB bitmap of the output size and
 * returns it in a SuccessResult, or any non-cancellation error in a FailureResult. Each image
 * layer is drawn into a reused scratch bitmap through one matrix: cover-fit to its frame bounds,
 * then flip, scale, rotation, optional Y tilt and offset. Its frame mask is then stretched into a
 * second scratch bitmap and applied with DST_IN before the scratch bitmap goes onto the main
 * canvas. Item layers are passed to the repository's drawItems instead. Effect-filtered bitmaps
 * are cached only for the length of one call.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.collection.ArrayMap
import java.util.concurrent.CancellationException

/**
 * Cancellation is rethrown so the coroutine still cancels, while every other Throwable becomes a
 * FailureResult.
 */
suspend fun renderLayers(frameWork: FrameWorkEntity, mediaRepository: MediaRepository): Any {
    try {
        val size = frameWork.outputSize().toSize()
        val width = size.width
        val height = size.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val matrix = Matrix()
        val effectSettings = frameWork.effectSettings()
        val intensity = frameWork.effectIntensity()
        val context = mediaRepository.context
        val sources = frameWork.imageSources().map { it?.source() }
        val images = loadBitmaps(context, sources, size)
        val layerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val layerCanvas = Canvas(layerBitmap)
        // Lazy, so a Matrix and Camera are only built once some layer has a non-zero Y rotation.
        val cameraMatrix by lazy { Matrix() }
        val camera by lazy { Camera() }
        val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(maskBitmap)
        // Keeps only the part of the layer that lies inside the frame mask
        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
        // Keyed by source and resolved effects, so layers sharing both reuse one filtered bitmap
        // within this call.
        val arrayMap = ArrayMap<BitmapCacheKey, Bitmap>()
        for (layer in frameWork.layers()) {
            if (layer is ImageLayer) {
                val frameLayer = layer.frameLayer
                val widthF = width.toFloat()
                // Bounds are multiplied by the output size, so they are treated as fractions of
                // it.
                val centerX = widthF * frameLayer.bounds().centerX()

                val heightF = height.toFloat()
                val centerY = heightF * frameLayer.bounds().centerY()

                // Clears the previous layer's pixels; if the source is missing, the layer stays
                // transparent and adds nothing.
                layerBitmap.eraseColor(0)
                val source = images.getOrNull(layer.filteredBitmap)
                if (source != null) {
                    val sourceWidth = source.width.toFloat()
                    val sourceHeight = source.height.toFloat()
                    matrix.reset()
                    // Moves the source's centre onto the bounds centre, which every later scale
                    // and rotation uses as its pivot.
                    matrix.postTranslate(centerX - sourceWidth / 2f, centerY - sourceHeight / 2f)
                    var targetWidth = frameLayer.bounds().width() * widthF
                    var targetHeight = frameLayer.bounds().height() * heightF
                    val aspect = sourceWidth / sourceHeight
                    // Cover the frame bounds while keeping the image's aspect ratio
                    if (aspect >= targetWidth / targetHeight) {
                        targetWidth = aspect * targetHeight
                    } else {
                        targetHeight = targetWidth / aspect
                    }
                    matrix.postScale(targetWidth / sourceWidth, targetHeight / sourceHeight, centerX, centerY)
                    matrix.postScale(if (frameLayer.flipHorizontal()) -1f else 1f, if (frameLayer.flipVertical()) -1f else 1f, centerX, centerY)
                    matrix.postScale(frameLayer.scale, frameLayer.scale, centerX, centerY)
                    matrix.postRotate(frameLayer.rotation(), centerX, centerY)
                    val rotationY = frameLayer.rotationY
                    if (rotationY != 0f && width > 0) {
                        cameraMatrix.reset()
                        camera.save()
                        // Camera distance grows with output width, keeping perspective comparable
                        // across output sizes.
                        camera.setLocation(0f, 0f, layer.cameraDistance() * widthF)
                        camera.rotateY(-rotationY)
                        camera.getMatrix(cameraMatrix)
                        camera.restore()
                        // Camera rotates about the origin, so these translations make the tilt
                        // pivot on the layer centre.
                        cameraMatrix.preTranslate(-centerX, -centerY)
                        cameraMatrix.postTranslate(centerX, centerY)
                        matrix.postConcat(cameraMatrix)
                    }
                    matrix.postScale(layer.scale, layer.scale, centerX, centerY)
                    matrix.postTranslate(layer.offsetX() * widthF, layer.offsetY() * heightF)
                    // Frame-layer effects come before global effect settings in the list passed
                    // on.
                    val effects = resolveEffects(frameLayer.effects() + (effectSettings?.effects() ?: emptyList()), intensity)
                    val cacheKey = BitmapCacheKey(source, effects)
                    var filtered = arrayMap[cacheKey]
                    if (filtered == null) {
                        filtered = applyEffects(source, mediaRepository.context, effects)
                        arrayMap[cacheKey] = filtered
                    }
                    val layerSave = layerCanvas.save()
                    layerCanvas.concat(matrix)
                    try {
                        layerCanvas.drawBitmap(filtered, 0f, 0f, mediaRepository.bitmapPaint)
                    } finally {
                        layerCanvas.restoreToCount(layerSave)
                    }
                }
                maskBitmap.eraseColor(0)
                matrix.reset()
                val mask = frameLayer.mask
                // Unlike the image, the mask is stretched non-uniformly to exactly fill the
                // bounds.
                matrix.postTranslate(centerX - mask.width / 2, centerY - mask.height / 2)
                matrix.postScale(
                    width * frameLayer.bounds().width() / mask.width,
                    height * frameLayer.bounds().height() / mask.height,
                    centerX,
                    centerY
                )
                val maskSave = maskCanvas.save()
                maskCanvas.concat(matrix)
                try {
                    maskCanvas.drawBitmap(mask, 0f, 0f, mediaRepository.bitmapPaint)
                } finally {
                    maskCanvas.restoreToCount(maskSave)
                }
                // Must follow both drawings: the mask's alpha cuts the layer after its content is
                // in place.
                layerCanvas.drawBitmap(maskBitmap, 0f, 0f, paint)
                canvas.drawBitmap(layerBitmap, 0f, 0f, mediaRepository.bitmapPaint)
            } else if (layer is ImageItem) {
                val item = layer.item()
                if (item != null) {
                    mediaRepository.drawItems(canvas, listOf(item))
                }
            } else if (layer is FrameItem) {
                mediaRepository.drawItems(canvas, listOf(layer.item()))
            } else {
                // Any other layer type ends the render; the throw is caught below and returned as
                // a failure.
                throw IllegalUiStateException(8)
            }
        }
        // The bitmap is returned together with whatever the store gives back for it.
        val bitmapResult = BitmapResult(bitmap, mediaRepository.bitmapStore.store(bitmap))
        return SuccessResult(bitmapResult)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        return FailureResult(e)
    }
}
