/*
 * Holds one picker folder entry as an immutable value with hand-written equality. equals and
 * hashCode cover all four fields, and cover is the only one allowed to be null.
 */
package unnamed;

/**
 * A gallery folder as the picker lists it: its id (Long.MIN_VALUE for the synthetic "all"
 * entry), its name, how many images it holds and the newest of them as its cover.
 */
public final class ImageCategory {
    public final long id;
    public final String name;
    public final int count;
    public final Image cover;

    public ImageCategory(long id, String name, int count, Image cover) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.cover = cover;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageCategory)) {
            return false;
        }
        ImageCategory that = (ImageCategory) other;
        // name must not be null: equals and hashCode call its methods directly, while cover is
        // null-checked.
        return this.id == that.id && this.count == that.count && this.name.equals(that.name)
                && (this.cover == null ? that.cover == null : this.cover.equals(that.cover));
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the id's high and low halves, then each later field is mixed in by
        // multiplying by 31 and adding.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.count;
        return result * 31 + (this.cover == null ? 0 : this.cover.hashCode());
    }

    @Override
    public String toString() {
        return "ImageCategory(id=" + this.id + ", name=" + this.name + ", count=" + this.count + ", cover=" + this.cover + ")";
    }
}
