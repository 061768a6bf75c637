/*
 * Value object for the account-deleted profile event; equality, hash and text all derive from
 * itemId alone, so two events with the same id compare equal.
 */
package unnamed;

/**
 * Profile event sent after an account was deleted; itemId names the deleted account for the
 * sign-in handler.
 */
public final class DeleteItemEvent implements ProfileEvent {
    public final long itemId;

    public DeleteItemEvent(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DeleteItemEvent && this.itemId == ((DeleteItemEvent) other).itemId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        return "DeleteItemEvent(itemId=" + this.itemId + ")";
    }
}
