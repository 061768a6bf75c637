/*
 * Wraps a WorkerWrapper so one of its two static helpers can be submitted as a Callable: kind 0
 * selects b, every other kind selects a, and the helper's return value becomes the result.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
    public final int kind;
    public final WorkerWrapper worker;

    public WorkerCallable(WorkerWrapper workerWrapper, int kind) {
        this.kind = kind;
        this.worker = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return WorkerWrapper.b(this.worker);
            default:
                return WorkerWrapper.a(this.worker);
        }
    }
}
