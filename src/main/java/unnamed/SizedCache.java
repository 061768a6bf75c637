/*
 * Pairs a CacheStrategy with a CacheCounter and a lock object created per instance; none of the
 * three can be reassigned.
 */
package unnamed;

public final class SizedCache {
    public final CacheStrategy source;
    public final CacheCounter handler;
    public final Object lock;

    public SizedCache(CacheStrategy source, CacheCounter handler) {
        this.source = source;
        this.handler = handler;
        this.lock = new Object();
    }
}
