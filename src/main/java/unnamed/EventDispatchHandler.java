/*
 * Hands events from any thread to an EventDispatcher on this handler's looper. enqueue adds to a
 * queue and posts a message only when none is pending. Each message drains the queue until it is
 * empty or 10 ms have passed, and then posts a follow-up message for the rest. The pending flag,
 * guarded by this object's lock, keeps at most one drain message outstanding.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class EventDispatchHandler extends Handler {

    public final EventDispatcher consumer;
    /**
     * True while a drain message is posted or running; cleared only under the lock after a locked
     * poll finds the queue empty.
     */
    public boolean pending;
    public final ResultEnvelope queue;
    public final int timeBudgetMs;

    public EventDispatchHandler(EventDispatcher consumer, Looper looper) {
        super(looper);
        this.consumer = consumer;
        this.timeBudgetMs = 10;
        this.queue = new ResultEnvelope(19);
    }

    public final void enqueue(CacheKey key, Object value) {
        // The event is obtained outside the lock, so only the offer and the pending check are
        // serialized.
        PendingEvent event = PendingEvent.obtain(key, value);
        synchronized (this) {
            this.queue.offer(event);
            // A burst of enqueue calls posts a single message; later events join the queue that
            // message will drain.
            if (!this.pending) {
                this.pending = true;
                if (!sendMessage(obtainMessage())) {
                    throw new CodedException("Could not send handler message", 2);
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        while (true) {
            boolean rescheduled = false;
            boolean idle = false;
            try {
                long start = SystemClock.uptimeMillis();
                PendingEvent event;
                do {
                    // The first poll is unlocked; on null the poll is repeated under the lock, so
                    // an event offered just before pending is cleared is still delivered.
                    event = (PendingEvent) this.queue.poll();
                    if (event == null) {
                        synchronized (this) {
                            event = (PendingEvent) this.queue.poll();
                            if (event == null) {
                                this.pending = false;
                                idle = true;
                                return;
                            }
                        }
                    }
                    this.consumer.dispatch(event);
                } while (SystemClock.uptimeMillis() - start < this.timeBudgetMs);
                // Time budget used up: continue in a new message so the looper is not blocked.
                if (!sendMessage(obtainMessage())) {
                    throw new CodedException("Could not send handler message", 2);
                }
                rescheduled = true;
                return;
            } finally {
                // On the idle exit pending is already false; otherwise pending becomes true after
                // a repost and false if dispatch threw.
                if (!idle) {
                    this.pending = rescheduled;
                }
            }
        }
    }
}
