/*
 * Produces the frame editor's filtered photos and its final saved bitmap. export maps a work's
 * layers and redoes only image layers from their picked photo through applyFilter. render draws
 * each image layer's filtered bitmap into its slot on an offscreen layer, masks it, composites it,
 * and draws stickers over the result. applyFilter ignores the context and the slot; it uses only
 * the work's lookup filter and intensity.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import kotlin.math.max

/**
 * Renders the frame editor's photos for their slots: each image layer's filtered bitmap is its
 * picked photo run through the slot's effects and the work's filter at the work's intensity.
 */
object CollageExporter2 {

    /**
     * [bitmap] with [state]'s filter (its colour lookup image) applied at the work's intensity.
     * The slot's effects are GPUImage GL rendering, which is not rebuilt here.
     */
    @JvmStatic
    fun applyFilter(bitmap: Bitmap, context: Context, state: FrameWorkEntity, frameLayer: ImageSlot): Bitmap =
        FilterLookupLoader.apply(bitmap, state.filterDetail, state.filterIntensity)

    /** [state]'s layers with every image layer's filtered bitmap rendered again from its photo. */
    @JvmStatic
    fun export(context: Context, state: FrameWorkEntity): List<Any?> =
        state.frameLayerStates.map { layer ->
            if (layer is ImageLayer) {
                // A layer with no picked image, or an image with no bitmap, yields null here
                // instead of failing.
                val filtered = layer.image?.bitmap?.let { applyFilter(it, context, state, layer.frameLayer) }
                ImageLayer.copy(layer, 0, null, filtered, 0f, 0f, 0f, 0f, 0xF6)
            } else {
                layer
            }
        }

    /**
     * The frame work as saved: a white canvas of the frame's size; each image layer's filtered
     * photo covering its slot (centred, then its extra scale and pan, as the editor shows it),
     * cut to the slot's mask; the placed stickers drawn over it in layer order.
     */
    suspend fun render(state: FrameWorkEntity, mediaRepository: MediaRepository): Bitmap {
        // The frame's pixel size sets the canvas, and slot positions are fractions of it: a left
        // of 0.25 on a 1000-pixel-wide frame is x 250.
        val size = state.frameDetail.size
        val width = size.width.toFloat()
        val height = size.height.toFloat()
        val result = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        // One reusable offscreen bitmap the size of the frame. Each image layer is drawn and
        // masked on it alone, then composited, so a mask never cuts the photos already on the
        // result.
        val layerBitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val layerCanvas = Canvas(layerBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // DST_IN keeps the layer's pixels only where the mask is opaque, scaling their alpha by
        // the mask's alpha.
        val maskPaint = Paint(paint).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }
        val matrix = Matrix()
        for (layer in state.frameLayerStates) {
            // Layers are drawn in list order, so later ones cover earlier ones. Image layers go
            // through the offscreen mask, stickers are drawn straight onto the result, and other
            // layer types are skipped.
            when (layer) {
                is ImageLayer -> {
                    // An image layer without a filtered bitmap leaves its slot showing the white
                    // background.
                    val photo = layer.filteredBitmap ?: continue
                    val slot = layer.frameLayer.position
                    val box = RectF(slot.left * width, slot.top * height, slot.right * width, slot.bottom * height)
                    // Cover scaling: the larger ratio fills the box in both axes. A 1000x500 photo
                    // in a 300x300 box gives max(0.3, 0.6) = 0.6, so 600x300, and layer.scale then
                    // multiplies that.
                    val cover = max(box.width() / photo.width, box.height() / photo.height) * layer.scale
                    // Clears the previous layer's pixels to transparent, because the bitmap is
                    // reused.
                    layerBitmap.eraseColor(0)
                    matrix.setScale(cover, cover)
                    // Centres the scaled photo on the box, then adds the pan. The pan is a
                    // fraction of the whole frame, not the slot: 0.1 on a 1000-pixel-wide frame
                    // moves the photo 100 pixels.
                    matrix.postTranslate(
                        box.centerX() - photo.width * cover / 2 + layer.translationXPercentage * width,
                        box.centerY() - photo.height * cover / 2 + layer.translationYPercentage * height
                    )
                    // The mask cuts inside the slot; what covers beyond it is cut by the slot itself.
                    layerCanvas.save()
                    layerCanvas.clipRect(box)
                    layerCanvas.drawBitmap(photo, matrix, paint)
                    layerCanvas.restore()
                    // The mask bitmap is stretched to the box; outside the box the layer is
                    // already empty because of the clip.
                    layerCanvas.drawBitmap(layer.frameLayer.bitmap, null, box, maskPaint)
                    // Composited at the origin, since the layer shares the frame's size and
                    // coordinates.
                    canvas.drawBitmap(layerBitmap, 0f, 0f, paint)
                }
                is ImageItem -> layer.image?.let { mediaRepository.drawItems(canvas, listOf(it)) }
                is UserSticker -> mediaRepository.drawItems(canvas, listOf(layer.state))
            }
        }
        return result
    }
}
