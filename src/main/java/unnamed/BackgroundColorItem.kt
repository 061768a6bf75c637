package unnamed

import androidx.annotation.ColorInt

/**
 * A page background colour of the scroll editor, from the ScrollBackgroundColor table: its
 * [id] (the server's colour id) and the ARGB [color].
 */
data class BackgroundColorItem(
    @JvmField val id: Long,
    @JvmField @ColorInt val color: Int,
)
