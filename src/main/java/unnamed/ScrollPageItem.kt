/*
 * Immutable snapshot of one placed image; changes are made by copying, through the data-class copy
 * as in ProgressUpdate or the mask form below.
 */
package unnamed

import android.graphics.Bitmap

/**
 * An image placed on the scroll editor's pages: the [originalBitmap] as loaded, the [bitmap]
 * shown (the original with [filter] applied at [progress] intensity, 0..1) and where it sits
 * ([image], matched to its view through `image.container`).
 */
data class ScrollPageItem(
    @JvmField val originalBitmap: Bitmap,
    @JvmField val bitmap: Bitmap,
    @JvmField val image: PlaceholderImage,
    @JvmField val filter: FilterItem?,
    @JvmField val progress: Float,
) {
    /**
     * The original bitmap is always carried over from item, whatever the mask. Example: mask 22
     * (bits 1, 2, 4) keeps bitmap, image and progress and takes the given filter, where null
     * clears it. With bit 1 or 2 clear, the matching argument must be non-null or !! throws.
     */
    companion object {
        /**
         * The view model's copy form: each set bit of [mask] keeps the current value of that field
         * (bit 0 original bitmap, 1 bitmap, 2 image, 3 filter, 4 progress).
         */
        @JvmStatic
        fun copy(
            item: ScrollPageItem,
            bitmap: Bitmap?,
            image: PlaceholderImage?,
            filter: FilterItem?,
            progress: Float,
            mask: Int,
        ): ScrollPageItem = ScrollPageItem(
            item.originalBitmap,
            if (mask and 2 != 0) item.bitmap else bitmap!!,
            if (mask and 4 != 0) item.image else image!!,
            if (mask and 8 != 0) item.filter else filter,
            if (mask and 16 != 0) item.progress else progress,
        )
    }
}
