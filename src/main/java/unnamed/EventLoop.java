/*
 * Serves as the base dispatcher for a coroutine event loop that counts its users and shuts down
 * once the last one releases it. It keeps a lazily created FIFO of dispatched tasks that
 * runNextTask drains one at a time. One long holds both counts: plain references add 1 and
 * unconfined-only ones add 2^32. Delayed work goes to the shared DefaultExecutor unless a subclass
 * overrides scheduleDelayedTask.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.NamedDispatcher;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int IDLE;
    public long activeCount;
    public boolean shutdownPending;
    public ArrayDeque taskQueue;

    static {
        IDLE = 0;
    }

    public abstract void shutdown();

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String potentialName) {
        // Invalid parallelism is rejected first; no limited view is built, and the loop itself is
        // returned, wrapped with the name when one is given.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return potentialName != null ? new NamedDispatcher(this, potentialName) : this;
    }

    // unconfined references are counted in the upper 32 bits
    public final void incrementRefs(boolean unconfinedOnly) {
        // For example, two plain increments and one unconfined one give 4294967298: the low 32
        // bits hold 2 and the upper bits hold 1.
        this.activeCount += unconfinedOnly ? 4294967296L : 1L;
        if (unconfinedOnly) {
            return;
        }
        // Only plain references set shutdownPending here, so unconfined-only use never arms
        // shutdown through these counters.
        this.shutdownPending = true;
    }

    public final void decrementRefs(boolean unconfinedOnly) {
        long delta = unconfinedOnly ? 4294967296L : 1L;
        long count = this.activeCount - delta;
        this.activeCount = count;
        // Shutdown needs both conditions: the count at or below zero and a plain reference taken
        // earlier.
        if (count <= 0 && this.shutdownPending) {
            shutdown();
        }
    }

    public final void enqueueTask(DispatchedTask task) {
        ArrayDeque taskDeque = this.taskQueue;
        // The deque is created on first use, so a loop that never enqueues allocates none.
        if (taskDeque == null) {
            taskDeque = new ArrayDeque();
            this.taskQueue = taskDeque;
        }
        taskDeque.addLast(task);
    }

    public final boolean runNextTask() {
        ArrayDeque taskDeque = this.taskQueue;
        if (taskDeque != null) {
            // Takes the oldest task first; a false return means nothing ran, because there is no
            // queue yet or it is empty.
            DispatchedTask task = (DispatchedTask) (taskDeque.isEmpty() ? null : taskDeque.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract Thread getThread();

    public abstract long processNextEvent();

    public void scheduleDelayedTask(long timeMillis, EventLoopImplBase.DelayedTask delayedTask) {
        DefaultExecutor.INSTANCE.schedule(timeMillis, delayedTask);
    }
}
