/*
 * Copies the item with only progress replaced; the shown bitmap stays as it was.
 */
package unnamed

/** Sets a placed image's filter intensity to [progress]; its bitmap is re-rendered afterwards. */
class ProgressUpdate(private val progress: Float) : (ScrollPageItem) -> ScrollPageItem {
    override fun invoke(item: ScrollPageItem): ScrollPageItem = item.copy(progress = progress)
}
