/*
 * Provides the atomic field operations of a future-like object using synchronized blocks on that
 * object. It covers compare-and-set of listeners, waiters and value, and swaps of listeners and
 * waiters for their sentinels. Every locked operation uses the same monitor, the future itself, so
 * they exclude one another. putThread and putNext write to wait nodes without taking a lock.
 */
package unnamed;

public final class SynchronizedAtomicUpdater extends AtomicUpdater {
    @Override
    public final boolean compareAndSetListeners(
        UnsafeTarget future, EvRegistry expect, EvRegistry update) {
        synchronized (future) {
            // The check is by reference, not equals; on a mismatch the field stays untouched and
            // false is returned.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetWaiters(
        UnsafeTarget future, WaitNode expect, WaitNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetValue(
        UnsafeTarget future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override
    public final EvRegistry getAndSetListeners(UnsafeTarget future) {
        EvRegistry sentinel = EvRegistry.SENTINEL;
        synchronized (future) {
            EvRegistry prev = future.listeners;
            // Installs the sentinel and returns the previous list; once the sentinel is in place,
            // later calls return it and change nothing.
            if (prev != sentinel) {
                future.listeners = sentinel;
            }
            return prev;
        }
    }

    @Override
    public final WaitNode getAndSetWaiters(UnsafeTarget future) {
        WaitNode sentinel = WaitNode.SENTINEL;
        synchronized (future) {
            WaitNode prev = future.waiters;
            if (prev != sentinel) {
                future.waiters = sentinel;
            }
            return prev;
        }
    }

    @Override
    public final void putThread(WaitNode waiter, Thread newValue) {
        // These writes take no lock.
        waiter.thread = newValue;
    }

    @Override
    public final void putNext(WaitNode waitNode, WaitNode newValue) {
        waitNode.next = newValue;
    }
}
