/*
 * A home frame entry identified only by a numeric id, with equality and hash based on that id
 * alone.
 */
package unnamed;

public final class HomeFrameCategory implements HomeFrameEntry {
    public final long id;

    public HomeFrameCategory(long id) {
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFrameCategory)) {
            return false;
        }
        return this.id == ((HomeFrameCategory) obj).id;
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into 32 bits by XORing its halves; id 4294967301 (high 1, low 5)
        // hashes to 4.
        return (int) (id ^ (id >>> 32));
    }

    public final String toString() {
        return "HomeFrameCategory(id=" + this.id + ")";
    }
}
