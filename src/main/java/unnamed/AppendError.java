/*
 * Immutable error state that wraps one Throwable. Equality compares the wrapped throwables through
 * ObjectsUtil.objectEquals, and the hash and the string form also come from that throwable.
 */
package unnamed;

public final class AppendError implements StickerState2 {
    public final Throwable throwable;

    public AppendError(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Throwable throwable() {
        return this.throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppendError)) {
            return false;
        }
        AppendError err = (AppendError)other;

        return ObjectsUtil.objectEquals(this.throwable, err.throwable);
    }

    @Override
    public int hashCode() {
        // This dereferences the wrapped throwable, so a null throwable makes hashCode throw
        // NullPointerException.
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return "AppendError(throwable=" + this.throwable + ")";
    }
}
