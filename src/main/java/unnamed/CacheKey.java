/*
 * Hash key that pairs an object with its CacheHolder. Two keys are equal only when they hold the
 * very same key object and equal holders. The hash is the hash of the holder's state plus the
 * key's own hash.
 */
package unnamed;

public final class CacheKey {
    public final CacheHolder holder;
    public final Object key;
    /**
     * Starts true when the key is built. It is volatile, so a change written on one thread is seen
     * by reads on any other.
     */
    public volatile boolean valid;

    public CacheKey(Object key, CacheHolder holder) {
        this.key = key;
        this.holder = holder;
        this.valid = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        // Keys are compared by identity
        if (this.key != other.key || !this.holder.equals(other.holder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        return this.holder.state.hashCode() + keyHash;
    }
}
