/*
 * Marks a paged list's load state. throwable answers null unless a state overrides it, so a caller
 * can read any state's failure without checking its type.
 */
package unnamed;

/**
 * The load state of a paged list (see PagingHelper): PendingResult2 idle with more pages to
 * fetch, FalseResult fetching the first page, TrueResult fetching a further page, BooleanBox idle
 * at the end of the list (its value: whether the list has items), FailureBox the first page
 * failed, AppendError a further page failed.
 */
public interface StickerState2 {
    /** The failure this state carries, or null. */
    default Throwable throwable() {
        return null;
    }
}
