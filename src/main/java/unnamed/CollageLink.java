/*
 * A value type for a template-category link: equal when the ids match, with hash and text built
 * from the id alone.
 */
package unnamed;

/** A link to a template category (categoryType=template); Home opens the collage editor with it. */
public final class CollageLink implements DeepLink {
    public final long id;

    public CollageLink(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CollageLink && this.id == ((CollageLink) other).id);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so different ids can share a hash; equals
        // still tells them apart.
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "CollageLink(id=" + this.id + ")";
    }
}
