/*
 * Saves the held collage pages through the page store when invoked.
 */
package unnamed

internal class CollagePageSaver(
    private val pageStore: CollagePageStore,
    private val pages: List<CollagePage>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        pageStore.savePages(pages)
    }
}
