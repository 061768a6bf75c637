/*
 * Wraps a string as a category key whose equality, hash and text form all come from that string
 * alone, so keys with the same name are interchangeable in maps and sets.
 */
package unnamed;

/**
 * A category key that is a fixed name, such as "bookmark" or "trending"; it is stored as the name
 * itself.
 */
public final class NamedCategoryKey implements CategoryKey {
    public final String name;

    public NamedCategoryKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // A null name makes equals and hashCode throw, so the name must be set.
        return this == other || (other instanceof NamedCategoryKey && this.name.equals(((NamedCategoryKey) other).name));
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
