/*
 * Lock-guarded pool of reusable entries: acquire takes a free entry, growing the array when
 * needed, and release hands it back and resumes continuations waiting on that entry. An optional
 * counter, created by getWaiters and seeded with inUse, mirrors the in-use count and is updated
 * outside the lock.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool {
    public IntCounter waiters;
    public int inUse;
    public int cursor;
    public PoolEntry[] pool;

    public abstract PoolEntry[] createArray();

    public abstract PoolEntry createItem();

    public final PoolEntry acquire() {
        PoolEntry object;
        IntCounter counter;
        synchronized (this) {
            PoolEntry[] arr = pool;
            if (arr != null) {
                // When every slot may be taken the array doubles, e.g. length 4 with inUse 4 grows
                // to 8, and the scan fills the new null slots with fresh items.
                if (inUse >= arr.length) {
                    arr = Arrays.copyOf(arr, arr.length * 2);
                    pool = arr;
                }
            } else {
                arr = createArray();
                pool = arr;
            }
            int index = cursor;
            // scan round-robin for an entry that can be taken
            do {
                object = arr[index];
                if (object == null) {
                    object = createItem();
                    arr[index] = object;
                }
                index++;
                if (index >= arr.length) {
                    index = 0;
                }
            } while (!object.tryAcquire(this));
            // The next acquire starts just after the entry taken, spreading use across slots.
            cursor = index;
            inUse++;
            counter = waiters;
        }
        if (counter != null) {
            counter.increment(1);
        }
        return object;
    }

    public final void release(PoolEntry entry) {
        IntCounter counter;
        Continuation2[] continuations;
        synchronized (this) {
            inUse--;
            // With nothing in use, the next scan starts again from slot 0.
            if (inUse == 0) {
                cursor = 0;
            }
            continuations = entry.takeWaiters(this);
            counter = waiters;
        }
        // Resumed outside the lock, so waiter code never runs while the pool is locked.
        for (Continuation2 continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(UnitValue.INSTANCE);
            }
        }
        if (counter != null) {
            counter.increment(-1);
        }
    }

    public final IntCounter getWaiters() {
        IntCounter counter;
        synchronized (this) {
            counter = waiters;
            if (counter == null) {
                int initialValue = inUse;
                counter = new IntCounter(1, Integer.MAX_VALUE, 2);
                counter.set(initialValue);
                waiters = counter;
            }
        }
        return counter;
    }
}
