/*
 * A suspend callable that asks pager to load pageId with a fixed 0 argument.
 */
package unnamed

internal class PageLoadCoroutine(
    private val pager: PageLoader,
    private val pageId: ContentScope,
) {
    suspend operator fun invoke() =
        pager.load(pageId, 0)
}
