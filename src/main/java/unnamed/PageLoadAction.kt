/*
 * Loads one page through the tile repository's lazy loader: type 0 uses the normal page, 1 the
 * alternate, others throw.
 */
package unnamed

internal class PageLoadAction(
    private val pageType: Int,
    private val source: TileRepository,
    private val id: Long,
    private val page: Int,
    private val size: Int
) {
    suspend operator fun invoke() = when (pageType) {
        0 -> source.lazyLoader.value.loadPage(id, page, size)
        1 -> source.lazyLoader.value.loadAlternatePage(id, page, size)
        else -> error("Unsupported type $pageType")
    }
}
