/*
 * Paging state lives only in the stored row count, read through FilterStore's dao lazy.
 */
package unnamed

// The scroll editor's background colours, stored in the ScrollBackgroundColor table and topped up
// from the server page by page (LoadScrollBackgroundsCoroutine pages them through PagingHelper).

/** Whether background colours are stored (the colour list's "has items", as StickerRefreshTask). */
suspend fun FilterStore.refreshColors(): Boolean = dao.value.count() > 0

/** Fetches and stores the next page of background colours; true when another page may follow. */
suspend fun FilterStore.loadMoreColors(): Boolean {
    val pageSize = 20
    val dao = dao.value
    // The next page follows from the rows already stored: 20 stored gives page 2.
    val page = dao.count() / pageSize + 1
    // Up to three attempts; if all fail the exception propagates and nothing is inserted.
    val colors = retry(3) { secondSource.value.getScrollBackgroundColors(page, pageSize) }
    dao.insertColors(colors)
    // A page shorter than 20 ends the paging.
    return colors.size >= pageSize
}
