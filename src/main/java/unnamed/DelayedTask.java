/*
 * Base for a runnable that is due at an absolute nanoTime and kept in a SequencedEntry heap
 * ordered by that time. scheduleOn inserts the task while holding the task lock and then the entry
 * lock. dispose removes the task and marks _heap with Symbols.CLOSED; after that, scheduleOn
 * returns 2 and setHeap throws. _heap records the holding entry, and index is the heap slot,
 * starting at -1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DelayedTask implements Runnable, Comparable, Disposable3 {
    private volatile Object _heap;
    public long nanoTime;
    public int index = -1;

    public DelayedTask(long j) {
        this.nanoTime = j;
    }

    // Returns 0 when added to the queue, 1 when the queue is done, 2 when this task was already disposed.
    public final int scheduleOn(long j, SequencedEntry sequencedEntry, DelayedQueue delayedQueue) {
        synchronized (this) {
            if (this._heap == Symbols.CLOSED) {
                return 2;
            }
            synchronized (sequencedEntry) {
                DelayedTask[] tasks = sequencedEntry.tasks;
                DelayedTask delayedTask = tasks != null ? tasks[0] : null;
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = DelayedQueue.heapUpdater;
                delayedQueue.getClass();
                if (DelayedQueue.doneUpdater.get(delayedQueue) == 1) {
                    return 1;
                }
                if (delayedTask == null) {
                    sequencedEntry.sequenceNumber = j;
                } else {
                    long j2 = delayedTask.nanoTime;
                    // Times are compared by subtraction so that ordering survives wraparound past
                    // Long.MAX_VALUE. After this step j is the earlier of the given time and the
                    // head task's time.
                    if (j2 - j < 0) {
                        j = j2;
                    }
                    // sequenceNumber only moves forward. Example: stored 100, head task at 80 and
                    // a requested time of 120 give j = 80, so sequenceNumber stays 100.
                    if (j - sequencedEntry.sequenceNumber > 0) {
                        sequencedEntry.sequenceNumber = j;
                    }
                }
                // A task due before the entry's recorded time is moved up to that time; in the
                // example above, a task at 90 becomes 100.
                if (this.nanoTime - sequencedEntry.sequenceNumber < 0) {
                    this.nanoTime = sequencedEntry.sequenceNumber;
                }
                sequencedEntry.add(this);
                return 0;
            }
        }
    }

    public final void setHeap(SequencedEntry sequencedEntry) {
        if (this._heap == Symbols.CLOSED) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this._heap = sequencedEntry;
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask delayedTask2 = (DelayedTask) obj;
        // Subtracting instead of comparing directly keeps the order consistent across wraparound,
        // as long as the two times are less than half the long range apart.
        long j = this.nanoTime - delayedTask2.nanoTime;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            if (obj == Symbols.CLOSED) {
                return;
            }
            SequencedEntry sequencedEntry = obj instanceof SequencedEntry ? (SequencedEntry) obj : null;
            if (sequencedEntry != null) {
                synchronized (sequencedEntry) {
                    // The task is removed from the heap only when _heap is also an IndexedNode. In
                    // every path the task ends up marked CLOSED.
                    if ((this._heap instanceof IndexedNode ? (IndexedNode) this._heap : null) != null) {
                        sequencedEntry.removeAt(this.index);
                    }
                }
            }
            this._heap = Symbols.CLOSED;
        }
    }

    @Override
    public String toString() {
        return MiscUtils.appendLongChar(new StringBuilder("Delayed[nanos="), this.nanoTime, ']');
    }
}
