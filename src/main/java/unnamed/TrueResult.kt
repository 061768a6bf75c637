/*
 * One shared StickerState2 instance, compared by identity and printed as TrueResult.
 */
package unnamed

/** Paged list state: fetching a further page while the stored list already has items. */
object TrueResult : StickerState2 {
    override fun toString(): String = "TrueResult"
}
