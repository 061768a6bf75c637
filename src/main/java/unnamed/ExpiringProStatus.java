/*
 * Value type for a timed Pro membership: level satisfies ProStatus, and equality, hash and text
 * all cover level and expiredAt.
 */
package unnamed;

import java.time.Instant;

/** A Pro membership of the given level that ends at expiredAt. */
public final class ExpiringProStatus implements ProStatus {
    public final int level;
    public final Instant expiredAt;

    public ExpiringProStatus(int level, Instant expiredAt) {
        this.level = level;
        this.expiredAt = expiredAt;
    }

    @Override
    public final int level() {
        return this.level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiringProStatus)) {
            return false;
        }
        ExpiringProStatus that = (ExpiringProStatus) other;
        // The same level alone is not enough; the end instants must match too.
        return this.level == that.level && ObjectsUtil.objectEquals(this.expiredAt, that.expiredAt);
    }

    @Override
    public final int hashCode() {
        // For example, level 2 adds 62 to expiredAt's hash.
        return this.expiredAt.hashCode() + Integer.hashCode(this.level) * 31;
    }

    @Override
    public final String toString() {
        return "ExpiringPro(level=" + this.level + ", expiredAt=" + this.expiredAt + ")";
    }
}
