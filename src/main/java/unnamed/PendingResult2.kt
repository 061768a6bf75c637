/*
 * A stateless singleton whose toString is its own name.
 */
package unnamed

/** Paged list state: idle, and the server may have more pages. */
object PendingResult2 : StickerState2 {
    override fun toString(): String = "PendingResult2"
}
