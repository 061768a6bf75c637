/*
 * A stateless Pro status: all instances are equal, every one hashes to 3, and the level is always
 * 3.
 */
package unnamed;

/** A Pro membership that never ends (vipType 3). */
public final class PermanentPro implements ProStatus {

    @Override
    public final int level() {
        return 3;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PermanentPro;
    }

    @Override
    public final int hashCode() {
        return 3;
    }

    @Override
    public final String toString() {
        return "PermanentPro";
    }
}
