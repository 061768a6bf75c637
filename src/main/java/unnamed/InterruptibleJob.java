/*
 * Lets a blocking call on the thread that created this object be interrupted when a job is
 * cancelled. A single int state, changed only by compare-and-set, goes from working (0) to
 * finished (1) through release, or through onCancellation to interrupting (2) and then interrupted
 * (3). The thread is captured at construction, so the object has to be created on the thread that
 * will block. release has to run on that same thread afterwards, because only there does clearing
 * the interrupt flag have any effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptibleJob extends JobNodeBase {
    // States: 0 = working, 1 = finished, 2 = interrupting, 3 = interrupted
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob.class, "_state$volatile");
    private volatile int _state$volatile;
    public Disposable3 handle;
    public final Thread thread = Thread.currentThread();

    public static void throwIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final boolean isCancelling() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        // Retry loop: only state 0 moves on to 2; any of the other known states means the work has
        // already finished or an interrupt is under way, so nothing more is done.
        do {
            atomicIntegerFieldUpdater = stateUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // A value outside 0 to 3 is treated as corrupt and ends in IllegalStateException.
                if (i != 1 && i != 2 && i != 3) {
                    throwIllegalState(i);
                    throw null;
                }
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, 2));
        // The interrupt is sent only after state 2 is published, and state 3 is stored only after
        // it, so release can tell that an interrupt is still on its way.
        this.thread.interrupt();
        atomicIntegerFieldUpdater.set(this, 3);
    }

    public final void release() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = stateUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // In state 2 the loop keeps spinning until the cancelling thread has sent the
                // interrupt and stored 3.
                if (i != 2) {
                    if (i == 3) {
                        // Clears the interrupt flag that onCancellation set, so it does not leak
                        // into later code on this thread.
                        Thread.interrupted();
                        return;
                    } else {
                        throwIllegalState(i);
                        throw null;
                    }
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                // The handle is disposed only on the path that wins the move from 0 to 1; a null
                // handle is simply skipped.
                Disposable3 node = this.handle;
                if (node != null) {
                    node.dispose();
                    return;
                }
                return;
            }
        }
    }
}
