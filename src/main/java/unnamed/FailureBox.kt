/*
 * Failed first-page state; throwable returns the stored error unchanged.
 */
package unnamed

/** Paged list state: fetching the first page failed with [error]; a retry fetches it again. */
data class FailureBox(@JvmField val error: Throwable) : StickerState2 {
    override fun throwable(): Throwable = error
}
