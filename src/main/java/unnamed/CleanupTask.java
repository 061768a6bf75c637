/*
 * Runs one kind of recurring maintenance chosen by kind: trimming a disk LRU cache and rebuilding
 * its journal, pinging a socket connection, evicting idle connections from a pool, or invoking a
 * callback. runOnce returns the delay the scheduler should use. The cache, ping and callback
 * branches return -1, and the pool branch computes a delay in nanoseconds.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

import okio.Okio;

public final class CleanupTask extends NamedTask {
    public final int kind;
    public final Object target;

    /**
     * Both constructors differ only in the order of their arguments, and both pass true to the
     * parent along with the name.
     */
    public CleanupTask(Object target, String name, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                DiskLruCache lruCache = (DiskLruCache) this.target;
                // The whole cache step runs while holding the cache's own monitor.
                synchronized (lruCache) {
                    if (lruCache.initialized) {
                        if (!lruCache.closed) {
                            try {
                                lruCache.trimToSize();
                            } catch (IOException unused) {
                                // A failed trim is recorded in a flag instead of being thrown, so
                                // the journal step below still runs.
                                lruCache.mostRecentTrimFailed = true;
                            }
                            try {
                                if (lruCache.journalRebuildRequired()) {
                                    lruCache.rebuildJournal();
                                    // The redundant-operation counter is reset only after a
                                    // rebuild succeeds.
                                    lruCache.redundantOpCount = 0;
                                }
                            } catch (IOException unused2) {
                                lruCache.mostRecentRebuildFailed = true;
                                // After a failed rebuild, the journal writer becomes a buffered
                                // sink into a blackhole, so later journal writes are discarded
                                // instead of failing.
                                lruCache.journalWriter = Okio.buffer(Okio.blackhole());
                            }
                        }
                    }
                    return -1L;
                }
            case 1:
                SocketConnection connection = (SocketConnection) this.target;
                try {
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    // If the ping fails, the connection is closed with the exception passed along.
                    connection.close(2, 2, e);
                }
                return -1L;
            case 2:
                ConnectionPool pool = (ConnectionPool) this.target;
                long now = System.nanoTime();
                int idleCount = 0;
                // Starting at Long.MIN_VALUE makes sure the first idle connection always becomes
                // the eviction candidate.
                long longestIdleDurationNs = Long.MIN_VALUE;
                RealConnection longestIdleConnection = null;
                int inUseCount = 0;
                for (RealConnection candidate : (ConcurrentLinkedQueue<RealConnection>) pool.connections) {
                    // Each connection is checked under its own lock. Connections that still have
                    // allocations after pruning count as in use, the rest count as idle, and the
                    // idle one with the largest now - idleAtNs is kept.
                    synchronized (candidate) {
                        if (pool.pruneAndGetAllocationCount(candidate, now) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleDurationNs = now - candidate.idleAtNs;
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = candidate;
                                longestIdleDurationNs = idleDurationNs;
                            }
                        }
                    }
                }
                long delay = pool.keepAliveDurationNs;
                // Example with a keep-alive of 300s: if the oldest idle connection has waited 120s
                // and the idle count is within the limit, the method returns 180s. If nothing is
                // idle but something is in use, it returns the full 300s. If the pool is empty, it
                // returns -1. Otherwise the oldest idle connection is evicted.
                if (longestIdleDurationNs < delay && idleCount <= pool.maxIdleConnections) {
                    if (idleCount > 0) {
                        delay -= longestIdleDurationNs;
                    } else if (inUseCount <= 0) {
                        delay = -1L;
                    }
                } else {
                    synchronized (longestIdleConnection) {
                        boolean empty = longestIdleConnection.calls.isEmpty();
                        delay = 0L;
                        if (!empty) {
                            return delay;
                        }
                        // Under the lock, this rechecks that the candidate has no calls and that
                        // its idleAtNs is unchanged since the scan. If it was used in between, the
                        // method returns 0 to run again at once and does not evict.
                        if (longestIdleConnection.idleAtNs + longestIdleDurationNs != now) {
                            return delay;
                        }
                        // The connection is flagged against new exchanges before it is removed,
                        // and its socket is closed outside the lock.
                        longestIdleConnection.noNewExchanges = true;
                        pool.connections.remove(longestIdleConnection);
                    }
                    ConnectionCloser.closeQuietly(longestIdleConnection.socket);
                    if (pool.connections.isEmpty()) {
                        // Once the pool is empty, any pending cleanup work is cancelled.
                        pool.cleanupQueue.cancelAll();
                    }
                }
                return delay;
            default:
                ((Callback4) this.target).invoke();
                return -1L;
        }
    }

    public CleanupTask(String name, Object target, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }
}
