/*
 * Immutable editor state, changed by building new instances through copy or the mask form below.
 */
package unnamed

import android.util.Rational

/**
 * The scroll editor's state: the page [aspectRatio], the page [background] colour, how many pages
 * there are ([pageCount], 1 to 9), the placed images with their bitmaps ([items]) and the sticker
 * layers ([layers]).
 */
data class ScrollPageState(
    @JvmField val aspectRatio: Rational,
    @JvmField val background: BackgroundColorItem,
    @JvmField val pageCount: Int,
    @JvmField val items: List<ScrollPageItem>,
    @JvmField val layers: List<PlaceholderImage>,
) {
    /**
     * Example: mask 23 (bits 0, 1, 2, 4) keeps all but items, so only the given items list
     * replaces the old one. Clear bits 0 and 1 need non-null arguments or !! throws; the list
     * casts are unchecked, so wrong element types only fail when elements are read.
     */
    companion object {
        /**
         * The view model's copy form: each set bit of [mask] keeps the current value of that field
         * (bit 0 aspect ratio, 1 background, 2 page count, 3 items, 4 layers) instead of the given one.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: ScrollPageState,
            aspectRatio: Rational?,
            background: BackgroundColorItem?,
            pageCount: Int,
            items: List<*>?,
            layers: List<*>?,
            mask: Int,
        ): ScrollPageState = ScrollPageState(
            if (mask and 1 != 0) state.aspectRatio else aspectRatio!!,
            if (mask and 2 != 0) state.background else background!!,
            if (mask and 4 != 0) state.pageCount else pageCount,
            if (mask and 8 != 0) state.items else items as List<ScrollPageItem>,
            if (mask and 16 != 0) state.layers else layers as List<PlaceholderImage>,
        )
    }
}
