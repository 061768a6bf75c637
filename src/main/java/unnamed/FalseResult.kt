/*
 * Stateless singleton; toString prints just its name.
 */
package unnamed

/** Paged list state: fetching the first page, the stored list being empty. */
object FalseResult : StickerState2 {
    override fun toString(): String = "FalseResult"
}
