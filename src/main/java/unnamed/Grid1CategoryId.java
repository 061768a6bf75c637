/*
 * Category key that wraps a numeric id; two keys are equal exactly when their ids match.
 */
package unnamed;

public final class Grid1CategoryId implements CategoryKey {
    public final long categoryId;

    public Grid1CategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Grid1CategoryId)) {
            return false;
        } else {
            return this.categoryId == ((Grid1CategoryId) other).categoryId;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.categoryId);
    }

    @Override
    public final String toString() {
        // The id is appended with no separator; for example, id 42 gives grid1Category42, and -3
        // gives grid1Category-3.
        return "grid1Category" + this.categoryId;
    }
}
