/*
 * Value object for a sharing-start policy, keyed by a non-negative stop timeout in milliseconds,
 * with equality, hashing and a readable description all built from that timeout.
 */
package unnamed;

public final class LifecycleConfig {
    public final long stopTimeoutMillis;

    public LifecycleConfig(long j) {
        this.stopTimeoutMillis = j;
        // The field is assigned before the check, but a negative value still aborts construction,
        // so no instance ever holds one.
        if (j < 0) {
            throw new IllegalArgumentException(("stopTimeout(" + j + " ms) cannot be negative").toString());
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LifecycleConfig) {
            if (this.stopTimeoutMillis == ((LifecycleConfig) obj).stopTimeoutMillis) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Adds the fixed hash of Long.MAX_VALUE to 31 times the timeout's hash; equal timeouts
        // therefore hash alike, as equals requires.
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(this.stopTimeoutMillis) * 31);
    }

    public final String toString() {
        ArrayListBuilder arrayListBuilder = new ArrayListBuilder(2);
        long j = this.stopTimeoutMillis;
        // A zero timeout adds nothing to the list, so only a positive timeout shows up inside the
        // parentheses.
        if (j > 0) {
            arrayListBuilder.add("stopTimeout=" + j + "ms");
        }
        return HashUtils.concat(new StringBuilder("SharingStarted.WhileSubscribed("), ListJoiner.joinToString(ListBuilders.build(arrayListBuilder), null, null, null, null, 63), ')');
    }
}
