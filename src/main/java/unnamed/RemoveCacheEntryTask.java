/*
 * Named task that removes its key from the connection's pending ids while holding the connection's
 * lock, then returns -1. Calling getClass on the listener throws before any removal if the
 * listener is null.
 */
package unnamed;

public final class RemoveCacheEntryTask extends NamedTask {
    public final SocketConnection cache;
    public final int key;

    public RemoveCacheEntryTask(String str, SocketConnection socketConnection, int i, int i2) {
        super(str, true);
        this.cache = socketConnection;
        this.key = i;
    }

    @Override
    public final long removeEntry() {
        this.cache.listener.getClass();
        synchronized (this.cache) {
            this.cache.pendingIds.remove(this.key);
        }
        return -1L;
    }
}
