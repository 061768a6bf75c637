/*
 * Deep link value whose equality, hash and text all come from the numeric id alone.
 */
package unnamed;

/**
 * Link to a grid1 ("moments") template category (categoryType=momentsTemplate), identified only by its
 * numeric id.
 */
public final class Grid1CategoryId2 implements DeepLink {
    public final long id;

    public Grid1CategoryId2(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Grid1CategoryId2)) {
            return false;
        }
        return this.id == ((Grid1CategoryId2) other).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // The printed label is Grid1Category, not the class name.
        return "Grid1Category(id=" + this.id + ")";
    }
}
