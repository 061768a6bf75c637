package unnamed

import android.graphics.Bitmap
import android.util.Rational

/**
 * The collage editor's work: the photos ([items], in cell order), the canvas ratio, the index of
 * the cell layout (into layoutOptions for the photo count), the collage as shown ([image], the
 * photos drawn into their cells) and its zoom [scale], the placed stickers, and the filter applied
 * (null for none).
 */
data class CollageState(
    @JvmField val items: List<CollageItem>,
    @JvmField val rational: Rational = Rational(1, 1),
    @JvmField val layoutIndex: Int = 0,
    @JvmField val image: Bitmap? = null,
    @JvmField val scale: Float = 1f,
    @JvmField val stickers: List<PlaceholderImage> = emptyList(),
    @JvmField val filterDetail: FilterDetail? = null,
)
