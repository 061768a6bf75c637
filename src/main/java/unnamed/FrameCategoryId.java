/*
 * A category key with value semantics: equality and hash depend only on categoryId, so two
 * instances with the same id find the same map entry.
 */
package unnamed;

/**
 * Key of a Frame-tab (or frame editor) category's frame list; stored in the Frame table's
 * category column as "frameCategory" followed by the id.
 */
public final class FrameCategoryId implements CategoryKey {
    public final long categoryId;

    public FrameCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FrameCategoryId && this.categoryId == ((FrameCategoryId) other).categoryId);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones; for id 3 the result is 3.
        return Long.hashCode(this.categoryId);
    }

    @Override
    public final String toString() {
        // For example, id 3 gives "frameCategory3".
        return "frameCategory" + this.categoryId;
    }
}
